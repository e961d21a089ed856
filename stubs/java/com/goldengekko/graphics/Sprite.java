/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.graphics;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** An image scaled to a height, its width in proportion. */
public class Sprite {
    private final Image image;

    public Sprite(Image image, int frame, int height, int frames) {
        this.image = scale(image, image.getWidth() * height / image.getHeight(), height);
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    public void draw(Graphics g, int x, int y, int anchor) {
        g.drawImage(image, x, y, anchor);
    }

    /** The image stretched to width by height, nearest pixel, at least one pixel each way. */
    static Image scale(Image image, int width, int height) {
        width = Math.max(1, width);
        height = Math.max(1, height);
        int w = image.getWidth();
        int h = image.getHeight();
        int[] from = new int[w * h];
        image.getRGB(from, 0, w, 0, 0, w, h);
        int[] to = new int[width * height];
        for (int i = 0; i < to.length; i++) {
            to[i] = from[(i / width) * h / height * w + (i % width) * w / width];
        }
        return Image.createRGBImage(to, width, height, true);
    }
}
