/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.font;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** A font in one colour, drawn with the device's own font. */
public class BitmapFont {
    private final Font font;
    private final int color;

    public BitmapFont(Font font, int color) {
        this.font = font;
        this.color = color;
    }

    public int stringWidth(String text) {
        return font.stringWidth(text);
    }

    public int getHeight() {
        return font.getHeight();
    }

    /** The longest start of text that, with tail after it, fits in maxWidth. */
    public String truncate(String text, int maxWidth, String tail) {
        int length = text.length();
        while (length > 0 && font.stringWidth(text.substring(0, length) + tail) > maxWidth) {
            length--;
        }
        return text.substring(0, length) + tail;
    }

    /** Draws text; Graphics.VCENTER, which MIDP refuses for text, centres it on y. */
    public void drawString(Graphics g, String text, int x, int y, int anchor) {
        g.setColor(color);
        g.setFont(font);
        if ((anchor & Graphics.VCENTER) != 0) {
            y -= font.getHeight() / 2;
            anchor = anchor & ~Graphics.VCENTER | Graphics.TOP;
        }
        g.drawString(text, x, y, anchor);
    }
}
