/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.animation;

import java.util.Enumeration;
import java.util.Hashtable;

/** Runs each added Ticker when it is due, on one thread of its own. */
public final class Scheduler implements Runnable {
    private final Hashtable due = new Hashtable();

    public Scheduler() {
        new Thread(this).start();
    }

    public synchronized void add(Ticker ticker) {
        due.put(ticker, new Long(0));
        notify();
    }

    public synchronized void remove(Ticker ticker) {
        due.remove(ticker);
    }

    public void run() {
        while (true) {
            Ticker next = null;
            synchronized (this) {
                long now = System.currentTimeMillis(), wait = 1000;
                for (Enumeration e = due.keys(); e.hasMoreElements() && next == null;) {
                    Ticker ticker = (Ticker) e.nextElement();
                    long at = ((Long) due.get(ticker)).longValue();
                    if (at <= now) {
                        next = ticker;
                    } else {
                        wait = Math.min(wait, at - now);
                    }
                }
                if (next == null) {
                    try {
                        wait(wait);
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
            }
            long at = next.tick();
            synchronized (this) {
                if (due.containsKey(next)) {
                    due.put(next, new Long(at));
                }
            }
        }
    }
}
