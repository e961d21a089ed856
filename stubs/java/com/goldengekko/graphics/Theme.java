/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.graphics;

import com.goldengekko.font.BitmapFont;

import javax.microedition.lcdui.Font;

/** The fonts of one text colour, plain and bold, and the height of a line in them. */
public class Theme {
    private final BitmapFont plain;
    private final BitmapFont bold;

    public Theme(int color) {
        plain = new BitmapFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM), color);
        bold = new BitmapFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM), color);
    }

    public int getLineHeight() {
        return bold.getHeight() + 4;
    }

    public BitmapFont getFont(boolean bold) {
        return bold ? this.bold : plain;
    }
}
