/*
 * Adds nothing to LoadingPanel; its one constructor hands the GekkoMIDlet through.
 */
package panels;

import com.goldengekko.midlet.GekkoMIDlet;

public class IntroPanel extends LoadingPanel {
    public IntroPanel(GekkoMIDlet midlet) {
        super(midlet);
    }
}
