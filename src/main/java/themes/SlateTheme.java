/*
 * Fills the whole area with solid blue, then lays a lighter-to-blue gradient over a top strip as
 * tall as the shared title bar.
 */
package themes;

import com.goldengekko.components.Component;
import com.goldengekko.graphics.GraphicsUtil;
import com.goldengekko.graphics.Style;
import com.goldengekko.graphics.Theme;
import com.goldengekko.panels.Panel;

import javax.microedition.lcdui.Graphics;

public final class SlateTheme extends BackgroundTheme {
	
	public SlateTheme(Style background) {
		super(background);
	}

    public final void paint(Graphics graphics, int x, int y, int width, int height,
            boolean selected, Theme theme, Component data) {
        graphics.setColor(0x58A6D4);
        graphics.fillRect(x, y, width, height);

        final int barHeight = Panel.titleBar.getHeight();
        // The gradient ends on the fill colour, so the strip blends into the area below it.
        GraphicsUtil.fillGradient(graphics, x, y, width, barHeight, 0x83BBDE, 0x58A6D4);
    }

}
