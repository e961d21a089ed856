/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.components;

import com.goldengekko.graphics.Style;

/** A list row: its text, the style that paints it and the value it stands for. */
public class Component {
    public final Style style;
    public final Object value;
    private final String text;

    public Component(String text, Style style, Object value) {
        this.text = text;
        this.style = style;
        this.value = value;
    }

    public String getText() {
        return text;
    }
}
