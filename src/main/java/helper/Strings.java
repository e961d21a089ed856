package helper;

import java.util.Vector;

/** String helpers that CLDC lacks. */
public final class Strings {
    /** The parts of text between the separators, empty ones too. */
    public static String[] split(String text, String separator) {
        Vector parts = new Vector();
        int from = 0;
        for (int at; (at = text.indexOf(separator, from)) >= 0; from = at + separator.length()) {
            parts.addElement(text.substring(from, at));
        }
        parts.addElement(text.substring(from));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
}
