package panels;

import com.goldengekko.graphics.Sprite;
import com.goldengekko.midlet.GekkoMIDlet;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/** The panels' images by key, each loaded once. */
public final class PanelFactory {
    private final Hashtable images = new Hashtable();

    /** The Sprite of /key.png, or null where there is none. */
    public Sprite getImage(String key) {
        if (!images.containsKey(key)) {
            // A missing image is remembered as its key, so it is looked for once.
            Image image = GekkoMIDlet.loadImage("/" + key + ".png");
            images.put(key, image == null ? (Object) key : new Sprite(image, 0, image.getHeight(), 1));
        }
        Object sprite = images.get(key);
        return sprite instanceof Sprite ? (Sprite) sprite : null;
    }
}
