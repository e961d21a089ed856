package midlet;

import static org.junit.Assert.assertEquals;

import helper.Pair;

import java.util.Hashtable;

import org.junit.Test;

public class LocaleStringsTest {
    @Test
    public void bundleValuesLandInTheirFieldsAndMissingKeysBecomeEmpty() {
        Hashtable bundle = new Hashtable();
        bundle.put("cancel", "Cancel");
        bundle.put("msgPhone", "Phone");
        LocaleStrings.loadBundle(bundle);
        assertEquals("Cancel", LocaleStrings.cancel);
        assertEquals("Phone", LocaleStrings.phoneLabel);
        assertEquals("", LocaleStrings.select);
        assertEquals(0, LocaleStrings.languageOptions.size());
    }

    @Test
    public void aLanguageListIsReplacedByTheBuiltInOne() {
        Hashtable bundle = new Hashtable();
        bundle.put("languageOption", "xx_xx^Other");
        LocaleStrings.loadBundle(bundle);
        assertEquals(2, LocaleStrings.languageOptions.size());
        String[][] expected = { { "sv_se", "Svenska" }, { "en_se", "English" } };
        for (int i = 0; i < expected.length; i++) {
            Pair option = (Pair) LocaleStrings.languageOptions.elementAt(i);
            assertEquals(expected[i][0], option.first);
            assertEquals(expected[i][1], option.second);
        }
    }
}
