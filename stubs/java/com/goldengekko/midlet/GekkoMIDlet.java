/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.midlet;

import com.goldengekko.animation.Scheduler;
import com.goldengekko.graphics.Theme;
import com.goldengekko.panels.AppHolder;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/** The base of the app: the screen, its panels, images and the scheduler. */
public abstract class GekkoMIDlet extends MIDlet {
    public static Screen screen;
    private static Scheduler scheduler;
    protected Theme fontTheme;

    protected GekkoMIDlet() {
        screen = new Screen();
        scheduler = new Scheduler();
    }

    public static int screenWidth() {
        return screen.getWidth();
    }

    public static int screenHeight() {
        return screen.getHeight();
    }

    public static boolean isLargeScreen() {
        return Math.min(screenWidth(), screenHeight()) >= 240;
    }

    /** The stand-in always shows the soft-key bar. */
    public static boolean isFullScreen() {
        return false;
    }

    public static boolean isHeaderHidden() {
        return false;
    }

    /** On a landscape screen the soft keys sit in a bar down the right side. */
    public static int sideBarWidth() {
        return screenWidth() > screenHeight() ? screenWidth() / 5 : 0;
    }

    /** The image at path, or null where there is none. */
    public static Image loadImage(String path) {
        try {
            return Image.createImage(path);
        } catch (IOException e) {
            return null;
        }
    }

    public static Scheduler getScheduler() {
        return scheduler;
    }

    public Theme getFontTheme() {
        return fontTheme;
    }

    public void requestRepaint() {
        screen.repaint();
    }

    /** Makes panel the current one, in place of the one shown before. */
    public void show(AppHolder panel) {
        if (Screen.currentPanel != null) {
            Screen.currentPanel.onExit();
        }
        Screen.currentPanel = panel;
        panel.onEnter();
        panel.onShow();
        Display.getDisplay(this).setCurrent(screen);
        requestRepaint();
    }

    /** Hears what a panel hands on, such as a chosen row. */
    public void onMessage(String command, Object sender, Object data) {
    }

    public abstract void continueStartup();

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
