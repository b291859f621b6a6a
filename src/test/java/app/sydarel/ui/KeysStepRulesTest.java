/*
 * Renders two key-setup Compose screens with a Compose test rule under Robolectric and checks when
 * their continue button is enabled. The test holds the states passed into each screen and changes
 * them directly. continueButton waits for idle before finding the button by its localized text, so
 * each assertion sees the recomposed screen.
 */
package app.sydarel.ui;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import app.strings.Localizer;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recovery key's 26-character minimum on restore, and the new key's sheet ("saved" ticked, its end typed again). */
@RunWith(RobolectricTestRunner.class)
public class KeysStepRulesTest {
    @Rule public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule(EmptyCoroutineContext.INSTANCE);

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private SemanticsNodeInteraction continueButton() {
        compose.waitForIdle();
        // Matches the localized continue text exactly and case-sensitively, searching the merged
        // semantics tree.
        return compose.onNode(FiltersKt.hasText(Localizer.localize("continue"), false, false), false);
    }

    @Test
    public void recoveryKeyIsTakenFromTwentySixCharactersAndNotWhileDeriving() {
        MutableState<Boolean> deriving = state(false);
        MutableState<String> typed = state("0123456789ABCDEFGHJKMNPQR"); // 25 characters
        // The screen gets "recovery" as its mode plus the deriving flag and the typed text as
        // states; the three null states are left untouched here.
        KeyRecoveryScreen screen = new KeyRecoveryScreen(CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), () -> Unit.INSTANCE,
                state("recovery"), deriving, state(null), state(null), state(null), typed);
        compose.setContent((composer, changed) -> {
            screen.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        AssertionsKt.assertIsNotEnabled(continueButton());
        // The 26th character turns continue on.
        typed.setValue(typed.getValue() + "S");
        AssertionsKt.assertIsEnabled(continueButton());
        // Setting deriving turns it off again, even though the key is long enough.
        deriving.setValue(true);
        AssertionsKt.assertIsNotEnabled(continueButton());
    }

    @Test
    public void newKeySheetContinuesOnlyWithSavedTickedAndTheKeysLastFiveLettersOrDigitsTyped() {
        // compact key K7MQX9PRAB3D: its last five are RAB3D, which "r-ab3d" gives once dashes are dropped and case raised
        ScreenContent2 sheet = new ScreenContent2("K7MQ-X9PR-AB3D", state(true), (kotlin.jvm.functions.Function0<Unit>) () -> Unit.INSTANCE, (Object) null, 8);
        compose.setContent((composer, changed) -> {
            sheet.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        SemanticsNodeInteraction field = compose.onNode(FiltersKt.hasSetTextAction(), false);
        // Typing r-ab3d alone still leaves continue off until the sheet's saved box is clicked.
        TextActionsKt.performTextReplacement(field, "r-ab3d");
        AssertionsKt.assertIsNotEnabled(continueButton());
        ActionsKt.performClick(compose.onNode(FiltersKt.hasText(Localizer.localize("rk_saved"), false, false), false));
        AssertionsKt.assertIsEnabled(continueButton());
        // AB3D is one character short and K7MQX is the first five, not the last, so each one turns
        // continue off again.
        for (String wrong : new String[] {"AB3D", "K7MQX"}) {
            TextActionsKt.performTextReplacement(field, wrong);
            AssertionsKt.assertIsNotEnabled(continueButton());
        }
    }
}
