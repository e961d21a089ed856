/*
 * Draws a list panel used while content loads, combining the inherited list painting with a
 * transfer status label, a rotating dot spinner and a header bar that can run along the top or
 * down a side bar. Static images are shared by every instance and by SplashPanel, so loadImages
 * must run before any painting. Two scheduler tickers drive repaints: repaintTicker every 50 ms
 * while the splash spinner animates, and transferTicker every 500 ms while the panel is entered.
 * During a network transfer the header offers cancel instead of the subtitle, and one key cancels
 * the transfer.
 */
package panels;

import com.goldengekko.animation.Animator;
import com.goldengekko.animation.Ticker;
import com.goldengekko.font.BitmapFont;
import com.goldengekko.midlet.GekkoMIDlet;
import com.goldengekko.midlet.Screen;
import com.goldengekko.panels.AppHolder;
import com.goldengekko.panels.ListPanel;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import log.LogStore;
import midlet.LocaleStrings;
import midlet.MIDlet;

public class LoadingPanel extends ListPanel {
	/**
	 * True when the last paint drew the transfer status, so getRepaintTime asks for one more
	 * repaint after the transfer stops and the status gets painted over.
	 */
	private boolean showingTransfer = false;

	public LoadingPanel(GekkoMIDlet midlet) {
		super(midlet);
	}

	private static com.goldengekko.graphics.Sprite[] dotImages;
	static com.goldengekko.graphics.StretchImage loadingImage;
	static com.goldengekko.graphics.StretchImage scrollImage;

	/**
	 * Must run before any paint, drawTransferStatus or drawSpinner, since those read loadingImage,
	 * scrollImage and dotImages without null checks.
	 */
	public static void loadImages() {
		scrollImage = new com.goldengekko.graphics.StretchImage(GekkoMIDlet.loadImage("/scroll.png"));

		loadingImage = new com.goldengekko.graphics.StretchImage(GekkoMIDlet.loadImage("/loading.png"));
		loadingImage.setHeight(MIDlet.panelTheme.getLineHeight());

		// Dot
		dotImages = new com.goldengekko.graphics.Sprite[4];
		for (int i = 0; i < dotImages.length; i++) {
			// Loads four dot images, dot_1 to dot_4; drawSpinner uses index 0 for the current dot
			// and 1 to 3 for the dots behind it.
			dotImages[i] = new com.goldengekko.graphics.Sprite(GekkoMIDlet.loadImage("/dot_" + (i + 1) + ".png"), 0, MIDlet.panelTheme.getLineHeight() / 4, 1);
		}
		// Overwrites the default of 8 so the spinner's ring inset matches the real dot height.
		dotSize = dotImages[0].getHeight();
	}

	private Animator spinnerAnimator = new Animator(1, 1500, 100, 0);

	/**
	 * While the animator runs in splash mode, returns its current value; once it has finished,
	 * this call also stops the 50 ms repaint ticker as a side effect.
	 */
	public final int getSpinnerDelay() {
		if ( !spinnerAnimator.isFinished() && isSplashMode()) {
			return spinnerAnimator.getValue();
		} else {
			// Loading is done, so the repaint ticker is no longer needed.
			GekkoMIDlet.getScheduler().remove(repaintTicker);
			return 0;
		}
	}

	private static int dotIndex = 0;
	private static int dotCount = 8;
	private static int dotSize = 8;

	public void paint(Graphics g, int w, int h, com.goldengekko.graphics.FocusedItem c) {
		super.paint(g, w, h, c);
		// Draw the transfer status.
		if (isTransferring()) {
			// Places the status just above the bottom bar: for example, a 320 screen, a 20 bar and
			// an 18 image give y = 282.
			drawTransferStatus(g, GekkoMIDlet.screenHeight() - (getBarHeight() + loadingImage.getHeight()));
			showingTransfer = true;
		}
		else {
			showingTransfer = false;
		}
	}

	public void onMessage(String command, Object sender, Object data) {
		super.onMessage(command, sender, data);
        // Log start up stats.
		if (!(this instanceof HostPanel) && !(this instanceof IntroPanel) && !(parent instanceof HostPanel) && !(parent instanceof IntroPanel)) {
            if (MIDlet.launchCount > 0) {
                Vector attributeList = new Vector();
                attributeList.addElement(String.valueOf(MIDlet.launchCount));
                LogStore.log(5010, null, attributeList);
                MIDlet.launchCount = 0;
            }
        }
    }

