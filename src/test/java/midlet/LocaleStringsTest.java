/*
 * Feeds LocaleStrings.loadBundle small hand-made bundles, then checks the static string fields and
 * the languageOptions list that it leaves behind. One test covers keys that map onto fields, keys
 * that are absent and the built-in language list. The other covers a bundle that brings its own
 * language list.
 */
package midlet;

import static org.junit.Assert.assertEquals;

import helper.Pair;

import java.util.Hashtable;

import org.junit.Test;

public class LocaleStringsTest {
    /**
     * Checks the size first, so a list that is too long or too short fails before any row is cast
     * to Pair; rows are then compared in order as code and label.
     */
    private static void assertLanguages(String[][] expected) {
        assertEquals(expected.length, LocaleStrings.languageOptions.size());
        for (int i = 0; i < expected.length; i++) {
            Pair option = (Pair) LocaleStrings.languageOptions.elementAt(i);
            assertEquals(expected[i][0], option.first);
            assertEquals(expected[i][1], option.second);
        }
    }

    @Test
    public void bundleValuesLandInTheirFieldsAndMissingKeysBecomeEmptyOrTheBuiltInLanguages() {
        Hashtable bundle = new Hashtable();
        bundle.put("cancel", "Cancel");
        // The key msgPhone is expected to fill phoneLabel, so bundle keys need not match field
        // names.
        bundle.put("msgPhone", "Phone");
        LocaleStrings.loadBundle(bundle);
        assertEquals("Cancel", LocaleStrings.cancel);
        assertEquals("Phone", LocaleStrings.phoneLabel);
        // select is absent from the bundle, and an absent key is expected to give the empty
        // string, not null.
        assertEquals("", LocaleStrings.select);
        assertLanguages(new String[][] { { "sv_se", "Svenska" }, { "en_se", "English" } });
    }

    @Test
    public void aBundlesOwnLanguageListIsKept() {
        Hashtable bundle = new Hashtable();
        // One option in code^label form; the test expects it to replace the two built-in languages
        // rather than add to them.
        bundle.put("languageOption", "xx_xx^Other");
        LocaleStrings.loadBundle(bundle);
        assertLanguages(new String[][] { { "xx_xx", "Other" } });
    }
}
