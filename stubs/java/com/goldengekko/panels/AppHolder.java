/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.panels;

import com.goldengekko.graphics.FocusedItem;
import com.goldengekko.graphics.Rect;
import com.goldengekko.midlet.GekkoMIDlet;

import javax.microedition.lcdui.Graphics;

/** A panel of the app: the hooks the screen calls, each with a plain default. */
public class AppHolder {
    public static GekkoMIDlet app;
    public String name = "";
    public AppHolder parent;
    public String leftLabel = "";
    public String rightLabel = "";

    public AppHolder(GekkoMIDlet midlet) {
        app = midlet;
    }

    /** The stand-in keeps no resource cache: panels load what they draw. */
    public void setResources(String[] keys, String[] files) {
    }

    /** A size in pixels of a small screen, for this screen. */
    public int scaled(int size) {
        return GekkoMIDlet.isLargeScreen() ? size * 3 / 2 : size;
    }

    /** Where the panel's background goes: the whole screen. */
    public Rect getBounds() {
        return new Rect(0, 0, GekkoMIDlet.screenWidth(), GekkoMIDlet.screenHeight());
    }

    public void drawBackground(Graphics g, int x, int y, int w, int h) {
    }

    public void paint(Graphics g, int w, int h, FocusedItem focused) {
    }

    public int getBarHeight() {
        return app.getFontTheme().getLineHeight();
    }

    public int getTitleHeight() {
        return 0;
    }

    public void drawTitleBar(Graphics g, int w, int h) {
    }

    public void drawHeader(Graphics g, int x, int y, String left, String right, boolean sideBar) {
    }

    public void onEnter() {
    }

    public void onExit() {
    }

    public void onShow() {
    }

    /** Hands what happened on to the app. */
    public void onMessage(String command, Object sender, Object data) {
        app.onMessage(command, sender, data);
    }

    public void handleKey(int typedChar, int keyCode) {
    }

    public void refresh() {
    }
}
