/*
 * Paints a row style that places a pointer icon just left of the row's text, measured back from
 * the right edge. A selected row gets a blue gradient with a dark top line, and any other row gets
 * a gray one.
 */
package themes;

import com.goldengekko.graphics.GraphicsUtil;
import com.goldengekko.graphics.Style;
import com.goldengekko.midlet.GekkoMIDlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class PointerTheme extends Style {

	private static Image	pointerImage;

	public PointerTheme(Style background) {
		super(background);
		setPadding(0, 10, 0, 0);
		if (pointerImage == null) {
			// The image is static, so only the first instance loads it and every later instance
			// shares it.
			pointerImage = GekkoMIDlet.loadImage("/icon_pointer.png");
		}
	}

	public final void paint(Graphics graphics, int x, int y, int width, int height, boolean selected,
			com.goldengekko.graphics.Theme theme, com.goldengekko.components.Component data) {
		if (selected) {
			GraphicsUtil.fillGradient(graphics, x, y, width + 1, height + 1, 0x3267a9, 0x80b3f5);
			graphics.setColor(0x204a7c);
			graphics.drawLine(x, y, x + width, y);
		} else {
			graphics.fillRect(x, y, width, height);
			GraphicsUtil.fillGradient(graphics, x, y, width, height, 0xdbdbdb, 0xdddddd);
		}
		// The x position steps left from the right edge past the right-side width, the icon, the
		// text width in the current font and 5 pixels. For example, width 200, right width 0, icon
		// 10 and text 50 give x + 135. data must be non-null.
		graphics.drawImage(pointerImage, x + width - getPreferredWidth(Graphics.RIGHT) - pointerImage.getWidth()
				- getFont(selected).stringWidth(data.getText()) - 5, y + height / 2, Graphics.VCENTER | Graphics.LEFT);
	}

	public final int getPreferredHeight() {
		return pointerImage.getHeight() + 4;
	}

}
