/*
 * Runs the MIDlet in the emulator on a 320 by 240 screen, with a server URL whose port has just
 * been closed, so the bundle download fails and startup ends on the registration-error popup. The
 * class setup waits for that LoadingPanel and keeps it in home for every test. The tests check the
 * popup's row and painted colours, how drawHeader truncates titles on the bottom and side bars,
 * each row style's colours, and that drawIconLabel paints every icon whole. Pixels are compared
 * with alpha masked off, so only RGB counts.
 */
package midlet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.goldengekko.components.Component;
import com.goldengekko.font.BitmapFont;
import com.goldengekko.graphics.Sprite;
import com.goldengekko.graphics.Style;
import com.goldengekko.midlet.GekkoMIDlet;
import com.goldengekko.panels.AppHolder;

import java.net.ServerSocket;
import java.util.Arrays;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import panels.LoadingPanel;
import themes.BulletTheme;
import themes.HighlightTheme;
import themes.PointerTheme;
import themes.SlateTheme;

/** A landscape phone with no server: the error popup, the soft-key bars and the row styles as painted. */
public class ScreenTest {
    private static LoadingPanel home;

    @BeforeClass
    public static void start() throws Exception {
        // Binding port 0 gets a free port, and closing it at once leaves a port that nothing
        // listens on, so the download fails and received gets null, which sets bundleMissing.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        // The trailing slash matters because download appends the language code straight to
        // Server-URL.
        Emulator.start("http://localhost:" + closed.getLocalPort() + "/",
                "--device", "org/microemu/device/resizable/device.xml", "--resizableDevice", "320", "240");
        // The splash is shown first, so the test waits for the current panel to become a
        // LoadingPanel rather than reading it at once.
        Emulator.await("the popup", () -> Emulator.current() instanceof LoadingPanel);
        home = (LoadingPanel) Emulator.current();
    }

    private static int[] pixels(Image image) {
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        // The scanline length equals the image width, so the array holds whole rows one after
        // another.
        image.getRGB(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            // Clears the alpha byte, so the colours compare as plain 0xRRGGBB constants.
            pixels[i] &= 0xFFFFFF;
        }
        return pixels;
    }

    private static int pixel(Image image, int x, int y) {
        // Builds the whole array for one lookup; the index is y times the width plus x, so (100,
        // 5) on a 320-wide image is 1700.
        return pixels(image)[y * image.getWidth() + x];
    }

    @Test
    public void withNoServerThePopupShowsTheRegistrationErrorOverTheDefaults() throws Exception {
        // received calls loadBundle only when text arrived, so after the failure languageOptions
        // stays null and lang keeps its starting value.
        assertNull(LocaleStrings.languageOptions);
        assertEquals("sv_se", LocaleStrings.lang);
        // bundleMissing makes continueStartup add only the error row, with no language header or
        // options.
        assertEquals(1, home.getRowCount());
        assertEquals(LocaleStrings.registrationError, home.getRow(0).getText());
        assertTrue(home.getRow(0).style instanceof HighlightTheme);
        // Lets the popup's slide-in finish, so the row sits where the pixel check expects it.
        Thread.sleep(800);
        Image screen = Emulator.paint();
        // y is the error row's first line if the row sits against the bottom of the 240-pixel
        // screen; 0xffec3d is HighlightTheme's top colour, as eachStylePaintsItsOwnColours checks.
        assertEquals(0xffec3d, pixel(screen, 100, 240 - home.getRow(0).style.getPreferredHeight()));
        assertEquals(0xA3A3A3, pixel(screen, 300, 0));
    }

    /** What drawHeader paints for title, against the bar painted bare with the title drawn as it should be. */
    private static void assertTitle(String title, String expected, int x, int y, int titleX, int titleY, int anchor, boolean sideBar) {
        Image header = Image.createImage(320, 240);
        home.drawHeader(header.getGraphics(), x, y, title, "", sideBar);
        Image reference = Image.createImage(320, 240);
        // The same bar is drawn with an empty title, and the expected text is then drawn over it
        // by hand; equal arrays mean drawHeader placed, cut and cased the title exactly so.
        home.drawHeader(reference.getGraphics(), x, y, "", "", sideBar);
        // Must be the same font, from getFont(true), that drawHeader uses, or the arrays differ
        // even for a correct title.
        AppHolder.app.getFontTheme().getFont(true).drawString(reference.getGraphics(), expected, titleX, titleY, anchor);
        assertArrayEquals(pixels(reference), pixels(header));
    }

