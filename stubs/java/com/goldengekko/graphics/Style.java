/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.graphics;

import com.goldengekko.components.Component;
import com.goldengekko.font.BitmapFont;
import com.goldengekko.panels.ListPanel;

import javax.microedition.lcdui.Graphics;

/** How a list row looks: its padding, its height, its font and what it paints under its text. */
public class Style {
    private int top;
    private int left;
    private int bottom;
    private int right;

    /** The stand-in paints no background style of its own. */
    public Style(Style background) {
    }

    public void setPadding(int top, int left, int bottom, int right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    /** The padding on one side: Graphics.LEFT or Graphics.RIGHT. */
    public int getPreferredWidth(int side) {
        return side == Graphics.LEFT ? left : right;
    }

    public int getPreferredHeight() {
        return top + ListPanel.theme.getLineHeight() + bottom;
    }

    public BitmapFont getFont(boolean selected) {
        return ListPanel.theme.getFont(selected);
    }

    public void paint(Graphics g, int x, int y, int width, int height, boolean selected, Theme theme, Component data) {
    }
}
