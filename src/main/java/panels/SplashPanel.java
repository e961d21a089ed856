package panels;

import com.goldengekko.animation.Ticker;
import com.goldengekko.font.BitmapFont;
import com.goldengekko.midlet.GekkoMIDlet;
import com.goldengekko.midlet.Screen;
import com.goldengekko.panels.AppHolder;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import midlet.LocaleStrings;
import midlet.MIDlet;

public final class SplashPanel extends AppHolder implements Ticker {
	public SplashPanel(GekkoMIDlet midlet) {
		super(midlet);
		// The single resource key is passed as both arguments, so the key is read when the panel
		// is constructed; changing it later affects only panels built after the change.
		final String[] keys = new String[] { resourceKey };
		setResources(keys, keys);
	}

    public static String resourceKey = "spPan";
	/**
	 * splashLogo is drawn without a null check, so it must be set before the first paint;
	 * footerImage is optional.
	 */
	public static Image splashLogo;
    public static Image footerImage;

	public final void paint(Graphics g, int offsetX, int offsetY, com.goldengekko.graphics.FocusedItem focusedEntry) {
		com.goldengekko.graphics.GraphicsUtil.fillGradient(g, 0, 0, GekkoMIDlet.screenWidth(), GekkoMIDlet.screenHeight(), 0x476B9B, 0x0C3468);

        if (footerImage != null)
        {
            g.drawImage(footerImage, 0, GekkoMIDlet.screenHeight(), Graphics.BOTTOM | Graphics.LEFT);
        }
        g.drawImage(splashLogo, GekkoMIDlet.screenWidth()/2, GekkoMIDlet.screenHeight()/2, Graphics.HCENTER | Graphics.VCENTER);

		g.setColor(0x000000);
		int baseLine = GekkoMIDlet.screenHeight() - g.getFont().getHeight() * 10 / 8;
		g.drawString(LocaleStrings.copyright, GekkoMIDlet.screenWidth() / 2, baseLine, Graphics.HCENTER | Graphics.BOTTOM);

		baseLine = GekkoMIDlet.screenHeight() - g.getFont().getHeight() / 8;
		g.drawString("v. 5.96", GekkoMIDlet.screenWidth() / 2, baseLine, Graphics.HCENTER | Graphics.BOTTOM);


		if (((MIDlet)app).getNetworkClient() != null && ((MIDlet)app).getNetworkClient().isActive()) {
			// No bar is subtracted here, so the label sits flush with the bottom. This relies on
			// LoadingPanel.loadImages having set loadingImage.
			LoadingPanel.drawTransferStatus(g, GekkoMIDlet.screenHeight() - LoadingPanel.loadingImage.getHeight());
		}
	}

	public final int getScreenHeight() {
		return GekkoMIDlet.screenHeight();
	}

	public final int getScreenWidth() {
		return GekkoMIDlet.screenWidth();
	}

	public final int getBarHeight() {
		// Hides the bar while this panel is on screen; otherwise it defers to the inherited
		// height.
		if (Screen.currentPanel == this)
			return 0;
		else
			return super.getBarHeight();
	}

	public final int getTitleHeight() {
		return 0;
	}