	public void onShow() {
		super.onShow();

		if (isSplashMode()) {
			// The animator only runs in splash mode, so handleKey's wait for it to finish applies
			// only after onShow set it up here.
			spinnerAnimator.setup(1, 750, Math.min(getContentHeight(), getViewHeight()), 0);
			spinnerAnimator.start();

			// Start timing
			GekkoMIDlet.getScheduler().add(repaintTicker);
		}
		else {
			// Outside splash mode the panel drops the offsets that the spinner setup would use.
			setOffsets(0, 0, 0, 0);
		}
	}

	/**
	 * Add ticker for the transfer status.
	 */
	public void onEnter() {
		super.onEnter();
		GekkoMIDlet.getScheduler().add(transferTicker);
	}

	/**
	 * Remove ticker for the transfer status.
	 */
	public void onExit() {
		super.onExit();

		GekkoMIDlet.getScheduler().remove(transferTicker);
		// Both tickers are removed so neither keeps requesting repaints after the panel is left.
		GekkoMIDlet.getScheduler().remove(repaintTicker);
	}

		private Ticker repaintTicker = new Ticker() {
		    public final long tick() {
		        AppHolder.app.requestRepaint();
		        // Returning now plus 50 schedules the next tick, giving a repaint about every 50
		        // ms.
		        return System.currentTimeMillis() + 50;
		    }
		};

		/**
		 * Builds text such as "12kB " plus a state word, where connection state 1 gives searching,
		 * 2 gives routing and any other downloading, then sizes the label to fit it. The width is
		 * the text width plus 24 plus one line height: 12 px of left padding before the text, with
		 * the spinner placed one line height in from the right edge. For example, an 80 px text
		 * and a 16 px line give a 120 px label and a spinner at x = 104.
		 */
		protected static void drawTransferStatus(Graphics g, int y) {
		    // Resets the clip to the full screen so the label can draw outside the area of the
		    // panel being painted.
		    g.setClip(0, 0, GekkoMIDlet.screenWidth(), GekkoMIDlet.screenHeight());

			final int kilobytes = ((MIDlet) app).getNetworkClient().getTransferred(1024);
			String str = kilobytes + "kB ";

			switch (((MIDlet) app).getConnectionState()) {
				case 1:
					str += LocaleStrings.searching;
					break;
				case 2:
					str += LocaleStrings.routing;
					break;
				default:
					str += LocaleStrings.downloading;
					break;
			}

			loadingImage.setHeight( MIDlet.transparentTheme.getLineHeight() + 2);
			loadingImage.setWidth( MIDlet.transparentTheme.getFont(false).stringWidth(str) + 24 + MIDlet.transparentTheme.getLineHeight());
			loadingImage.draw(g, 0, y);
			MIDlet.transparentTheme.getFont(false).drawString(g, str, 12, y + loadingImage.getHeight() / 2 - 1, Graphics.LEFT | Graphics.VCENTER);

			drawSpinner(g, loadingImage.getWidth() - MIDlet.panelTheme.getLineHeight(), y - MIDlet.panelTheme.getLineHeight() / 2 + loadingImage.getHeight() / 2, MIDlet.panelTheme.getLineHeight());
		}

