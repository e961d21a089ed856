/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.graphics;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** An image drawn stretched to the size it is given. */
public class StretchImage {
    private final Image image;
    private int width;
    private int height;
    private Image stretched;

    public StretchImage(Image image) {
        this.image = image;
        width = image.getWidth();
        height = image.getHeight();
    }

    public void setWidth(int width) {
        if (width != this.width) {
            this.width = width;
            stretched = null;
        }
    }

    public void setHeight(int height) {
        if (height != this.height) {
            this.height = height;
            stretched = null;
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void draw(Graphics g, int x, int y) {
        if (stretched == null) {
            stretched = Sprite.scale(image, width, height);
        }
        g.drawImage(stretched, x, y, Graphics.TOP | Graphics.LEFT);
    }
}
