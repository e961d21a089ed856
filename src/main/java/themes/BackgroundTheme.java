package themes;

import com.goldengekko.graphics.Style;

/** A style that paints a row's whole background. */
public class BackgroundTheme extends Style {
    public BackgroundTheme(Style background) {
        super(background);
    }
}
