package midlet;

import static org.junit.Assert.fail;

import com.goldengekko.midlet.GekkoMIDlet;
import com.goldengekko.midlet.Screen;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/** Starts the real MIDlet in MicroEmulator's headless main, its classes and statics the test's own. */
final class Emulator {
    /** Starts the MIDlet with the JAD's Server-URL set to serverUrl, on the device options given. */
    static void start(String serverUrl, String... device) throws Exception {
        // The JAD path is relative, so the tests must run with the project root as the working
        // directory.
        String jad = new String(Files.readAllBytes(new File("ortskatalogen.jad").toPath()), StandardCharsets.UTF_8);
        File file = File.createTempFile("ortskatalogen", ".jad");
        file.deleteOnExit();
        Files.write(file.toPath(), jad.replace("http://localhost:8080/", serverUrl).getBytes(StandardCharsets.UTF_8));
        // The system class loader makes the MIDlet's classes and statics the same ones this test
        // reads, such as Screen.currentPanel.
        List<String> args = new ArrayList<String>(Arrays.asList("--usesystemclassloader", "--propertiesjad", file.getPath()));
        args.addAll(Arrays.asList(device));
        args.addAll(Arrays.asList("--rms", "memory", "midlet.MIDlet"));
        Headless.main(args.toArray(new String[0]));
    }

    /** Waits up to ten seconds for condition to hold. */
    static void await(String what, Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms. A condition that already holds returns at once, and fail ends the
        // wait by throwing an AssertionError.
        for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
        }
    }

    /** Paints the screen as the host does and returns it. */
    static Image paint() {
        // Paints into an off-screen image of the screen's size, so the emulator's display takes no
        // part.
        Image image = Image.createImage(GekkoMIDlet.screenWidth(), GekkoMIDlet.screenHeight());
        GekkoMIDlet.screen.paint(image.getGraphics());
        return image;
    }

    /**
     * Hands the code straight to the screen, so the device's key mapping takes no part.
     */
    static void press(int keyCode) {
        GekkoMIDlet.screen.keyPressed(keyCode);
    }

    static Object current() {
        return Screen.currentPanel;
    }
}
