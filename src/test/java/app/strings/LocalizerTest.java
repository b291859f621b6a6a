package app.strings;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The language switch gives Arabic or English text by key, as the screens ask for it. */
@RunWith(RobolectricTestRunner.class)
public class LocalizerTest {
    @After
    public void tearDown() {
        AppContext.setLocale("en");
    }

    @Test
    public void switchingTheLanguageSwitchesTheTextOfAKey() {
        AppContext.setLocale("ar");
        assertEquals("إلغاء", Localizer.localize("cancel"));
        assertEquals("ar", AppContext.settings().getString("lang"));
        AppContext.setLocale("en");
        assertEquals("Cancel", Localizer.localize("cancel"));
        assertEquals("no_such_key", Localizer.localize("no_such_key"));
    }
}