	/**
	 * Draws a label centred in width dw, with icons before the text when pre is true and after it
	 * otherwise. Each icon gets 2 px on each side, with a "-" between neighbours. For two 10 px
	 * icons and a 4 px dash with pre set, icon 0 is at x + 2, the dash at x + 14, icon 1 at x +
	 * 20, and the text at x + 37.
	 */
	protected static void drawIconLabel( Graphics g, int y, int dw, String text, com.goldengekko.graphics.Sprite[] transportImages, boolean pre ) {
		int x = 0;

		g.setClip(0, 0, GekkoMIDlet.screenWidth(), GekkoMIDlet.screenHeight());

		int totalTransportWidth = 0;
		if( transportImages != null) {
			for(int i=0; i < transportImages.length; i++) {
				totalTransportWidth += transportImages[i].getWidth();
			}
		}


		loadingImage.setHeight(MIDlet.panelTheme.getLineHeight() + 2);
		int labelWidth = MIDlet.transparentTheme.getFont(false).stringWidth(text);
		// The label width is the text width plus two line heights, plus the icon widths, plus 4 px
		// per icon; with no icons it adds a flat 4.
		loadingImage.setWidth( labelWidth +  (2 * ListPanel.theme.getLineHeight())+ totalTransportWidth + (transportImages != null ? (transportImages.length * 4) : 4));
		x = (dw / 2) - (loadingImage.getWidth() / 2);
		loadingImage.draw(g, x, y);

        // The 12 px inset matches the left padding used by drawTransferStatus.
        x += 12;
		if(pre) {
			totalTransportWidth = 0;
			if(transportImages != null) {
				for(int i=0; i < transportImages.length; i++) {
					totalTransportWidth += 2;
					transportImages[i].draw(g, x + totalTransportWidth, y + (loadingImage.getHeight() / 2) - 1, Graphics.LEFT | Graphics.VCENTER);
					totalTransportWidth += 2 + transportImages[i].getWidth();

					if(i + 1 < transportImages.length) {
						MIDlet.transparentTheme.getFont(false).drawString(g, "-", x + totalTransportWidth, y + (loadingImage.getHeight() / 2) - 1, Graphics.LEFT | Graphics.VCENTER);
						totalTransportWidth += MIDlet.transparentTheme.getFont(false).stringWidth("-");
					}
				}
			}

		}
		MIDlet.transparentTheme.getFont(false).drawString(g, text, x + (pre ? (totalTransportWidth + 5) : 0), y + (loadingImage.getHeight() / 2) - 1, Graphics.LEFT | Graphics.VCENTER);

		if(!pre) {
			totalTransportWidth = 0;
			if(transportImages != null) {
				for(int i=0; i < transportImages.length; i++) {
					totalTransportWidth += 2;
					transportImages[i].draw(g, x + labelWidth + totalTransportWidth, y + (loadingImage.getHeight() / 2) - 1, Graphics.LEFT | Graphics.VCENTER);
					totalTransportWidth += 2 + transportImages[i].getWidth();

					if(i + 1 < transportImages.length) {
						MIDlet.transparentTheme.getFont(false).drawString(g, "-", x + labelWidth + totalTransportWidth, y + (loadingImage.getHeight() / 2) - 1, Graphics.LEFT | Graphics.VCENTER);
						totalTransportWidth += MIDlet.transparentTheme.getFont(false).stringWidth("-");
					}
				}
			}

		}

	}

		/**
		 * Reads the network client with no null check, unlike SplashPanel.paint, which checks the
		 * client first.
		 */
		private static boolean isTransferring() {
			return ((MIDlet) app).getNetworkClient().isActive();
		}

	/**
	 * Returns 0 when the header is not shown; otherwise returns the scaled height.
	 */
	public final int getBarHeight() {
		if (GekkoMIDlet.isFullScreen() || GekkoMIDlet.isHeaderHidden())
			return 0;

			return getBarHeightScaled();
	}

	public static int getBarHeightScaled() {
		if (GekkoMIDlet.isLargeScreen()) {
			// Large screens get 100/60 of the line height, using integer division: 18 gives 30.
			return ListPanel.theme.getLineHeight() * 100 / 60;
		}
			return ListPanel.theme.getLineHeight();
	}

    /**
     * Draws the title bar with the title image.
     */
    public void drawTitleBar(Graphics g, int w, int h)
    {
    	// Child panels of a host panel draw no title bar unless they are named home.
    	if ((parent instanceof HostPanel) && !name.equals("home")) return;

 	      	g.setColor( 0x0C3468);
 	      	g.fillRect( 0, 0, GekkoMIDlet.screenWidth()-GekkoMIDlet.sideBarWidth(), getTitleHeight());

            AppHolder p = this;
            com.goldengekko.graphics.Sprite titleImage = null;
            // Walks up from this panel through its parents; if it or any ancestor is named home,
            // it uses the home title image.
            do
            {
                if (p.name.equals("home"))
                {
                    titleImage = ((MIDlet)app).panelFactory.getImage("homeTitleImage");
                    break;
                }
            }
            while((p = p.parent) != null);


            if (titleImage == null)
            {
                titleImage = ((MIDlet)app).panelFactory.getImage("titleImage");
            }

            if(titleImage != null)
            {
                titleImage.draw(g, ListPanel.theme.getLineHeight() / 2, 0, Graphics.TOP | Graphics.LEFT);
                com.goldengekko.graphics.GraphicsUtil.fillGradient(g, 0, getTitleHeight()-2, GekkoMIDlet.screenWidth()-GekkoMIDlet.sideBarWidth(), 3, 0x0C3468, 0x0C3468);
            }
    }

