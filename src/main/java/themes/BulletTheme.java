/*
 * Paints a list row style with a bullet icon near its left edge. A selected row gets a blue
 * gradient with a dark line along its top, and any other row gets a light gray gradient. Its
 * preferred sizes leave room for the icon.
 */
package themes;

import com.goldengekko.graphics.GraphicsUtil;
import com.goldengekko.graphics.Style;
import com.goldengekko.midlet.GekkoMIDlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class BulletTheme extends Style {

	private static Image	bulletImage;

	public BulletTheme(Style background) {
		super(background);
		setPadding(0, 5, 0, 0);
		// The image is static, so only the first instance loads it and every later instance shares
		// it.
		if (bulletImage == null) {
			bulletImage = GekkoMIDlet.loadImage("/black_bullet.png");
		}
	}

	public final void paint(Graphics graphics, int x, int y, int width, int height, boolean selected,
			com.goldengekko.graphics.Theme theme, com.goldengekko.components.Component data) {
		if (selected) {
			GraphicsUtil.fillGradient(graphics, x, y, width + 1, height + 1, 0x3066a5, 0x80b3f5);
			graphics.setColor(0x204a7c);
			graphics.drawLine(x, y, x + width, y);
		} else {
			GraphicsUtil.fillGradient(graphics, x, y, width, height, 0xdbdbdb, 0xdddddd);
		}
		graphics.drawImage(bulletImage, x + 2, y + 2, Graphics.TOP | Graphics.LEFT);
	}

	public final int getPreferredHeight() {
		// This leaves 2 pixels above and below the icon, matching the y + 2 offset used in paint.
		return bulletImage.getHeight() + 4;
	}

	public final int getPreferredWidth(int side) {
		if (side == Graphics.LEFT) {
			// Only the left side grows, by the icon width plus 2 pixels on each side. For example,
			// a 12-pixel-wide icon adds 16 to the inherited left width.
			return bulletImage.getWidth() + 4 + super.getPreferredWidth(side);
		} else {
			return super.getPreferredWidth(side);
		}
	}

}