    @Test
    public void aTitleTooWideForTheBarIsTruncatedAndUpperCaseAtTheBottomAndDownTheSide() {
        BitmapFont font = AppHolder.app.getFontTheme().getFont(true);
        String title = "Kontrollera dina Internet inst\u00e4llningar";
        // The left inset plus a right allowance, both scaled; the title may take the bar's width
        // less both of them.
        int margins = home.scaled(4) + home.scaled(8);
        int bar = home.getBarHeight();
        // Bottom bar: half of the 320 width, 160, less the margins; the title is drawn
        // left-aligned at scaled(4) and centred in the bar, which starts at 240 - bar.
        assertTitle(title, font.truncate(title, 160 - margins, "...").toUpperCase(),
                0, 240 - bar, home.scaled(4), 240 - bar + bar / 2, Graphics.LEFT | Graphics.VCENTER, false);
        int side = GekkoMIDlet.sideBarWidth();
        // Side bar at the right edge, from 320 - side: the title gets side - 3 - margins and is
        // anchored bottom-left 3 pixels inside the bar, 24 pixels above the screen bottom plus
        // half a font height.
        assertTitle(title, font.truncate(title, side - 3 - margins, "...").toUpperCase(),
                320 - side, 0, 323 - side, 240 - 24 + font.getHeight() / 2, Graphics.BOTTOM | Graphics.LEFT, true);
    }

    /** The colours at the top and bottom of a row of 20 pixels painted by style. */
    private static int[] paintRow(Style style, boolean selected) {
        Image row = Image.createImage(100, 22);
        style.paint(row.getGraphics(), 0, 0, 100, 20, selected, null, new Component("Svenska", style, null));
        // Samples x 98, near the right edge, on the row's top line and on its bottom line.
        return new int[] { pixel(row, 98, 0), pixel(row, 98, selected ? 20 : 19) };
    }

    @Test
    public void eachStylePaintsItsOwnColours() {
        // Bullet and pointer rows are expected to share colours, selected and not; slate and
        // highlight are checked only unselected.
        int[] selected = { 0x204a7c, 0x80b3f5 };
        int[] unselected = { 0xdbdbdb, 0xdddddd };
        assertArrayEquals(selected, paintRow(new BulletTheme(null), true));
        assertArrayEquals(unselected, paintRow(new BulletTheme(null), false));
        assertArrayEquals(selected, paintRow(new PointerTheme(null), true));
        assertArrayEquals(unselected, paintRow(new PointerTheme(null), false));
        assertArrayEquals(new int[] { 0x83BBDE, 0x58A6D4 }, paintRow(new SlateTheme(null), false));
        assertArrayEquals(new int[] { 0xffec3d, 0xffd800 }, paintRow(new HighlightTheme(null), false));
    }

    /** Reaches LoadingPanel's drawIconLabel. */
    private static class IconLabel extends LoadingPanel {
        IconLabel() {
            // The constructor only satisfies LoadingPanel; paint is static and no instance is ever
            // made.
            super(null);
        }

        static int[] paint(Sprite[] icons, boolean pre) {
            Image label = Image.createImage(320, 40);
            // The label spans x 0 to 320 with the text Buss; pre puts the icons before the text,
            // otherwise after it.
            drawIconLabel(label.getGraphics(), 0, 320, "Buss", icons, pre);
            return pixels(label);
        }
    }

    @Test
    public void eachIconOfALabelStandsClearOfTheOthersBeforeAndAfterTheText() {
        // Pure red, green and blue icons of 6 by 8 pixels, so each can be counted apart from the
        // others.
        int[] colours = { 0xFF0000, 0x00FF00, 0x0000FF };
        Sprite[] icons = new Sprite[colours.length];
        for (int i = 0; i < icons.length; i++) {
            int[] rgb = new int[6 * 8];
            Arrays.fill(rgb, colours[i]);
            icons[i] = new Sprite(Image.createRGBImage(rgb, 6, 8, false), 0, 8, 1);
        }
        for (int pre = 0; pre < 2; pre++) {
            int[] painted = IconLabel.paint(icons, pre == 1);
            for (int i = 0; i < colours.length; i++) {
                int count = 0;
                for (int p = 0; p < painted.length; p++) {
                    count += painted[p] == colours[i] ? 1 : 0;
                }
                // All 48 pixels of each icon must show; an icon overlapped by another icon or by
                // the text would count fewer.
                assertEquals("icon " + i + (pre == 1 ? " before" : " after") + " the text", 6 * 8, count);
            }
        }
    }
}