    /**
     * Uses the same home-or-default image lookup as drawTitleBar and returns 0 when there is no
     * image, but the walk stops at the first panel that has no parent, without checking that
     * panel.
     */
    public int getTitleHeight()
    {
        com.goldengekko.graphics.Sprite titleImage = null;
        for (AppHolder p = this; p.parent != null; p = p.parent)
        {
            if (p.name.equals("home"))
            {
                titleImage = ((MIDlet)app).panelFactory.getImage("homeTitleImage");
                break;
            }
        }

        if (titleImage == null)
        {
            titleImage = ((MIDlet)app).panelFactory.getImage("titleImage");
        }

        return titleImage == null ? 0 : titleImage.getHeight();
    }

	/**
	 * Draws the header either as one bar across the top or, when sideBar is set, as five stacked
	 * rows down the side bar. Each area is painted as two gradient halves. Title and subtitle are
	 * truncated with "..." when they are wider than their space, which is measured before they are
	 * changed to upper case.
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
			// Integer division can leave extra pixels; for a screen height of 322 the rows are 64
			// high with a remainder of 2. That remainder is added to the fourth row's lower half
			// and pushes the fifth row down.
			int rowHeight = GekkoMIDlet.screenHeight() / 5;
			lineEndX = x;
			lineEndY = GekkoMIDlet.screenHeight();
			maxWidth = GekkoMIDlet.sideBarWidth() - 3 - (scaled(4) + scaled(8));
			subtitleX = x + 3;
			subtitleY = y + rowHeight / 2 - font.getHeight() / 2;
			subtitleAnchor = Graphics.TOP | Graphics.LEFT;
			titleX = x + 3;
			titleY = GekkoMIDlet.screenHeight() - rowHeight / 2 + font.getHeight() / 2;
			titleAnchor = Graphics.BOTTOM | Graphics.LEFT;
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

		// While loading, offer cancel instead of the subtitle.
		if (isScrollable() && isTransferring()) {
			AppHolder.app.getFontTheme().getFont(true).drawString(g, LocaleStrings.cancel, subtitleX, subtitleY, subtitleAnchor);
			return;
		}

		if (titleWidth > maxWidth) {
			title = font.truncate(title, maxWidth, "...");
		}
		if (subtitleWidth > maxWidth) {
			subtitle = font.truncate(subtitle, maxWidth, "...");
		}

		font.drawString(g, title.toUpperCase(), titleX, titleY, titleAnchor);
		font.drawString(g, subtitle.toUpperCase(), subtitleX, subtitleY, subtitleAnchor);
	}

	public boolean isScrollable() {
		return true;
	}

	/**
	 * Keys are ignored until the spinner animator finishes. During a transfer, key codes -6 and -7
	 * are not passed to the list; only -7 cancels, and -6 is swallowed.
	 */
	public void handleKey(int typedChar, int keyCode) {
				// Only accept input once the animation has finished
				if (!spinnerAnimator.isFinished()) {
					return;
				}

				if (isTransferring() && isScrollable() && (keyCode == -6 || keyCode == -7)) {
					// Cancel the transfer
					if (keyCode == -7) {
						((MIDlet) app).getNetworkClient().cancel();
					}
				} else {
					super.handleKey(typedChar, keyCode);
				}

		}

	private Ticker transferTicker = new Ticker() {
		public final long tick() {
			return getRepaintTime();
		}
	};

	/**
	 * Requests a repaint while a transfer runs, or once more if the last paint showed the status;
	 * it always schedules the next check 500 ms later.
	 */
	public final long getRepaintTime() {
		if (isTransferring() || showingTransfer) {
			AppHolder.app.requestRepaint();

		}

		return (System.currentTimeMillis() + 500);
	}

