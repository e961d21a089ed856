/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.animation;

/** Something the scheduler runs again and again. */
public interface Ticker {
    /** Runs once; returns the time (ms) it wants to run next. */
    long tick();
}
