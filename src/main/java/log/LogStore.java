package log;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/** Usage events, kept in the record store "log" until they are sent. */
public final class LogStore {
    public static final String STORE = "log";

    /** Appends the record "event;text;attribute;..." (a missing text is empty). */
    public static void log(int event, String text, Vector attributes) {
        StringBuffer record = new StringBuffer().append(event).append(';').append(text == null ? "" : text);
        for (int i = 0; i < attributes.size(); i++) {
            record.append(';').append(attributes.elementAt(i));
        }
        byte[] data = record.toString().getBytes();
        try {
            RecordStore store = RecordStore.openRecordStore(STORE, true);
            store.addRecord(data, 0, data.length);
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            // A usage record is not worth stopping the app for.
        }
    }
}
