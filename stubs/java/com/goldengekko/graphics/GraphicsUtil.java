/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.graphics;

import com.goldengekko.panels.AppHolder;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** Gradients, plain and with alpha. */
public final class GraphicsUtil {
    /** Fills a rectangle from colour top (first line) to colour bottom (last line). */
    public static void fillGradient(Graphics g, int x, int y, int width, int height, int top, int bottom) {
        for (int i = 0; i < height; i++) {
            g.setColor(mix(top, bottom, i, height));
            g.fillRect(x, y + i, width, 1);
        }
    }

    /** Blends ARGB colours from first to last over a rectangle, down or, when horizontal, across. */
    public static void fillAlphaGradient(Graphics g, int x, int y, int width, int height, int first, int last,
            boolean horizontal, boolean alpha) {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = horizontal ? mix(first, last, i % width, width) : mix(first, last, i / width, height);
        }
        g.drawImage(Image.createRGBImage(pixels, width, height, alpha), x, y, Graphics.TOP | Graphics.LEFT);
    }

    /** How well the display blends: the bits of its alpha levels. */
    public static int getGraphicsLevel() {
        int levels = Display.getDisplay(AppHolder.app).numAlphaLevels();
        int bits = 0;
        while ((levels >>= 1) > 0) {
            bits++;
        }
        return bits;
    }

    /** Colour i of n going from a to b, each of the four channels. */
    private static int mix(int a, int b, int i, int n) {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (a >>> shift) & 0xFF;
            int to = (b >>> shift) & 0xFF;
            color |= (from + (to - from) * i / Math.max(1, n - 1)) << shift;
        }
        return color;
    }
}
