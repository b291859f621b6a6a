/*
 * Composable content for the family settings card, in two kinds that nest. The default kind
 * renders a lazy-list item that wraps a copy of this class with kind 0 inside a glass card and
 * adds a spacer below it. Kind 0 renders the card body, reading and writing nameState through a
 * text field. A save button appears only when the edited name differs from the stored one, and a
 * delete button appears only for the owner role; deleteState is handed to the delete callback.
 * Callbacks are kept in the composer's remembered slots so they are rebuilt only when their inputs
 * change.
 */
package app.sydarel.ui;

import a2.j5_2;

import l2.i_2;

import java.lang.Object;

import androidx.compose.material3.TypographyKt;

import app.strings.Localizer;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material3.Typography;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import app.family.FamilyGroup;
import app.text.input.InputUtils;
import app.screen.SpacerComponent;
import app.norlano.sydarel.MainActivity;
import app.ui.SettingsUpdater;
import strings.StringUtils;
public final class FamilyScreenContent implements Function3 {
    /**
     * 0 draws the card body; any other value draws the list item that hosts a kind-0 copy, so both
     * copies must carry the same fields.
     */
    public final int kind;
    public final MutableState nameState;
    public final FamilyGroup family;
    public final boolean busy;
    public final CoroutineScope scope;
    public final FamilyViewModel viewModel;
    public final MainActivity activity;
    public final MutableState deleteState;

    public FamilyScreenContent(MutableState nameState, FamilyGroup family, boolean busy, CoroutineScope scope, FamilyViewModel viewModel, MainActivity activity, MutableState deleteState, int kind) {
        this.kind = kind;
        this.nameState = nameState;
        this.family = family;
        this.busy = busy;
        this.scope = scope;
        this.viewModel = viewModel;
        this.activity = activity;
        this.deleteState = deleteState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0:
                ColumnScope GlassCard = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                Intrinsics.checkNotNullParameter(GlassCard, "$this$GlassCard");
                // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd reuses
                // the previous output, so every call below is skipped together.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    StringResources.sectionTitle(0, 2, composer, Localizer.localize("fa_settings"), null);
                    MutableState mutableState = this.nameState;
                    String value = (String) mutableState.getValue();
                    Modifier fill = androidx.compose.foundation.layout.c_2.a;
                    boolean nameChanged = composer.changed(mutableState);
                    Object onValueChange = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The onValueChange SettingsUpdater is rebuilt only when the nameState
                    // instance changes or the slot is still empty, so typing does not create a new
                    // callback on every keystroke.
                    if (nameChanged || onValueChange == empty) {
                        onValueChange = new SettingsUpdater(mutableState, 25);
                        composer.updateRememberedValue(onValueChange);
                    }
                    a2.d3_2.a(value, (Function1) onValueChange, fill, false, null, LockScreens.nameLabel, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    // Trimming first means whitespace-only edits do not count as changes: with a
                    // stored name "Home", a typed " Home " trims to "Home", compares equal, and no
                    // save button is shown.
                    String trimmedName = kotlin.text.StringsKt.trim((String) mutableState.getValue()).toString();
                    boolean unchanged = Intrinsics.areEqual(trimmedName, this.family.name);
                    boolean busy = this.busy;
                    // Each branch opens a replace group with its own key, and the shared endGroup
                    // below closes whichever one opened, so the composer can tell the with-button
                    // and without-button layouts apart when the name switches between changed and
                    // unchanged.
                    if (!unchanged) {
                        composer.startReplaceGroup(1375276349);
                        String saveLabel = Localizer.localize("kv_save");
                        Modifier saveModifier = androidx.compose.foundation.layout.b_2.j(fill, 0.0f, 6, 0.0f, 0.0f, 13);
                        // Both the save and delete buttons are enabled exactly when busy is
                        // false.
                        boolean enabled = !busy;
                        // All four inputs of LaunchTaskAction are checked, so a new scope, view
                        // model, activity or name state replaces the stored callback; | is used so
                        // every changed call still runs.
                        boolean invalid = composer.changedInstance(this.scope) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.activity) | composer.changed(this.nameState);
                        Object onSaveClick = composer.rememberedValue();
                        if (invalid || onSaveClick == empty) {
                            onSaveClick = new LaunchTaskAction(this.scope, this.viewModel, this.activity, this.nameState, 1);
                            composer.updateRememberedValue(onSaveClick);
                        }
                        StringResources.primaryButton(saveLabel, saveModifier, null, enabled, (Function0) onSaveClick, composer, 48, 4);
                    } else {
                        composer.startReplaceGroup(-369099802);
                    }
                    composer.endReplaceGroup();
                    String e2eeText = Localizer.localize("fa_e2ee");
                    long color = ThemeKt.currentColors(composer).textSecondary;
                    androidx.compose.ui.text.TextStyle style = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
                    a2.j5_2.b(e2eeText, androidx.compose.foundation.layout.b_2.j(androidx.compose.ui.Modifier.Companion, 0.0f, 8, 0.0f, 0.0f, 13), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
                    // Only a group whose role equals "owner" gets the delete button; other roles
                    // take the empty replace group instead.
                    if (Intrinsics.areEqual(this.family.role, "owner")) {
                        composer.startReplaceGroup(-315779678);
                        String deleteLabel = Localizer.localize("fa_delete_family");
                        Modifier deleteModifier = androidx.compose.foundation.layout.b_2.j(fill, 0.0f, 10, 0.0f, 0.0f, 13);
                        boolean deleteEnabled = !busy;
                        Object onDeleteClick = composer.rememberedValue();
                        // The ResetStateAction is created only when the slot is empty; unlike the
                        // save callback, no input is checked for change.
                        if (onDeleteClick == empty) {
                            onDeleteClick = new ResetStateAction(this.deleteState, 21);
                            composer.updateRememberedValue(onDeleteClick);
                        }
                        StringResources.dangerButton(deleteLabel, deleteModifier, null, deleteEnabled, true, (Function0) onDeleteClick, composer, 221232, 4);
                    } else {
                        composer.startReplaceGroup(-369099802);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope item = (LazyItemScope) receiver;
                Composer itemComposer = (Composer) composerArg;
                int itemFlags = (Integer) flagsArg;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (itemComposer.shouldExecute((itemFlags & 17) != 16, itemFlags & 1)) {
                    // A new kind-0 instance is built on every run of this branch with the same
                    // fields, and the composable lambda key keeps its slot identity stable across
                    // recompositions.
                    StringResources.glassCard(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 10, 0.0f, 0.0f, 13), 14, null, l2.i_2.d(-159462596, new FamilyScreenContent(this.nameState, this.family, this.busy, this.scope, this.viewModel, this.activity, this.deleteState, 0), itemComposer), itemComposer, 3126, 4);
                    e1.b_2.c(itemComposer, androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier.Companion, 24));
                } else {
                    itemComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
