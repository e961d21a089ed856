package midlet;

import com.goldengekko.components.Component;
import com.goldengekko.graphics.Theme;
import com.goldengekko.midlet.GekkoMIDlet;
import com.goldengekko.panels.ListPanel;

import helper.Pair;
import helper.Strings;

import java.util.Hashtable;

import panels.LoadingPanel;
import panels.PanelFactory;
import panels.SplashPanel;
import themes.BulletTheme;
import themes.HighlightTheme;
import themes.PointerTheme;
import themes.SlateTheme;

/**
 * Ortskatalogen: starts on the splash while the language bundle is downloaded from the server
 * that the JAD attribute Server-URL names, then shows the language popup over it.
 */
public final class MIDlet extends GekkoMIDlet {
    public static final int DOWNLOADING = 3;

    public static Theme panelTheme;
    public static Theme transparentTheme;
    public static int launchCount;

    public PanelFactory panelFactory = new PanelFactory();
    private final NetworkClient networkClient = new NetworkClient(this);
    private SplashPanel splash;
    private boolean bundleMissing;

    protected void startApp() {
        launchCount++;
        panelTheme = new Theme(0x000000);
        transparentTheme = new Theme(0xFFFFFF);
        ListPanel.theme = panelTheme;
        fontTheme = transparentTheme;
        LoadingPanel.loadImages();
        SplashPanel.splashLogo = loadImage("/splash_logo.png");
        show(splash = new SplashPanel(this));
        download(LocaleStrings.lang);
    }

    public NetworkClient getNetworkClient() {
        return networkClient;
    }

    /** What the transfer under way is for: 1 searching, 2 routing, else downloading. This app's are bundle downloads. */
    public int getConnectionState() {
        return DOWNLOADING;
    }

    private void download(String lang) {
        networkClient.get(getAppProperty("Server-URL") + lang);
    }

    /** The bundle text, one key=value a line, or null where it could not be had. */
    void received(String text) {
        bundleMissing = text == null;
        if (text != null) {
            Hashtable bundle = new Hashtable();
            String[] lines = Strings.split(text, "\n");
            for (int i = 0; i < lines.length; i++) {
                int at = lines[i].indexOf('=');
                if (at > 0) {
                    bundle.put(lines[i].substring(0, at), lines[i].substring(at + 1));
                }
            }
            LocaleStrings.loadBundle(bundle);
        }
        splash.refresh();
    }

    /** Shows the language popup, or the registration error where the bundle could not be had. */
    public void continueStartup() {
        LoadingPanel home = new LoadingPanel(this);
        home.name = "home";
        home.parent = splash;
        home.leftLabel = LocaleStrings.select;
        if (bundleMissing) {
            home.add(new Component(LocaleStrings.registrationError, new HighlightTheme(null), null));
        } else {
            home.add(new Component(LocaleStrings.language, new SlateTheme(null), null));
            for (int i = 0; i < LocaleStrings.languageOptions.size(); i++) {
                Pair option = (Pair) LocaleStrings.languageOptions.elementAt(i);
                home.add(new Component((String) option.second, option.first.equals(LocaleStrings.lang)
                        ? new PointerTheme(null) : new BulletTheme(null), option.first));
            }
        }
        show(home);
    }

    /** A chosen language row downloads that language's bundle. */
    public void onMessage(String command, Object sender, Object data) {
        if (data instanceof Component && ((Component) data).value != null) {
            download((String) ((Component) data).value);
        }
    }
}
