/*
 * Drives EditEntrySaver for card, login and note forms and checks which localized error it leaves,
 * or that it queued exactly one save. It also checks TotpParser's key decoding and codes against
 * fixed values. The twelve field states persist between saves within a test, so each step sets
 * only what it changes and earlier values carry into later saves. save runs the saver in a scope
 * whose dispatcher only records blocks. The launched save therefore never runs, and the record
 * shows whether the saver reached it.
 */
package app.sydarel.ui;

import static androidx.compose.runtime.SnapshotStateKt.mutableStateOf;
import static androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy;
import static app.strings.Localizer.localize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;

/** Saving the vault's edit form shows the broken rule's message, or launches the save when none is broken. */
public class EditEntrySaverTest {
    /**
     * Blocks handed to the test dispatcher. The list is cleared before each save, so its size
     * counts only that save's launches.
     */
    private final List<Runnable> launched = new ArrayList<>();
    private final MutableState<String> error = state(), name = state(), holder = state(), number = state(),
        expMonth = state(), expYear = state(), cvv = state(), notes = state(), username = state(),
        password = state(), totp = state(), url = state();

    /**
     * Each field is a Compose state with structural equality that starts as an empty string.
     */
    private static MutableState<String> state() {
        return mutableStateOf("", structuralEqualityPolicy());
    }

    /** "saved" when the save was launched (held unrun) and no message is left, else the message. */
    private String save(String kind) {
        launched.clear();
        // Seeded with a non-null value, so a passing save must have cleared it to null to count as
        // saved.
        error.setValue("left over");
        new EditEntrySaver(null, kind, CoroutineScopeKt.CoroutineScope(new CoroutineDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                launched.add(block);
            }
        }), error, name, holder, number, expMonth, expYear, cvv, notes, username, password, totp, url, null, null, () -> Unit.INSTANCE).invoke();
        // A result counts as saved only when the error is null and exactly one block was queued.
        // Otherwise the error text is returned, which may itself be null.
        return error.getValue() == null && launched.size() == 1 ? "saved" : error.getValue();
    }

    /**
     * All four card fields are set on each call, so no value from the previous card case carries
     * over.
     */
    private String saveCard(String digits, String month, String year, String code) {
        number.setValue(digits);
        expMonth.setValue(month);
        expYear.setValue(year);
        cvv.setValue(code);
        return save("card");
    }

    @Test
    public void cardNeedsEightToNineteenDigitsMonthOneToTwelveTwoOrFourDigitYearAndThreeOrFourDigitCode() {
        assertEquals("saved", saveCard("4111 1111-1111 1111", "12", "2030", "123")); // 16 digits once separators go
        assertEquals("saved", saveCard("1234567890123456789", "1", "30", "1234"));
        // With month, year and code empty, only the number check decides: 7 digits is one short of
        // 8, and 20 is one over 19.
        assertEquals(localize("kv_bad_number"), saveCard("1234567", "", "", ""));
        assertEquals(localize("kv_bad_number"), saveCard("12345678901234567890", "", "", ""));
        // Eight digits pass the number check, so each case from here isolates one other field
        // while the rest stay empty.
        assertEquals(localize("kv_bad_expiry"), saveCard("12345678", "0", "", ""));
        assertEquals(localize("kv_bad_expiry"), saveCard("12345678", "13", "", ""));
        assertEquals(localize("kv_bad_expiry"), saveCard("12345678", "", "203", ""));
        assertEquals(localize("kv_bad_cvv"), saveCard("12345678", "", "", "12"));
        assertEquals(localize("kv_bad_cvv"), saveCard("12345678", "", "", "12345"));
    }

    @Test
    public void loginTakesBase32TotpAndWebAddressesOnly() {
        name.setValue("Bank");
        url.setValue("bank.example");
        totp.setValue("otpauth://totp/Bank?secret=JBFHX9CSUMMI2IFV");
        assertEquals("saved", save("login"));
        totp.setValue("not base32 1!");
        assertEquals(localize("kv_bad_totp"), save("login"));
        // Cleared so the address cases below fail on the address and not on the code.
        totp.setValue("");
        // Each string breaks the address differently: a non-web scheme, an empty host, and a space
        // inside the host.
        for (String bad : new String[] {"ftp://bank.example", "https:///bank", "bank .example"}) {
            url.setValue(bad);
            assertEquals(bad, localize("kv_bad_url"), save("login"));
        }
    }

    @Test
    public void loginNeedsNameAddressOrUsernameAndNoteNeedsName() {
        // No name is set in this test and the address is blank, so without a username the login is
        // refused.
        url.setValue("   ");
        assertEquals(localize("kv_need_name"), save("login"));
        username.setValue("bob");
        assertEquals("saved", save("login"));
        // The username set above is still present here, yet a note is refused without a name.
        assertEquals(localize("kv_need_name"), save("note")); // a note's username does not count
        name.setValue(" Wifi ");
        assertEquals("saved", save("note"));
        // A kind the saver does not handle throws instead of leaving a message.
        assertThrows(IllegalArgumentException.class, () -> save("identity"));
    }

    @Test
    public void openEntryCodeIsRfc6238Sha1OfTheSavedKey() {
        byte[] key = app.state.TotpParser.parse("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"); // "12345678901234567890" in Base32
        assertEquals("12345678901234567890", new String(key, java.nio.charset.StandardCharsets.US_ASCII));
        // The second argument is the time, and each code keeps all six digits.
        assertEquals("287082", app.state.TotpParser.code(key, 59));
        assertEquals("081804", app.state.TotpParser.code(key, 1111111109)); // leading zero kept
    }
}
