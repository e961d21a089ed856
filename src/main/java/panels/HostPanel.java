/*
 * A LoadingPanel with no behaviour of its own, built from its GekkoMIDlet.
 */
package panels;

import com.goldengekko.midlet.GekkoMIDlet;

public class HostPanel extends LoadingPanel {
    public HostPanel(GekkoMIDlet midlet) {
        super(midlet);
    }
}
