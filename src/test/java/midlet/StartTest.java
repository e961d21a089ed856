/*
 * Runs one session against a local HTTP server on a free loopback port. Its handler serves bundles
 * through BundleServer unless hold is set; then it sends headers and 2048 bytes and stalls until
 * the latch is released. Tests run in name order and share the emulator, the statics and the
 * in-memory record store, so each starts from the screen and log that the previous one left. The
 * sequence covers the first popup, what logs nothing, switching to English and cancelling a
 * stalled download.
 */
package midlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.goldengekko.panels.AppHolder;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

import javax.microedition.rms.RecordStore;

import log.LogStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import panels.HostPanel;
import panels.IntroPanel;
import panels.LoadingPanel;
import panels.SplashPanel;
import server.BundleServer;
import themes.BulletTheme;
import themes.PointerTheme;
import themes.SlateTheme;

/** One user's session, in order: the start, a language change, a cancelled download. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {
    private static HttpServer server;
    /**
     * volatile because the server's handler threads read it while the test thread sets and clears
     * it.
     */
    private static volatile CountDownLatch hold;

    @BeforeClass
    public static void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Reads hold once, so a test clearing it mid-request cannot change this exchange's
            // path.
            CountDownLatch latch = hold;
            if (latch == null) {
                new BundleServer().handle(exchange);
                return;
            }
            // Held open: headers and a first part, the rest never.
            exchange.sendResponseHeaders(200, 10000);
            // A declared length of 10000 with only 2048 bytes sent keeps the client's read loop
            // waiting for more; 2048 bytes are 2 units of 1024 for test4's progress check.
            exchange.getResponseBody().write(new byte[2048]);
            exchange.getResponseBody().flush();
            try {
                // Blocks this handler thread until the test counts down.
                latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.close();
        });
        server.start();
        Emulator.start("http://localhost:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stop() {
        if (hold != null) {
            // Releases a handler that is still blocked, so the server can stop.
            hold.countDown();
        }
        server.stop(0);
    }

    /** The popup shown, once its slide-in is over and it takes keys. */
    private static LoadingPanel awaitPopup(AppHolder replacing) throws Exception {
        // Skips the panel being replaced, because after a language change the old popup is still a
        // LoadingPanel until the new one is shown.
        Emulator.await("the popup", () -> Emulator.current() instanceof LoadingPanel && Emulator.current() != replacing);
        Thread.sleep(800);
        return (LoadingPanel) Emulator.current();
    }

    private static int logRecords() throws Exception {
        // create is true, so a store not made yet counts as empty instead of failing.
        RecordStore store = RecordStore.openRecordStore(LogStore.STORE, true);
        try {
            // A log, if there is one, must start with event 5010, empty text and the one attribute
            // 1, in the format LogStore.log writes.
            assertTrue(store.getNumRecords() == 0 || "5010;;1".equals(new String(store.getRecord(1))));
            return store.getNumRecords();
        } finally {
            store.closeRecordStore();
        }
    }

    @Test
    public void test1StartEndsOnTheLanguagePopupWithTheServerStrings() throws Exception {
        // null, because at first there is no earlier popup to skip.
        LoadingPanel home = awaitPopup(null);
        assertEquals("home", home.name);
        assertTrue(home.parent instanceof SplashPanel);
        assertEquals("V\u00e4lj", home.leftLabel);
        assertEquals(2, LocaleStrings.languageOptions.size());
        // Three rows: the Language header and one per option, two here.
        assertEquals(3, home.getRowCount());
        assertEquals("Spr\u00e5k", home.getRow(0).getText());
        assertTrue(home.getRow(0).style instanceof SlateTheme);
        assertEquals("Svenska", home.getRow(1).getText());
        // PointerTheme marks the option whose code equals the current lang, sv_se; BulletTheme
        // marks the rest.
        assertTrue(home.getRow(1).style instanceof PointerTheme);
        assertTrue(home.getRow(2).style instanceof BulletTheme);
        // Painting here only checks that the popup draws without throwing.
        Emulator.paint();
    }

    @Test
    public void test2AnIntroPanelOrAPanelInAHostPanelLogsNothing() throws Exception {
        IntroPanel intro = new IntroPanel(AppHolder.app);
        intro.onMessage("select", intro, null);
        LoadingPanel hosted = new LoadingPanel(AppHolder.app);
        hosted.parent = new HostPanel(AppHolder.app);
        // Sends select straight to both panels; neither is expected to write a log record or to
        // touch launchCount.
        hosted.onMessage("select", hosted, null);
        assertEquals(0, logRecords());
        // One launch so far, from startApp.
        assertEquals(1, MIDlet.launchCount);
    }

    @Test
    public void test3ChoosingEnglishSwitchesTheStringsAndRebuildsThePopupAndLogsTheLaunch() throws Exception {
        LoadingPanel before = (LoadingPanel) Emulator.current();
        // The test expects these key codes to move to the English row and choose it, which makes
        // onMessage download that bundle.
        Emulator.press(-2);
        Emulator.press(-2);
        Emulator.press(-5);
        LoadingPanel home = awaitPopup(before);
        assertEquals("en_se", LocaleStrings.lang);
        assertEquals("Language", home.getRow(0).getText());
        assertEquals("Select", home.leftLabel);
        assertTrue(home.getRow(2).style instanceof PointerTheme);
        // The launch is expected to be logged once and the counter reset to zero afterwards.
        assertEquals(1, logRecords());
        assertEquals(0, MIDlet.launchCount);
    }

    @Test
    public void test4CancelStopsTheDownloadAndKeepsTheStrings() throws Exception {
        LoadingPanel home = (LoadingPanel) Emulator.current();
        NetworkClient client = ((MIDlet) AppHolder.app).getNetworkClient();
        // Setting hold makes the next request stall after 2048 bytes; release keeps the latch
        // after hold is cleared.
        CountDownLatch release = hold = new CountDownLatch(1);
        Emulator.press(-2);
        Emulator.press(-6);
        // getTransferred(1024) reaches 2 once the 2048 bytes are read; the read loop then blocks,
        // waiting for more.
        Emulator.await("the download", () -> client.getTransferred(1024) == 2);
        Emulator.paint();
        Emulator.press(-7);
        // cancel clears thread, so isActive is false at once even though the download thread is
        // still blocked in read.
        assertFalse(client.isActive());
        hold = null;
        // hold is cleared first, so later requests go to BundleServer; releasing the latch lets
        // the stalled thread finish, find it is no longer current and drop its text without
        // calling received.
        release.countDown();
        Thread.sleep(500);
        // After half a second, the language, the panel shown and the log count must all be
        // unchanged.
        assertEquals("en_se", LocaleStrings.lang);
        assertSame(home, Emulator.current());
        assertEquals(1, logRecords());
    }
}
