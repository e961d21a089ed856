/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.graphics;

/** A rectangle on the screen. */
public class Rect {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public Rect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
