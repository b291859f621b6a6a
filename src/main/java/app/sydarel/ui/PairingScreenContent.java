/*
 * Draws one of three composable screens from a single Function3: a card for approving a device
 * pairing, a card that lists passkeys and can add one, and a browser sign-in approval panel. The
 * constructor that runs fixes variant and stores its arguments in the same generic capture and
 * state fields, and invoke casts them back in the branch for that variant, so where a constructor
 * puts a value must match the cast that reads it. This class only reads the MutableState holders
 * and draws from them. Every button hands those holders to a separate action object
 * (ApprovePairingAction, AddPasskeyAction, ApproveSignInAction and others), which makes the
 * changes.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import kotlin.Unit;

import kotlin.Pair;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import android.os.Build;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.norlano.sydarel.MainActivity;

import app.family.AccountClient;
import app.family.FamilyChild;
import app.family.FamilyGroup;
import app.family.FamilyKeyCrypto;
import app.family.PairingInfo2;
import app.family.Passkey;
import app.family.IndexedList;

import actions.WrappedAction;

import app.strings.StateSetterLambda;

import screens.ComposableLambdas;

import app.json.JsonFields;

import java.util.ArrayList;

// Compose content for the family pairing card (variant 0), the passkey card (variant 1)
// and the browser sign-in panel (variant 2).
public final class PairingScreenContent implements Function3 {
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke switches on it, and its default branch
     * means any value other than 0 or 1 draws the sign-in panel.
     */
    public final int variant;
    /**
     * All three variants pass this scope to their action objects. It is never used for drawing.
     */
    public final CoroutineScope scope;
    /**
     * Passed to the approve, deny and add actions, and checked with i so those actions are rebuilt
     * when it changes.
     */
    public final MainActivity activity;
    /**
     * The five capture fields hold different objects per variant; check the constructor for which
     * argument goes where. In variants 1 and 2 some of them hold MutableState objects typed as
     * Object, which the reading branch casts back.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    /**
     * The four state fields also change meaning per variant, for example secondState is the error
     * in variant 1, the selected profile in variant 0 and the sign-in request in variant 2.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final Object thirdCapture;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final Object fourthCapture;
    public final Object fifthCapture;

    /**
     * Variant 1, the passkey card. reloadKey, selectedPasskey and adding go into Object fields and
     * renderPasskeySection casts them back; pendingPasskey goes to fourthState, which the per-row
     * AssignStateAction receives.
     */
    public PairingScreenContent(CoroutineScope scope, MainActivity mainActivity, ItemReplacer itemReplacer, AccountClient accountClient, MutableState passkeys, MutableState error, androidx.compose.runtime.MutableIntState reloadKey, MutableState busy, MutableState pendingPasskey, MutableState selectedPasskey, MutableState adding) {
        this.variant = 1;
        this.scope = scope;
        this.activity = mainActivity;
        this.firstCapture = itemReplacer;
        this.secondCapture = accountClient;
        this.firstState = passkeys;
        this.secondState = error;
        this.thirdCapture = reloadKey;
        this.thirdState = busy;
        this.fourthState = pendingPasskey;
        this.fourthCapture = selectedPasskey;
        this.fifthCapture = adding;
    }

    /**
     * Variant 0, the pairing card. The callbacks onApproved and onDismiss go into fourthCapture
     * and fifthCapture, and the error holder into fourthState, which feeds both MessageText and
     * ApprovePairingAction.
     */
    public PairingScreenContent(PairingInfo2 pairingInfo2, FamilyGroup familyGroup, FamilyViewModel familyViewModel, CoroutineScope scope, MainActivity activity, Function1 onApproved, Function0 onDismiss, MutableState sameConfirmed, MutableState selectedProfile, MutableState newProfileName, MutableState error) {
        this.variant = 0;
        this.firstCapture = pairingInfo2;
        this.secondCapture = familyGroup;
        this.thirdCapture = familyViewModel;
        this.scope = scope;
        this.activity = activity;
        this.fourthCapture = onApproved;
        this.fifthCapture = onDismiss;
        this.firstState = sameConfirmed;
        this.secondState = selectedProfile;
        this.thirdState = newProfileName;
        this.fourthState = error;
    }

    /**
     * Variant 2, the sign-in panel. trustBrowser and approving are MutableState values stored in
     * Object fields. retry goes to fourthState, where only the retry button's StateAction uses it.
     */
    public PairingScreenContent(Function0 onClose, CoroutineScope scope, MainActivity activity, String requestId, String requestCode, MutableState signedIn, MutableState request, MutableState error, MutableState retry, MutableState trustBrowser, MutableState approving) {
        this.variant = 2;
        this.fifthCapture = onClose;
        this.scope = scope;
        this.activity = activity;
        this.firstCapture = requestId;
        this.secondCapture = requestCode;
        this.firstState = signedIn;
        this.secondState = request;
        this.thirdState = error;
        this.fourthState = retry;
        this.thirdCapture = trustBrowser;
        this.fourthCapture = approving;
    }

    /**
     * Receives the receiver scope, the composer and the changed flags. Variants 0 and 2 are drawn
     * inline, and variant 1 is passed unchanged to renderPasskeySection.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int which = variant;
        Unit unit = Unit.INSTANCE;
        // companion is the base modifier that sizes and paddings are built on. empty is compared
        // with every P() result below, and whenever they match a new handler is built and stored
        // with l0.
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The captures are copied to locals before the switch so each branch can cast them to its
        // own types.
        Object fourth = fourthCapture;
        Object third = thirdCapture;
        Object second = secondCapture;
        Object first = firstCapture;
        Object fifth = fifthCapture;
        switch (which) {
            case 0:
                {
                    PairingInfo2 pairingInfo = (PairingInfo2) first;
                    FamilyGroup familyGroup = (FamilyGroup) second;
                    FamilyViewModel familyViewModel = (FamilyViewModel) third;
                    Function1 onApproved = (Function1) fourth;
                    Function0 onDismiss = (Function0) fifth;
                    androidx.compose.foundation.layout.ColumnScope glassCard = (androidx.compose.foundation.layout.ColumnScope) receiver;
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
                    int $changed = (Integer) changedArg;
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // Fails with the receiver name "$this$GlassCard" if the receiver is null,
                    // before any composer call.
                    Intrinsics.checkNotNullParameter(glassCard, "$this$GlassCard");
                    // S gets bit 0 of $changed and whether bits 0 and 4 differ from the pattern
                    // 16. When it returns false, only V runs (at the end of this case) and Unit is
                    // returned without drawing.
                    if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                        // Used as the column's gap and again as the space between each checkbox or
                        // radio button and its label.
                        float spacing = 8;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.g(spacing), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 6);
                        int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = p2.a_2.c($composer, companion);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Layout node pattern used for every column and row here: e0, then either
                        // l(nodeConstructor) when the S field is true or o0 otherwise, then y
                        // applies the measure policy, local map and modifier. Each block is closed
                        // later by a q(true).
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeConstructor);
                        } else {
                            $composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        d2.b_2.y($composer, columnPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        d2.b_2.y($composer, localMap, setLocalMap);
                        kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key goes through u8.d_2.l only when the S field is true or
                        // the value from P() differs from compositeKey, so an unchanged key does
                        // not run that call.
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKey)) {
                            u8.d_2.l(compositeKey, $composer, compositeKey, setCompositeKey);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        d2.b_2.y($composer, columnModifier, setModifier);
                        // The device name is drawn with the typography's h style as the card's
                        // first line.
                        String deviceName = pairingInfo.label;
                        String publicKey = pairingInfo.fingerprint;
                        long primaryColor = ThemeKt.currentColors($composer).textPrimary;
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
                        a2.j5_2.b(deviceName, null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) $composer.consume(localTypography)).getTitleMedium(), $composer,
                                0, 0, 65530);
                        String platform = pairingInfo.token;
                        String appVersion = pairingInfo.secret;
                        // Builds a two-element array: the platform, and "SydaRel " plus appVersion,
                        // or null when there is no version. For example, platform "P" and version
                        // "1.0" give "P" and "SydaRel 1.0", passed with the separator " · ".
                        a2.j5_2.b(da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(new String[]{platform, appVersion != null ? "SydaRel ".concat(appVersion) : null}),
                                " \u00b7 ", null, null, null, 62), null, ThemeKt.currentColors($composer).textSecondary, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((androidx.compose.material3.Typography) $composer.consume(localTypography)).getBodySmall(), $composer, 0, 0, 65530);
                        // fingerprintMatches returns a Boolean that can be null, so there are
                        // three cases: TRUE shows the match text, FALSE shows the mismatch
                        // warning, and null asks the user to compare the fingerprint by hand.
                        Boolean matches = pairingInfo.matchesFingerprint();
                        boolean isMatch = Intrinsics.areEqual(matches, Boolean.TRUE);
                        MutableState sameConfirmed = firstState;
                        androidx.compose.ui.text.font.GenericFontFamily monospace = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
                        // On a match, the match text and the spaced fingerprint are joined with a
                        // newline in one success-coloured monospace block, and no checkbox is
                        // shown.
                        if (isMatch) {
                            $composer.startReplaceGroup(-1739196872);
                            String matchText = Localizer.localize("fa_fp_match");
                            byte[] header = FamilyKeyCrypto.p256SpkiHeader;
                            a2.j5_2.b(a0.t_2.h(matchText, "\n", StringResources.spaceGroups(FamilyKeyCrypto.formatFingerprint(publicKey))), null, ThemeKt.currentColors($composer).success, 0L, null, monospace, 0L,
                                    null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131002);
                            $composer.endReplaceGroup();
                        } else if (Intrinsics.areEqual(matches, Boolean.FALSE)) {
                            $composer.startReplaceGroup(1919625857);
                            a2.j5_2.b(Localizer.localize("fa_fp_mismatch"), null, ThemeKt.currentColors($composer).danger, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0,
                                    false, 0, 0, null, $composer, 196608, 0, 131034);
                            a2.j5_2.b(Localizer.localize("fa_fp_mismatch_text"), null, ThemeKt.currentColors($composer).danger, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, ((androidx.compose.material3.Typography) $composer.consume(localTypography)).getBodySmall(), $composer, 0, 0, 65530);
                            $composer.endReplaceGroup();
                        } else {
                            // Reached only by a non-null value that equals neither TRUE nor FALSE.
                            // It makes its b0/q(false) pair and then throws
                            // NoWhenBranchMatchedException.
                            if (matches != null) {
                                $composer.startReplaceGroup(-1739197331);
                                $composer.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                            }
                            // With no answer, the accent-coloured monospace fingerprint is shown,
                            // followed by a full-width clickable row that shows and toggles
                            // sameConfirmed.
                            $composer.startReplaceGroup(1919830984);
                            a2.j5_2.b(Localizer.localize("fa_fp_compare"), null, ThemeKt.currentColors($composer).textPrimary, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, $composer, 0, 0, 131066);
                            byte[] header = FamilyKeyCrypto.p256SpkiHeader;
                            a2.j5_2.b(StringResources.spaceGroups(FamilyKeyCrypto.formatFingerprint(publicKey)), null, ThemeKt.currentColors($composer).accent, 0L, null, monospace, 0L, null, 0L, 0, false, 0,
                                    0, ((androidx.compose.material3.Typography) $composer.consume(localTypography)).getHeadlineSmall(), $composer, 0, 0, 65466);
                            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                            boolean confirmed = (Boolean) sameConfirmed.getValue();
                            androidx.compose.ui.semantics.Role checkboxRole = w3.h_2.box(1);
                            // The toggle handler depends only on sameConfirmed, so it is built the
                            // first time (when P() returns empty) and the stored one is reused
                            // after that.
                            Object toggle = $composer.rememberedValue();
                            if (toggle == empty) {
                                toggle = new StateToggleAction(sameConfirmed, 21);
                                $composer.updateRememberedValue(toggle);
                            }
                            // The whole row gets the click through the modifier, built from the
                            // current confirmed value and the cached toggle, so tapping the label
                            // also flips sameConfirmed.
                            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.selection.b_2.b(fillWidth, confirmed, checkboxRole, (Function0) toggle);
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, centerVertically, $composer, 48);
                            int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowMaterialized = p2.a_2.c($composer, rowModifier);
                            $composer.startReusableNode();
                            if ($composer.getInserting()) {
                                $composer.createNode(nodeConstructor);
                            } else {
                                $composer.useNode();
                            }
                            d2.b_2.y($composer, rowPolicy, setMeasurePolicy);
                            d2.b_2.y($composer, rowLocalMap, setLocalMap);
                            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKey)) {
                                u8.d_2.l(rowKey, $composer, rowKey, setCompositeKey);
                            }
                            d2.b_2.y($composer, rowMaterialized, setModifier);
                            // The checkbox itself is given no click handler here; it only shows
                            // sameConfirmed, read again at this point.
                            a2.q0_2.a((Boolean) sameConfirmed.getValue(), null, null, false, null, $composer, 48, 60);
                            e1.b_2.c($composer, androidx.compose.foundation.layout.c_2.o(spacing));
                            a2.j5_2.b(Localizer.localize("fa_fp_same"), null, ThemeKt.currentColors($composer).textPrimary, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, $composer, 0, 0, 131066);
                            // q(true) pairs with the row's e0 and q(false) with this branch's b0,
                            // the same pairing every branch of this method keeps.
                            $composer.endNode();
                            $composer.endReplaceGroup();
                        }
                        // The rebind warning appears only when rebindProfile is set, with "{n}" in
                        // the fa_rebind text paired with that profile name. Both paths make a b0
                        // call with their own key, and the shared q(false) after the if closes
                        // either.
                        String rebindProfile = pairingInfo.status;
                        if (rebindProfile == null) {
                            $composer.startReplaceGroup(1920434398);
                        } else {
                            $composer.startReplaceGroup(1920434399);
                            a2.j5_2.b(za.s_2.r(Localizer.localize("fa_rebind"), "{n}", rebindProfile), null, ThemeKt.currentColors($composer).warning, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) $composer.consume(localTypography)).getBodySmall(), $composer, 0, 0, 65530);
                        }
                        $composer.endReplaceGroup();
                        a2.j5_2.b(Localizer.localize("fa_whose_pc"), null, ThemeKt.currentColors($composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, ((androidx.compose.material3.Typography) $composer.consume(localTypography)).getLabelMedium(), $composer, 0, 0, 65530);
                        $composer.startReplaceGroup(-1739156357);
                        // Each child becomes a Pair of id and name, in the group's order, and
                        // these make the radio options.
                        ArrayList children = familyGroup.members;
                        ArrayList options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(children, 10));
                        int childCount = children.size();
                        int childIndex = 0;
                        while (childIndex < childCount) {
                            Object element = children.get(childIndex);
                            childIndex++;
                            FamilyChild child = (FamilyChild) element;
                            String childId = child.id;
                            String childName = child.name;
                            options.add(new Pair(childId, childName));
                        }
                        String newProfileLabel = Localizer.localize("fa_new_profile");
                        // The new-profile option has a null id. A null selection is what shows the
                        // name field further down, so choosing this option asks for a new profile
                        // name.
                        ArrayList allOptions = da.l_2.z0(options, new Pair(null, newProfileLabel));
                        int optionCount = allOptions.size();
                        int optionIndex = 0;
                        MutableState selectedProfile;
                        // selectedProfile is assigned at the top of every pass, including the one
                        // that breaks, so it is set when it is read after the loop. This holds
                        // even when there are no options.
                        while (true) {
                            selectedProfile = secondState;
                            if (optionIndex >= optionCount) {
                                break;
                            }
                            Object element = allOptions.get(optionIndex);
                            optionIndex++;
                            Pair option = (Pair) element;
                            String optionId = (String) option.getFirst();
                            String optionLabel = (String) option.getSecond();
                            Modifier fill = androidx.compose.foundation.layout.c_2.a;
                            // An option is shown as selected when its id equals the stored
                            // selection. For example, a selection of "c2" marks the child with id
                            // "c2", and a null selection marks the new-profile row.
                            boolean selected = Intrinsics.areEqual((String) selectedProfile.getValue(), optionId);
                            androidx.compose.ui.semantics.Role radioRole = w3.h_2.box(3);
                            // The select action captures optionId, so it is rebuilt when g reports
                            // a change in that id, as well as on the first pass.
                            boolean idChanged = $composer.changed(optionId);
                            Object select = $composer.rememberedValue();
                            if (idChanged || select == empty) {
                                select = new SelectValueAction(optionId, selectedProfile, 1);
                                $composer.updateRememberedValue(select);
                            }
                            // The row is clickable across its full width with the radio role, and
                            // 4 is passed as extra spacing so rows do not touch.
                            androidx.compose.ui.Modifier optionModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.selection.b_2.b(fill,
                                    selected, radioRole, (Function0) select), 0.0F, 4, 1);
                            androidx.compose.ui.layout.MeasurePolicy optionPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, centerVertically, $composer, 48);
                            int optionKey = Long.hashCode($composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap optionLocalMap = $composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier optionMaterialized = p2.a_2.c($composer, optionModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 optionConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            $composer.startReusableNode();
                            if ($composer.getInserting()) {
                                $composer.createNode(optionConstructor);
                            } else {
                                $composer.useNode();
                            }
                            d2.b_2.y($composer, optionPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                            d2.b_2.y($composer, optionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            kotlin.jvm.functions.Function2 optionSetKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), optionKey)) {
                                u8.d_2.l(optionKey, $composer, optionKey, optionSetKey);
                            }
                            d2.b_2.y($composer, optionMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                            // Like the checkbox, the radio button only shows whether this row
                            // matches the selection; the row's modifier handles the click.
                            a2.t3_2.a(Intrinsics.areEqual((String) selectedProfile.getValue(), optionId), null, null, false, null, $composer, 48, 60);
                            e1.b_2.c($composer, androidx.compose.foundation.layout.c_2.o(spacing));
                            a2.j5_2.b(optionLabel, null, ThemeKt.currentColors($composer).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0,
                                    0, 131066);
                            $composer.endNode();
                        }
                        $composer.endReplaceGroup();
                        // The name field appears only when the selection is null, meaning "new
                        // profile". Choosing a child hides the field but leaves any typed name in
                        // newProfileName.
                        String selectedId = (String) selectedProfile.getValue();
                        MutableState newProfileName = thirdState;
                        if (selectedId == null) {
                            $composer.startReplaceGroup(1921104216);
                            String name = (String) newProfileName.getValue();
                            Modifier fill = androidx.compose.foundation.layout.c_2.a;
                            Object setter = $composer.rememberedValue();
                            if (setter == empty) {
                                // The cached SettingsUpdater keeps the first 40 characters of each edit in
                                // newProfileName, and the field shows that value again on the next pass.
                                setter = new app.ui.SettingsUpdater(newProfileName, 18);
                                $composer.updateRememberedValue(setter);
                            }
                            a2.d3_2.a(name, (Function1) setter, fill, false, null, ComposableLambdas.profileNameLabel, null, null, null, null, null,
                                    false, null, null, null, true, 0, 0, null, null, $composer, 1573296, 12582912, 8257464);
                        } else {
                            // This empty branch uses its own b0 key so the q(false) below closes
                            // whichever branch ran.
                            $composer.startReplaceGroup(1852983018);
                        }
                        $composer.endReplaceGroup();
                        a2.j5_2.b(Localizer.localize("fa_pair_note"), null, ThemeKt.currentColors($composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, ((androidx.compose.material3.Typography) $composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), $composer, 0, 0, 65530);
                        MutableState errorState = fourthState;
                        // fourthState holds the pairing error. MessageText is called on every
                        // pass, including when the value is null.
                        StringResources.MessageText(0, 2, $composer, (String) errorState.getValue(), null);
                        StringResources.ViewModelEffect(familyViewModel, $composer, 0);
                        // While familyViewModel.pairing is true only a loading line is shown, so
                        // the approve, deny and cancel buttons are gone until it turns false.
                        if ((Boolean) familyViewModel.busy.getValue()) {
                            $composer.startReplaceGroup(-1739134028);
                            StringResources.LoadingText(0, 1, $composer, Localizer.localize("fa_pairing"), null);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(1921494413);
                            String approveText = Localizer.localize("fa_pair_approve");
                            Modifier fill = androidx.compose.foundation.layout.c_2.a;
                            // Approve is disabled only for a known mismatch. For example, TRUE and
                            // null both give true, FALSE gives false.
                            boolean canApprove = !Intrinsics.areEqual(pairingInfo.matchesFingerprint(), Boolean.FALSE);
                            boolean infoChanged = $composer.changedInstance(pairingInfo);
                            CoroutineScope scope = this.scope;
                            // The non-short-circuit | runs every i and g check on each pass even
                            // after one has returned true.
                            boolean approveChanged = infoChanged | $composer.changedInstance(scope) | $composer.changedInstance(familyViewModel);
                            MainActivity activity = this.activity;
                            boolean approveDepsChanged = approveChanged | $composer.changedInstance(activity) | $composer.changed(onApproved);
                            Object approveAction = $composer.rememberedValue();
                            if (approveDepsChanged || approveAction == empty) {
                                // The action gets the error, confirmation, selection and name
                                // holders, so on click it reads what the user chose at that moment
                                // and not values copied at build time.
                                ApprovePairingAction action = new ApprovePairingAction(pairingInfo, scope, errorState, sameConfirmed, selectedProfile, newProfileName, familyViewModel, activity, onApproved);
                                $composer.updateRememberedValue(action);
                                approveAction = action;
                            }
                            StringResources.PrimaryButton(approveText, fill, null, canApprove, false, (Function0) approveAction, $composer, 48, 20);
                            String denyText = Localizer.localize("fa_pair_deny");
                            boolean denyChanged = $composer.changedInstance(scope) | $composer.changedInstance(familyViewModel) | $composer.changedInstance(activity) | $composer.changedInstance(pairingInfo) | $composer.changed(onDismiss);
                            Object denyAction = $composer.rememberedValue();
                            if (denyChanged || denyAction == empty) {
                                // Deny goes through DenyPairingAction with the same scope, view
                                // model and activity, and gets onDismiss to call. Cancel, just
                                // below, calls onDismiss directly.
                                DenyPairingAction action = new DenyPairingAction(scope, familyViewModel, activity, onDismiss, pairingInfo, 0);
                                $composer.updateRememberedValue(action);
                                denyAction = action;
                            }
                            StringResources.PrimaryButton(denyText, fill, null, false, true, (Function0) denyAction, $composer, 24624, 12);
                            StringResources.TextButton(Localizer.localize("cancel"), fill, null, false, onDismiss, $composer, 48, 12);
                            $composer.endReplaceGroup();
                        }
                        // Closes the column opened at the top of this case; the two return paths
                        // each return Unit.
                        $composer.endNode();
                        return unit;
                    }
                    $composer.skipToGroupEnd();
                    return unit;
                }
            case 1:
                return renderPasskeySection(receiver, composerArg, changedArg);
            default:
                {
                    Function0 onClose = (Function0) fifth;
                    String requestId = (String) first;
                    String requestCode = (String) second;
                    MutableState trustBrowser = (MutableState) third;
                    MutableState approving = (MutableState) fourth;
                    androidx.compose.foundation.layout.BoxScope background = (androidx.compose.foundation.layout.BoxScope) receiver;
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
                    int $changed = (Integer) changedArg;
                    // The receiver must be non-null and is reported as "$this$SmokeBackground" if
                    // it is not.
                    Intrinsics.checkNotNullParameter(background, "$this$SmokeBackground");
                    if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                        androidx.compose.ui.Modifier scrollModifier = y1.i_2.h(androidx.compose.foundation.layout.c_2.b, y1.i_2.g($composer), true);
                        // largeGap is used for the outer column's bottom spacing and again before
                        // the done button.
                        float largeGap = 24;
                        androidx.compose.ui.Modifier outerModifier = androidx.compose.foundation.layout.b_2.j(scrollModifier, 0.0F, 0.0F, 0.0F, largeGap, 7);
                        androidx.compose.foundation.layout.Arrangement.Vertical top = e1.h_2.c;
                        androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
                        androidx.compose.ui.layout.MeasurePolicy outerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, $composer, 0);
                        int outerKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap outerLocalMap = $composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier outerMaterialized = p2.a_2.c($composer, outerModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeConstructor);
                        } else {
                            $composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        d2.b_2.y($composer, outerPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        d2.b_2.y($composer, outerLocalMap, setLocalMap);
                        kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), outerKey)) {
                            u8.d_2.l(outerKey, $composer, outerKey, setCompositeKey);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        d2.b_2.y($composer, outerMaterialized, setModifier);
                        // The header's close control calls onClose directly.
                        StringResources.PanelHeader(Localizer.localize("open_panel"), onClose, null, $composer, 0, 4);
                        float contentPadding = 20;
                        // contentPadding (20) pads the inner column and is reused before the
                        // approve button.
                        androidx.compose.ui.Modifier innerModifier = androidx.compose.foundation.layout.b_2.f(companion, contentPadding);
                        androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), $composer, 48);
                        int innerKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap innerLocalMap = $composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier innerMaterialized = p2.a_2.c($composer, innerModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeConstructor);
                        } else {
                            $composer.useNode();
                        }
                        d2.b_2.y($composer, innerPolicy, setMeasurePolicy);
                        d2.b_2.y($composer, innerLocalMap, setLocalMap);
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), innerKey)) {
                            u8.d_2.l(innerKey, $composer, innerKey, setCompositeKey);
                        }
                        d2.b_2.y($composer, innerMaterialized, setModifier);
                        $composer.startReplaceGroup(-1574005421);
                        MutableState signedIn = firstState;
                        // signedIn is checked first: once true, the request, error and status are
                        // no longer read and only the success view with a done button is shown.
                        if ((Boolean) signedIn.getValue()) {
                            $composer.startReplaceGroup(-1574125051);
                            androidx.compose.ui.graphics.vector.ImageVector doneIcon = a0.e_2.t();
                            long successColor = ThemeKt.currentColors($composer).success;
                            a2.q1_2.b(doneIcon, null, androidx.compose.foundation.layout.c_2.k(companion, 84), successColor, $composer, 432, 0);
                            String signedInText = a0.t_2.m(companion, 16, $composer, "panel_signed_in");
                            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) $composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getHeadlineSmall();
                            a2.j5_2.b(signedInText, null, ThemeKt.currentColors($composer).textPrimary, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0, false, 0, 0, titleStyle,
                                    $composer, 0, 0, 65018);
                            // Done calls onClose with no action wrapper, since nothing is left to
                            // send.
                            StringResources.PrimaryButton(a0.t_2.m(companion, largeGap, $composer, "done"), androidx.compose.foundation.layout.c_2.a, null, false,
                                    false, onClose, $composer, 48, 28);
                            $composer.endReplaceGroup();
                            $composer.endReplaceGroup();
                        } else {
                            // Every path that is not signed in starts with the same b0/q(false)
                            // pair keyed -1605495532 before its own content, so these branches
                            // keep the same count of calls.
                            $composer.startReplaceGroup(-1605495532);
                            $composer.endReplaceGroup();
                            MutableState requestState = secondState;
                            kotlinx.serialization.json.JsonObject request = (kotlinx.serialization.json.JsonObject) requestState.getValue();
                            MutableState errorState = thirdState;
                            // With no request loaded, the error decides the view: null shows
                            // loading, anything else shows the message with retry and scan-again
                            // buttons.
                            if (request == null) {
                                $composer.startReplaceGroup(-1573601709);
                                if ((String) errorState.getValue() == null) {
                                    $composer.startReplaceGroup(-1573579544);
                                    StringResources.LoadingText(0, 1, $composer, Localizer.localize("loading"), null);
                                    $composer.endReplaceGroup();
                                    $composer.endReplaceGroup();
                                    $composer.endReplaceGroup();
                                } else {
                                    $composer.startReplaceGroup(-1605495532);
                                    $composer.endReplaceGroup();
                                    StringResources.MessageText(0, 2, $composer, (String) errorState.getValue(), null);
                                    String retryText = a0.t_2.m(companion, 16, $composer, "try_again");
                                    Modifier fill = androidx.compose.foundation.layout.c_2.a;
                                    Object retry = $composer.rememberedValue();
                                    if (retry == empty) {
                                        // The retry handler wraps fourthState and has no other
                                        // dependency, so it is built once and reused on later
                                        // passes.
                                        retry = new StateAction(fourthState, 10);
                                        $composer.updateRememberedValue(retry);
                                    }
                                    StringResources.PrimaryButton(retryText, fill, null, false, false, (Function0) retry, $composer, 196656, 28);
                                    String scanText = a0.t_2.m(companion, 8, $composer, "scan_again");
                                    androidx.compose.ui.graphics.vector.ImageVector scanIcon = y1.e_2.d();
                                    boolean closeChanged = $composer.changed(onClose);
                                    Object scan = $composer.rememberedValue();
                                    if (closeChanged || scan == empty) {
                                        // Scan again is rebuilt when onClose changes. It is a
                                        // WrappedAction around onClose with flag 3; the expired
                                        // view below uses flag 4.
                                        scan = new WrappedAction(onClose, 3);
                                        $composer.updateRememberedValue(scan);
                                    }
                                    StringResources.TextButton(scanText, fill, scanIcon, false, (Function0) scan, $composer, 48, 8);
                                    $composer.endReplaceGroup();
                                    $composer.endReplaceGroup();
                                }
                            } else {
                                $composer.startReplaceGroup(-1605495532);
                                $composer.endReplaceGroup();
                                // The status comes from the request's "status" field. Any non-null
                                // value other than "pending" shows the expired view, while null or
                                // "pending" shows the approval view; for example, "approved"
                                // counts as expired here.
                                String status = JsonFields.getString(request, "status");
                                if (status != null && !status.equals("pending")) {
                                    $composer.startReplaceGroup(-1572961621);
                                    StringResources.MessageText(0, 2, $composer, Localizer.localize("pair_status_expired"), null);
                                    String scanText = a0.t_2.m(companion, 16, $composer, "scan_again");
                                    Modifier fill = androidx.compose.foundation.layout.c_2.a;
                                    androidx.compose.ui.graphics.vector.ImageVector scanIcon = y1.e_2.d();
                                    boolean closeChanged = $composer.changed(onClose);
                                    Object scan = $composer.rememberedValue();
                                    if (closeChanged || scan == empty) {
                                        scan = new WrappedAction(onClose, 4);
                                        $composer.updateRememberedValue(scan);
                                    }
                                    StringResources.TextButton(scanText, fill, scanIcon, false, (Function0) scan, $composer, 48, 8);
                                    $composer.endReplaceGroup();
                                    $composer.endReplaceGroup();
                                } else {
                                    $composer.startReplaceGroup(-1605495532);
                                    $composer.endReplaceGroup();
                                    androidx.compose.ui.graphics.vector.ImageVector browserIcon = a.a_2.Y();
                                    long accentColor = ThemeKt.currentColors($composer).accent;
                                    a2.q1_2.b(browserIcon, null, androidx.compose.foundation.layout.c_2.k(companion, 64), accentColor, $composer, 432,
                                            0);
                                    float smallGap = 10;
                                    String signInText = a0.t_2.m(companion, smallGap, $composer, "sign_in_browser");
                                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
                                    androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) $composer.consume(localTypography)).getHeadlineSmall();
                                    a2.j5_2.b(signInText, null, ThemeKt.currentColors($composer).textPrimary, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0, false, 0,
                                            0, titleStyle, $composer, 0, 0, 65018);
                                    e1.b_2.c($composer, androidx.compose.foundation.layout.c_2.e(companion, 16));
                                    Modifier fill = androidx.compose.foundation.layout.c_2.a;
                                    // The request details are drawn inside a full-width Card by a
                                    // ContentLambda that captures the request.
                                    StringResources.Card(fill, 0.0F, null, l2.i_2.d(-1551978724, new app.ui.ComposeScreenLambda(11, request), $composer), $composer, 3078,
                                            6);
                                    e1.b_2.c($composer, androidx.compose.foundation.layout.c_2.e(companion, smallGap));
                                    // The trust row has a border and padding of 14, and lays out a
                                    // text column and a switch side by side.
                                    androidx.compose.ui.Modifier trustRowModifier = androidx.compose.foundation.layout.b_2.f(ThemeKt.neonBorder(fill, null, $composer, 3), 14);
                                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, centerVertically, $composer, 48);
                                    int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                                    androidx.compose.ui.Modifier rowMaterialized = p2.a_2.c($composer, trustRowModifier);
                                    $composer.startReusableNode();
                                    if ($composer.getInserting()) {
                                        $composer.createNode(nodeConstructor);
                                    } else {
                                        $composer.useNode();
                                    }
                                    d2.b_2.y($composer, rowPolicy, setMeasurePolicy);
                                    d2.b_2.y($composer, rowLocalMap, setLocalMap);
                                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKey)) {
                                        u8.d_2.l(rowKey, $composer, rowKey, setCompositeKey);
                                    }
                                    d2.b_2.y($composer, rowMaterialized, setModifier);
                                    if (!(1.0F > 0.0)) {
                                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                                    }
                                    // Weight 1 with fill true gives the text column all width the
                                    // switch does not use, so long labels wrap instead of pushing
                                    // the switch off the row.
                                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                                    androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, $composer, 0);
                                    int textColumnKey = Long.hashCode($composer.getCompositeKeyHashCode());
                                    androidx.compose.runtime.CompositionLocalMap textColumnLocalMap = $composer.getCurrentCompositionLocalMap();
                                    androidx.compose.ui.Modifier textColumnMaterialized = p2.a_2.c($composer, element);
                                    $composer.startReusableNode();
                                    if ($composer.getInserting()) {
                                        $composer.createNode(nodeConstructor);
                                    } else {
                                        $composer.useNode();
                                    }
                                    d2.b_2.y($composer, textColumnPolicy, setMeasurePolicy);
                                    d2.b_2.y($composer, textColumnLocalMap, setLocalMap);
                                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), textColumnKey)) {
                                        u8.d_2.l(textColumnKey, $composer, textColumnKey, setCompositeKey);
                                    }
                                    d2.b_2.y($composer, textColumnMaterialized, setModifier);
                                    a2.j5_2.b(Localizer.localize("trust_browser"), null, ThemeKt.currentColors($composer).textPrimary, 0L, null, null, 0L, null, 0L,
                                            0, false, 0, 0, null, $composer, 0, 0, 131066);
                                    a2.j5_2.b(Localizer.localize("trust_browser_sub"), null, ThemeKt.currentColors($composer).textSecondary, 0L, null, null, 0L, null,
                                            0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) $composer.consume(localTypography)).getBodySmall(), $composer, 0, 0, 65530);
                                    $composer.endNode();
                                    // The switch shows trustBrowser, and the cached
                                    // StateSetterLambda writes toggles back to it.
                                    // ApproveSignInAction reads the same holder when clicked.
                                    boolean trusted = (Boolean) trustBrowser.getValue();
                                    Object setTrusted = $composer.rememberedValue();
                                    if (setTrusted == empty) {
                                        setTrusted = new StateSetterLambda(trustBrowser, 9);
                                        $composer.updateRememberedValue(setTrusted);
                                    }
                                    androidx.compose.material3.a_2.a(trusted, (Function1) setTrusted, null, false,
                                            a2.v3_2.h(0L, ThemeKt.currentColors($composer).accent, $composer, 65533), $composer, 48, 92);
                                    $composer.endNode();
                                    String warnText = a0.t_2.m(companion, 12, $composer, "qr_warn");
                                    long warnColor = ThemeKt.currentColors($composer).textSecondary;
                                    androidx.compose.ui.text.TextStyle warnStyle = ((androidx.compose.material3.Typography) $composer.consume(localTypography)).getBodySmall();
                                    a2.j5_2.b(warnText, null, warnColor, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0, false, 0, 0, warnStyle,
                                            $composer, 0, 0, 65018);
                                    String approveText = a0.t_2.m(companion, contentPadding, $composer, "approve_sign_in");
                                    androidx.compose.ui.graphics.vector.ImageVector approveIcon = a0.e_2.t();
                                    // Approve is disabled while approving is true, so a second tap
                                    // cannot start another approval while one is running.
                                    boolean canApprove = !(Boolean) approving.getValue();
                                    CoroutineScope scope = this.scope;
                                    boolean scopeChanged = $composer.changedInstance(scope);
                                    MainActivity activity = this.activity;
                                    // The action is rebuilt when the scope, activity, request, id
                                    // or code changes; the holders it gets are the same objects on
                                    // every pass.
                                    boolean approveChanged = scopeChanged | $composer.changedInstance(activity) | $composer.changedInstance(request) | $composer.changed(requestId) | $composer.changed(requestCode);
                                    Object approveAction = $composer.rememberedValue();
                                    if (approveChanged || approveAction == empty) {
                                        // Besides the request, id and code, the action receives
                                        // signedIn and requestState, the same holders this panel
                                        // reads above.
                                        approveAction = new ApproveSignInAction(scope, approving, errorState, activity, request, requestId, requestCode, trustBrowser, signedIn, requestState);
                                        $composer.updateRememberedValue(approveAction);
                                    }
                                    StringResources.PrimaryButton(approveText, fill, approveIcon, canApprove, false, (Function0) approveAction, $composer, 48, 16);
                                    String notMeText = a0.t_2.m(companion, smallGap, $composer, "not_me");
                                    boolean denyChanged = $composer.changedInstance(scope) | $composer.changed(requestId) | $composer.changed(requestCode) | $composer.changed(onClose);
                                    Object denyAction = $composer.rememberedValue();
                                    if (denyChanged || denyAction == empty) {
                                        // "Not me" builds a SignInRequestAction from the same
                                        // request id and code plus onClose, with flag 6, rebuilt
                                        // when any of them changes.
                                        denyAction = new SignInRequestAction(scope, requestId, requestCode, onClose, 6);
                                        $composer.updateRememberedValue(denyAction);
                                    }
                                    StringResources.TextButton(notMeText, fill, null, false, (Function0) denyAction, $composer, 48, 12);
                                    // The error is also shown under the buttons, so a failed
                                    // approval shows its message without leaving the request view.
                                    StringResources.MessageText(0, 2, $composer, (String) errorState.getValue(), null);
                                    $composer.endReplaceGroup();
                                }
                            }
                        }
                        // These two q(true) calls close the inner and then the outer column, in
                        // reverse order of opening.
                        $composer.endNode();
                        $composer.endNode();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Draws the passkey card for variant 1 and is called by invoke with its unchanged arguments.
     * It uses the same S check as the other variants and returns Unit on both paths.
     */
    private final Object renderPasskeySection(Object receiver, Object composerArg, Object changedArg) {
        ItemReplacer itemReplacer = (ItemReplacer) firstCapture;
        AccountClient accountClient = (AccountClient) secondCapture;
        androidx.compose.runtime.MutableIntState reloadKey = (androidx.compose.runtime.MutableIntState) thirdCapture;
        MutableState selectedPasskey = (MutableState) fourthCapture;
        MutableState adding = (MutableState) fifthCapture;
        androidx.compose.foundation.layout.ColumnScope glassCard = (androidx.compose.foundation.layout.ColumnScope) receiver;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        int $changed = (Integer) changedArg;
        // The receiver must be non-null and is reported as "$this$GlassCard" if it is not.
        Intrinsics.checkNotNullParameter(glassCard, "$this$GlassCard");
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            StringResources.SectionTitle(0, 2, $composer, Localizer.localize("pk_title"), null);
            String info = Localizer.localize("pk_info");
            long secondaryColor = ThemeKt.currentColors($composer).textSecondary;
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
            a2.j5_2.b(info, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) $composer.consume(localTypography)).getBodySmall(), $composer, 0, 0,
                    65530);
            MutableState passkeysState = firstState;
            IndexedList passkeys = (IndexedList) passkeysState.getValue();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            MutableState errorState = secondState;
            State busy = thirdState;
            java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Three states: no list with an error shows ErrorRetry, no list and no error shows
            // loading, and a loaded list shows the count, the rows and any error under them.
            if (passkeys == null && (String) errorState.getValue() != null) {
                $composer.startReplaceGroup(-428651124);
                String error = (String) errorState.getValue();
                // Checked again because the error is read a second time from the holder instead of
                // reused from the test above.
                Intrinsics.checkNotNull(error);
                Object retry = $composer.rememberedValue();
                if (retry == empty) {
                    // Retry is a RetryCountAction on reloadKey with flag 17, built once and reused.
                    retry = new RetryCountAction(reloadKey, 17);
                    $composer.updateRememberedValue(retry);
                }
                StringResources.ErrorRetry(error, (Function0) retry, $composer, 48);
                $composer.endReplaceGroup();
            } else if (passkeys == null) {
                $composer.startReplaceGroup(-428649399);
                StringResources.LoadingText(0, 1, $composer, Localizer.localize("loading"), null);
                $composer.endReplaceGroup();
            } else {
                ArrayList items = passkeys.items;
                $composer.startReplaceGroup(-403170362);
                // The pk_count text is passed through za.s_2.r with "{n}" and the item count, then
                // with "{max}" and the limit. For example, 3 items with a limit of 5 pass "3" and
                // then "5".
                String countText = za.s_2.r(za.s_2.r(Localizer.localize("pk_count"), "{n}", String.valueOf(items.size())), "{max}",
                        String.valueOf(passkeys.index));
                long countColor = ThemeKt.currentColors($composer).textSecondary;
                androidx.compose.ui.text.TextStyle countStyle = ((androidx.compose.material3.Typography) $composer.consume(localTypography)).getLabelMedium();
                a2.j5_2.b(countText, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 6, 0.0F, 0.0F, 13), countColor, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, countStyle, $composer, 48, 0, 65528);
                // An empty list shows pk_none under the count. The other branch only makes its own
                // b0 call, so the q(false) after it closes either.
                if (items.isEmpty()) {
                    $composer.startReplaceGroup(-428639097);
                    StringResources.EmptyText(Localizer.localize("pk_none"), null, $composer, 0);
                } else {
                    $composer.startReplaceGroup(-415161038);
                }
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-428637493);
                int size = items.size();
                int index = 0;
                while (index < size) {
                    Object item = items.get(index);
                    index++;
                    Passkey passkey = (Passkey) item;
                    // While busy is true every row is disabled, so no second operation can start
                    // on any passkey.
                    boolean enabled = !(Boolean) busy.getValue();
                    boolean passkeyChanged = $composer.changed(passkey);
                    Object firstAction = $composer.rememberedValue();
                    if (passkeyChanged || firstAction == empty) {
                        // Two actions are cached per row, both rebuilt when g reports a change in
                        // passkey. This one gives the passkey to AssignStateAction with the
                        // pendingPasskey holder and flag 1; the next gives it to selectedPasskey
                        // with flag 0.
                        firstAction = new AssignStateAction(passkey, fourthState, 1);
                        $composer.updateRememberedValue(firstAction);
                    }
                    Function0 pendingAction = (Function0) firstAction;
                    boolean passkeyChangedAgain = $composer.changed(passkey);
                    Object secondAction = $composer.rememberedValue();
                    if (passkeyChangedAgain || secondAction == empty) {
                        secondAction = new AssignStateAction(passkey, selectedPasskey, 0);
                        $composer.updateRememberedValue(secondAction);
                    }
                    StringResources.PasskeyRow(passkey, enabled, pendingAction, (Function0) secondAction, $composer, 0);
                }
                $composer.endReplaceGroup();
                // Errors are also shown when the list is loaded, so a failure from a row action
                // appears under the list.
                StringResources.MessageText(0, 2, $composer, (String) errorState.getValue(), null);
                $composer.endReplaceGroup();
            }
            // Adding passkeys is offered only from API level 34 (Android 14) on. Older devices get
            // the pk_need_14 note instead of a button.
            if (Build.VERSION.SDK_INT >= 34) {
                $composer.startReplaceGroup(-402504699);
                // The list is read again here because this block runs for the loaded, loading and
                // error states alike and must handle null.
                IndexedList current = (IndexedList) passkeysState.getValue();
                // The label switches to pk_adding while adding is true, so the button shows
                // progress while it is disabled.
                String addText = Localizer.localize(((Boolean) adding.getValue()).booleanValue() ? "pk_adding" : "pk_add");
                androidx.compose.ui.Modifier addModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 0.0F, 8,
                        0.0F, 0.0F, 13);
                androidx.compose.ui.graphics.vector.ImageVector addIcon = e0.h_2.B();
                boolean canAdd;
                // Add needs everything at once: not busy, not already adding, a loaded list, and
                // room under the limit. For example, 4 items with limit 5 allow it, 5 of 5 do not,
                // and a null list never does.
                if (!(Boolean) busy.getValue() && !(Boolean) adding.getValue() && current != null
                        && current.items.size() < current.index) {
                    canAdd = true;
                } else {
                    canAdd = false;
                }
                CoroutineScope scope = this.scope;
                boolean scopeChanged = $composer.changedInstance(scope);
                MainActivity activity = this.activity;
                // The action is rebuilt when the scope, activity, itemReplacer or accountClient
                // changes.
                boolean changed = scopeChanged | $composer.changedInstance(activity) | $composer.changedInstance(itemReplacer) | $composer.changedInstance(accountClient);
                Object addAction = $composer.rememberedValue();
                if (changed || addAction == empty) {
                    // AddPasskeyAction receives passkeysState and itemReplacer along with the
                    // adding and error holders, so the list it changes is the one this card reads.
                    AddPasskeyAction action = new AddPasskeyAction(scope, adding, errorState, activity, accountClient, itemReplacer, passkeysState);
                    $composer.updateRememberedValue(action);
                    addAction = action;
                }
                StringResources.PrimaryButton(addText, addModifier, addIcon, canAdd, false, (Function0) addAction, $composer, 48, 16);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-401529129);
                // Shown in place of the add button on devices below API 34, with the same top
                // spacing of 8 as the button.
                String needText = Localizer.localize("pk_need_14");
                long needColor = ThemeKt.currentColors($composer).textSecondary;
                androidx.compose.ui.text.TextStyle needStyle = ((androidx.compose.material3.Typography) $composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
                a2.j5_2.b(needText, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 8, 0.0F, 0.0F, 13), needColor, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, needStyle, $composer, 48, 0, 65528);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
