/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.panels;

import com.goldengekko.components.Component;
import com.goldengekko.graphics.FocusedItem;
import com.goldengekko.graphics.Rect;
import com.goldengekko.graphics.Theme;
import com.goldengekko.midlet.GekkoMIDlet;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A list of rows, each painted by its style. Its box is a popup, as tall as its rows and standing
 * on the soft-key bar, until setOffsets makes it fill the screen less those offsets.
 */
public class ListPanel extends AppHolder {
    public static Theme theme;
    private final Vector rows = new Vector();
    private int focus;
    private int scroll;
    private int[] offsets;

    public ListPanel(GekkoMIDlet midlet) {
        super(midlet);
    }

    public void add(Component row) {
        rows.addElement(row);
    }

    public Component getRow(int index) {
        return (Component) rows.elementAt(index);
    }

    public int getRowCount() {
        return rows.size();
    }

    public void setOffsets(int left, int top, int right, int bottom) {
        offsets = new int[] { left, top, right, bottom };
    }

    public int getContentHeight() {
        int height = 0;
        for (int i = 0; i < rows.size(); i++) {
            height += getRow(i).style.getPreferredHeight();
        }
        return height;
    }

    public int getViewHeight() {
        return box().height;
    }

    /** The box, before it is slid by the spinner delay. */
    private Rect box() {
        int width = GekkoMIDlet.screenWidth() - GekkoMIDlet.sideBarWidth();
        int top = getTitleHeight();
        int bottom = GekkoMIDlet.screenHeight() - (GekkoMIDlet.sideBarWidth() > 0 ? 0 : getBarHeight());
        if (offsets != null) {
            return new Rect(offsets[0], top + offsets[1], width - offsets[0] - offsets[2], bottom - offsets[3] - top - offsets[1]);
        }
        int height = Math.min(getContentHeight(), bottom - top);
        return new Rect(getDotSpacing(), bottom - height, width - 2 * getDotSpacing(), height);
    }

    public Rect getBounds() {
        Rect box = box();
        return new Rect(box.x, box.y + getSpinnerDelay(), box.width, box.height);
    }

    public void paint(Graphics g, int w, int h, FocusedItem focused) {
        Rect box = getBounds();
        int content = getContentHeight();
        int y = box.y;
        for (int i = 0; i < focus; i++) {
            y += getRow(i).style.getPreferredHeight();
        }
        int focusHeight = rows.isEmpty() ? 0 : getRow(focus).style.getPreferredHeight();
        scroll = Math.max(Math.min(scroll, y - box.y), y - box.y + focusHeight - box.height);
        Rect clip = createClipRect(g, box.x, box.y, box.width, box.height);
        g.setClip(clip.x, clip.y, clip.width, clip.height);
        y = box.y - scroll;
        for (int i = 0; i < rows.size(); i++) {
            Component row = getRow(i);
            int x = box.x + getOffsetX();
            int height = row.style.getPreferredHeight();
            row.style.paint(g, x, y, box.width, height, i == focus, theme, row);
            row.style.getFont(i == focus).drawString(g, row.getText(), x + row.style.getPreferredWidth(Graphics.LEFT),
                    y + height / 2, Graphics.LEFT | Graphics.VCENTER);
            y += height;
        }
        if (content > box.height) {
            drawScrollBar(g, box.x + box.width, box.y + scroll * box.height / content, 8, box.height * box.height / content);
        }
    }

    /** UP and DOWN move the focus; FIRE or the left soft key hands the focused row on. */
    public void handleKey(int typedChar, int keyCode) {
        int action = keyCode == -6 ? Canvas.FIRE : GekkoMIDlet.screen.getGameAction(keyCode);
        if (action == Canvas.UP && focus > 0) {
            focus--;
        } else if (action == Canvas.DOWN && focus < rows.size() - 1) {
            focus++;
        } else if (action == Canvas.FIRE && !rows.isEmpty()) {
            onMessage("select", this, getRow(focus));
        }
    }

    public int getSpinnerDelay() {
        return 0;
    }

    public int getOffsetX() {
        return 0;
    }

    public int getDotSpacing() {
        return 0;
    }

    public Rect createClipRect(Graphics g, int x, int y, int cx, int cy) {
        return new Rect(x, y, cx, cy);
    }

    public void drawScrollBar(Graphics g, int offsetX, int y, int barWidth, int barHeight) {
    }
}