	/**
	 * Matches LoadingPanel.drawHeader except that, in side-bar mode, the title goes at the top and
	 * the subtitle at the bottom, and no cancel label is shown during transfers.
	 */
	public final void drawHeader(Graphics g, int x, int y, String title, String subtitle, boolean sideBar) {
		if (GekkoMIDlet.isFullScreen())
			return;
		int bar = getBarHeight();

		BitmapFont font = AppHolder.app.getFontTheme().getFont(true);
		int titleWidth = font.stringWidth(title);
		int subtitleWidth = font.stringWidth(subtitle);
		int lineWidth = GekkoMIDlet.screenWidth();
		int lineEndX = GekkoMIDlet.screenWidth();
		int lineEndY = y;
		int maxWidth = GekkoMIDlet.screenWidth() / 2 - (scaled(4) + scaled(8));
		int titleAnchor = Graphics.LEFT | Graphics.VCENTER;
		int subtitleAnchor = Graphics.RIGHT | Graphics.VCENTER;
		int titleX = x + scaled(4);
		int titleY = y + bar / 2;
		int subtitleX = GekkoMIDlet.screenWidth() - scaled(8);
		int subtitleY = y + bar / 2;

		if(sideBar) {
			// Five stacked rows down the side bar
			int rowWidth = GekkoMIDlet.sideBarWidth();
			int rowHeight = GekkoMIDlet.screenHeight() / 5;
			lineEndX = x;
			lineEndY = GekkoMIDlet.screenHeight();
			maxWidth = GekkoMIDlet.sideBarWidth() - 3 - (scaled(4) + scaled(8));
			titleAnchor = Graphics.TOP | Graphics.LEFT;
			subtitleAnchor = Graphics.BOTTOM | Graphics.LEFT;
			titleX = x + 3;
			titleY = y + rowHeight / 2 - font.getHeight() / 2;
			subtitleX = x + 3;
			subtitleY = GekkoMIDlet.screenHeight() - rowHeight / 2 + font.getHeight() / 2;
			// This holds the leftover pixels from dividing the screen height into five rows; they
			// are added to the fourth row's lower half and shift the fifth row down.
			int remainder = GekkoMIDlet.screenHeight() - GekkoMIDlet.screenHeight() / 5 * 5;

			com.goldengekko.graphics.GraphicsUtil.fillGradient( g, x, y, rowWidth, rowHeight / 2 + 2, 0xA3A3A3, 0x898989);
			com.goldengekko.graphics.GraphicsUtil.fillGradient( g, x, y + rowHeight / 2 + 2, rowWidth, rowHeight / 2 + 2, 0x787878, 0x5E5E5E);

			int rowY = y + rowHeight;
			com.goldengekko.graphics.GraphicsUtil.fillGradient( g, x, rowY, rowWidth, rowHeight / 2 + 2, 0xA3A3A3, 0x898989);
			com.goldengekko.graphics.GraphicsUtil.fillGradient( g, x, rowY + rowHeight / 2, rowWidth, rowHeight / 2 + 2, 0x787878, 0x5E5E5E);

			rowY += rowHeight;
			com.goldengekko.graphics.GraphicsUtil.fillGradient( g, x, rowY, rowWidth, rowHeight / 2 + 2, 0xA3A3A3, 0x898989);
			com.goldengekko.graphics.GraphicsUtil.fillGradient( g, x, rowY + rowHeight / 2, rowWidth, rowHeight / 2 + 2, 0x787878, 0x5E5E5E);

			rowY += rowHeight;
			com.goldengekko.graphics.GraphicsUtil.fillGradient( g, x, rowY, rowWidth, rowHeight / 2 + 2, 0xA3A3A3, 0x898989);
			com.goldengekko.graphics.GraphicsUtil.fillGradient( g, x, rowY + rowHeight / 2, rowWidth, rowHeight / 2 + 2 + remainder, 0x787878, 0x5E5E5E);

			y = rowY + (rowHeight + remainder);
			com.goldengekko.graphics.GraphicsUtil.fillGradient( g, x, y, rowWidth, rowHeight / 2 + 2, 0xA3A3A3, 0x898989);
			com.goldengekko.graphics.GraphicsUtil.fillGradient( g, x, y + rowHeight / 2, rowWidth, rowHeight / 2 + 2, 0x787878, 0x5E5E5E);
		} else {
			com.goldengekko.graphics.GraphicsUtil.fillGradient( g, x, y, lineWidth, bar / 2 + 2, 0xA3A3A3, 0x898989);
			com.goldengekko.graphics.GraphicsUtil.fillGradient( g, x, y + bar / 2, lineWidth, bar / 2 + 2, 0x787878, 0x5E5E5E);
		}

		g.setColor(0xBEBEBE);
		g.drawLine(x, y, lineEndX, lineEndY);

		if (titleWidth > maxWidth) {
			title = font.truncate(title, maxWidth, "...");
		}
		if (subtitleWidth > maxWidth) {
			subtitle = font.truncate(subtitle, maxWidth, "...");
		}

		font.drawString(g, title.toUpperCase(), titleX, titleY, titleAnchor);
		font.drawString(g, subtitle.toUpperCase(), subtitleX, subtitleY, subtitleAnchor);
	}

	/**
	 * Left empty so no title bar is drawn over the splash screen, which fits the title height of
	 * 0.
	 */
	public final void drawTitleBar(Graphics g, int w, int h) {
	}

	public final void onEnter() {
		super.onEnter();

		GekkoMIDlet.getScheduler().add(this);
	}

	public final void onExit() {
    	super.onExit();

		GekkoMIDlet.getScheduler().remove(this);
	}

		/**
		 * Returning now plus 100 repaints the splash screen about ten times a second while it is
		 * entered.
		 */
		public final long tick() {
			app.requestRepaint();
			return System.currentTimeMillis() + 100;
		}

    public final void refresh()
    {
        // Asks the app to continue its startup sequence instead of reloading this panel.
        app.continueStartup();
    }

}
