/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.panels;

import com.goldengekko.graphics.Rect;

import javax.microedition.lcdui.Font;

/** What all panels share: the title bar, of which only the height is read. */
public class Panel {
    public static final Rect titleBar = new Rect(0, 0, 0, Font.getDefaultFont().getHeight() / 2);
}
