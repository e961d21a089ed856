/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.animation;

/** A value going from one number to another over a time. One never started counts as finished. */
public class Animator {
    private int duration;
    private int from;
    private int to;
    private long start = -1;

    public Animator(int type, int duration, int from, int to) {
        setup(type, duration, from, to);
    }

    public void setup(int type, int duration, int from, int to) {
        this.duration = duration;
        this.from = from;
        this.to = to;
        start = -1;
    }

    public void start() {
        start = System.currentTimeMillis();
    }

    public boolean isFinished() {
        return start < 0 || System.currentTimeMillis() - start >= duration;
    }

    public int getValue() {
        if (isFinished()) {
            return to;
        }
        return from + (int) ((to - from) * (System.currentTimeMillis() - start) / duration);
    }
}
