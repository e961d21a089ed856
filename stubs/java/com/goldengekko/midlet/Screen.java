/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.midlet;

import com.goldengekko.graphics.Rect;
import com.goldengekko.panels.AppHolder;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/** The full-screen canvas: paints the current panel, over its parent, and hands it the keys. */
public class Screen extends Canvas {
    public static AppHolder currentPanel;
    private static Graphics graphics;

    Screen() {
        setFullScreenMode(true);
    }

    public void paint(Graphics g) {
        graphics = g;
        if (currentPanel != null) {
            paint(g, currentPanel);
        }
    }

    private void paint(Graphics g, AppHolder panel) {
        if (panel.parent != null) {
            paint(g, panel.parent);
        }
        int w = getWidth();
        int h = getHeight();
        Rect box = panel.getBounds();
        g.setClip(box.x, box.y, box.width, box.height);
        panel.drawBackground(g, box.x, box.y, box.width, box.height);
        g.setClip(0, 0, w, h);
        panel.drawTitleBar(g, w, h);
        panel.paint(g, w, h, null);
        g.setClip(0, 0, w, h);
        int bar = panel.getBarHeight();
        int side = GekkoMIDlet.sideBarWidth();
        if (bar > 0) {
            boolean sideBar = side > 0;
            panel.drawHeader(g, sideBar ? w - side : 0, sideBar ? 0 : h - bar, panel.leftLabel, panel.rightLabel, sideBar);
        }
    }

    /** The clip of the Graphics being painted. */
    public static int[] saveState() {
        return new int[] { graphics.getClipX(), graphics.getClipY(), graphics.getClipWidth(), graphics.getClipHeight() };
    }

    public static void restoreState(int[] clip) {
        graphics.setClip(clip[0], clip[1], clip[2], clip[3]);
    }

    public void keyPressed(int keyCode) {
        if (currentPanel != null) {
            currentPanel.handleKey(keyCode > 0 ? keyCode : 0, keyCode);
            repaint();
        }
    }
}