	public void drawBackground(Graphics g, int x, int y, int w, int h) {
		if (isSplashMode()) {
			// Saves the screen state before widening the clip to the full screen for the overlay,
			// then restores it, so the following fill stays inside the area it was given.
			int[] clips = Screen.saveState();
			g.setClip(0, 0, GekkoMIDlet.screenWidth(), GekkoMIDlet.screenHeight());

			// The translucent overlay is drawn only when the graphics level is above 4.
			if (com.goldengekko.graphics.GraphicsUtil.getGraphicsLevel() > 4) {
				com.goldengekko.graphics.GraphicsUtil.fillAlphaGradient( g, 0, 0, GekkoMIDlet.screenWidth(), GekkoMIDlet.screenHeight(), 0x99000000, 0x99000000, false, true);
			}

			Screen.restoreState(clips);

			g.setColor(0xDEDEDE);
			g.fillRect(x, y, w, h);
		} else
		if (isFullScreenBackground()) {
			g.setColor(0xFFFFFF);
			// Fills from y down by the whole screen height instead of by h, so the fill reaches
			// the bottom of the screen.
			g.fillRect(x, y, w, GekkoMIDlet.screenHeight());
		}
		else {
			com.goldengekko.graphics.GraphicsUtil.fillGradient( g, 0, 0, GekkoMIDlet.screenWidth(), GekkoMIDlet.screenHeight(), 0xFFDE73, 0xFDD037);

			com.goldengekko.graphics.Sprite image = ((MIDlet)app).panelFactory.getImage("backgroundImage");

			if (image != null) {
				image.draw(g, GekkoMIDlet.screenWidth(), GekkoMIDlet.screenHeight(), Graphics.BOTTOM | Graphics.RIGHT);
			}
		}
    }

	/**
	 * A hook that subclasses override; it picks the splash look in drawBackground and onShow.
	 */
	protected boolean isSplashMode() {
		return true;
	}

	protected boolean isFullScreenBackground() {
		return false;
	}

	/**
	 * A static method that keeps the shared static dotIndex, so every caller draws the same phase.
	 * The phase steps through 8 positions at 500 ms each: a time of 13700 ms gives 13700 % 4000 =
	 * 1700, so the phase is 3. Only the current dot and the three dots just before it are drawn,
	 * getting dimmer; the other four are left blank.
	 */
	public static void drawSpinner(Graphics g, int x, int y, int width) {
					// Brighter dot
					dotIndex = (int) (System.currentTimeMillis() % (dotCount * 500)) / 500;

					// The ring sits inset from a box four dots high. For a 6 px dot, the radius is
					// 24, each dot is 9 px from the centre, and the centre is at y + 12.
					int radius = dotImages[0].getHeight() * 4;
					int dx;
					int dy;
					for (int i = 0; i < dotCount; i++) {
						// Positions are spaced 45 degrees apart, with position 0 at the top, then
						// moving clockwise; the cosine is negated because y grows downward.
						dy = (int) (Math.cos(Math.toRadians(i * 360 / dotCount)) * -1.0 * (radius - dotSize) / 2.0);
						dx = (int) (Math.sin(Math.toRadians(i * 360 / dotCount)) * (radius - dotSize) / 2.0);
						if (dotIndex == i) {
							dotImages[0].draw(g, x + dx, y + dy + radius / 2, Graphics.HCENTER | Graphics.VCENTER );
						}
						else if (((i + 1) % dotCount) == dotIndex) {
							dotImages[1].draw(g, x + dx, y + dy + radius / 2, Graphics.HCENTER | Graphics.VCENTER );
						}
						else if (((i + 2) % dotCount) == dotIndex) {
							dotImages[2].draw(g, x + dx, y + dy + radius / 2, Graphics.HCENTER | Graphics.VCENTER );
						}
						else if (((i + 3) % dotCount) == dotIndex) {
							dotImages[3].draw(g, x + dx, y + dy + radius / 2, Graphics.HCENTER | Graphics.VCENTER );
						}
					}
	}


	/**
	 * Builds the rectangle from the given coordinates alone; the Graphics argument is not used.
	 */
	public final com.goldengekko.graphics.Rect createClipRect(Graphics g, int x, int y, int cx, int cy) {
		return new com.goldengekko.graphics.Rect(x, y, cx, cy);
 	}

	public final int getOffsetX() {
		return 0;
	}

	public final void drawScrollBar(Graphics g, int offsetX, int y, int barWidth, int barHeight) {
		scrollImage.setHeight( barHeight);
		// The scroll image is half the bar width and is drawn with its right edge at offsetX.
		scrollImage.setWidth( barWidth / 2);
		scrollImage.draw(g, offsetX - scrollImage.getWidth(), y);
	}

    /**
     * Returns 10 on normal screens; on large screens it returns one twelfth of the screen width,
     * for example 40 on a 480 px screen.
     */
    public final int getDotSpacing() {
		int w = 10;
		if (GekkoMIDlet.isLargeScreen()) {
			w = GekkoMIDlet.screenWidth() / 12;
		}
		return w;
    }
}
