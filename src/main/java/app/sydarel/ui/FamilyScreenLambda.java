/*
 * Draws three different pieces of the family screen from one Function3 class, with the constructor
 * used choosing which. Variant 0 draws a child card's action column: an invite button only when
 * the child has no account, then edit and remove buttons. Variant 1 draws a time request card with
 * a few grant-duration buttons and a deny button. Variant 2 draws the serial list card, which
 * shows an error with retry, a loading indicator, or the tablets with status badges, the PCs and
 * an activate button. The six fields change meaning per variant, and invoke casts them back to the
 * types that variant's constructor stored.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.family.FamilyChild;
import app.family.FamilyRequest;
import app.family.ItemLists;
import app.family.PcSerial;
import app.family.PresenceSummary;
import app.family.SerialCard;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All variants share these generic fields, so a field's meaning depends on which constructor ran.
 * Each branch of invoke must cast the fields in the same order that its constructor assigned them.
 */
public final class FamilyScreenLambda implements Function3 {
    /**
     * Set to 0, 1 or 2 by the three constructors. Any value other than 0 or 1 falls into the
     * default branch, which is the serial list card.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object subject;
    /**
     * Read as "busy" in variant 0, where true disables the buttons. Read as "enabled" in variant
     * 1. Read as "showNotes" in variant 2, where it decides whether a serial's note may replace
     * its label.
     */
    public final boolean flag;
    public final Object third;

    /**
     * Builds variant 2. The retry state has a different type from the other three states and is
     * handed only to the retry action.
     */
    public FamilyScreenLambda(androidx.compose.runtime.MutableState listState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableIntState retryState, boolean showNotes,
            androidx.compose.runtime.MutableState activateState) {
        variant = 2;
        first = listState;
        second = errorState;
        subject = retryState;
        flag = showNotes;
        third = activateState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The fields are copied to locals once, so each branch can cast them to its own types.
        int kind = variant;
        boolean flagValue = flag;
        Unit unit = Unit.INSTANCE;
        // The composer.P() results are compared against this shared marker to tell whether an
        // action object still has to be built.
        java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object thirdValue = third;
        Object subjectValue = subject;
        Object secondValue = second;
        Object firstValue = first;
        switch (kind) {
            case 0:
                {
                    FamilyChild card = (FamilyChild) subjectValue;
                    androidx.compose.runtime.MutableState addState = (androidx.compose.runtime.MutableState) firstValue;
                    androidx.compose.runtime.MutableState editState = (androidx.compose.runtime.MutableState) secondValue;
                    androidx.compose.runtime.MutableState removeState = (androidx.compose.runtime.MutableState) thirdValue;
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The receiver must not be null. checkNotNullParameter throws before anything
                    // is drawn if it is.
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // When composer.S returns false, this branch skips its whole body and only
                    // calls composer.V(), so no buttons are emitted on that pass.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.ui.Modifier box = androidx.compose.foundation.layout.b_2.j(androidx.compose.ui.Modifier.Companion, 0.0F, 12, 0.0F, 24, 5);
                        androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.g(8), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = p2.a_2.c(composer, box);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // The node is built with the constructor passed to composer.l when
                        // composer.S is set; otherwise composer.o0() is called. After that, the
                        // policy, local map and modifier are written to it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, policy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 nodeUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written again only when composer.S is set or when the
                        // value read back differs from the current hash.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            u8.d_2.l(compositeKeyHash, composer, compositeKeyHash, nodeUpdater);
                        }
                        d2.b_2.y(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // The invite button appears only for a child with no accountId. Each
                        // branch calls composer.b0 with its own key, and both are closed by the
                        // single composer.q(false) that follows, so the calls stay paired
                        // whichever branch runs.
                        if (card.accountId == null) {
                            composer.startReplaceGroup(30452679);
                            String inviteLabel = Localizer.localize("fa_invite_child");
                            Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                            // All three buttons share the inverse of flag, so a busy card disables
                            // invite, edit and remove together.
                            boolean enabled = !flagValue;
                            Object onAdd = composer.rememberedValue();
                            if (onAdd == empty) {
                                // The action is constructed only while the cached value is still
                                // the empty marker, so later passes reuse the same object. Each
                                // button gets its own state and its own tag value.
                                onAdd = new ResetStateAction(addState, 15);
                                composer.updateRememberedValue(onAdd);
                            }
                            StringResources.SecondaryButton(inviteLabel, fillElement, null, enabled, (Function0) onAdd,
                                    composer, 24624, 4);
                        } else {
                            composer.startReplaceGroup(912038106);
                        }
                        composer.endReplaceGroup();
                        String editLabel = Localizer.localize("fa_edit_child");
                        Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                        boolean enabled = !flagValue;
                        Object onEdit = composer.rememberedValue();
                        if (onEdit == empty) {
                            onEdit = new ResetStateAction(editState, 16);
                            composer.updateRememberedValue(onEdit);
                        }
                        StringResources.SecondaryButton(editLabel, fillElement, null, enabled, (Function0) onEdit,
                                composer, 24624, 4);
                        // The "{n}" placeholder in the remove text is replaced with card.name, so
                        // the button names the child it removes.
                        String removeLabel = za.s_2.r(Localizer.localize("fa_remove_child"), "{n}", card.name);
                        Object onRemove = composer.rememberedValue();
                        if (onRemove == empty) {
                            onRemove = new ResetStateAction(removeState, 17);
                            composer.updateRememberedValue(onRemove);
                        }
                        // Remove uses PrimaryButton with an extra true argument, while invite and
                        // edit use SecondaryButton.
                        StringResources.PrimaryButton(removeLabel, fillElement, null, enabled, true, (Function0) onRemove,
                                composer, 221232, 4);
                        // This closes the layout node opened before the buttons, using true where
                        // the conditional groups use false.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String childName = (String) subjectValue;
                    FamilyRequest request = (FamilyRequest) firstValue;
                    // The requested minutes are used twice: as the "{m}" text in the title and as
                    // the first candidate grant duration.
                    int requestedMinutes = request.minutes;
                    Function0 onDeny = (Function0) secondValue;
                    Function1 onGrant = (Function1) thirdValue;
                    androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$GlassCard");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The title replaces "{n}" with the child name and "{m}" with the minutes.
                        // For example, a 45 minute request puts "45" where "{m}" stood.
                        a2.j5_2.b(za.s_2.r(za.s_2.r(Localizer.localize("fa_asks"), "{n}", childName), "{m}",
                                String.valueOf(requestedMinutes)), null, ThemeKt.currentColors(composer).textPrimary, 0L,
                                androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                        // The second line's text key comes from requestKindKey applied to
                        // request.reason (the kind of request, e.g. "homework"), and is then translated.
                        a2.j5_2.b(Localizer.localize(StringResources.requestKindKey(request.reason)), null,
                                ThemeKt.currentColors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                        androidx.compose.ui.Modifier scrollRow = androidx.compose.foundation.layout.b_2.j(
                                y1.i_2.h(androidx.compose.ui.Modifier.Companion, y1.i_2.g(composer), false), 0.0F, 8, 0.0F, 0.0F, 13);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(6), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = p2.a_2.c(composer, scrollRow);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 nodeUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            u8.d_2.l(compositeKeyHash, composer, compositeKeyHash, nodeUpdater);
                        }
                        d2.b_2.y(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // Wraps the grant buttons in their own group, which is closed before the
                        // deny button is added to the same row.
                        composer.startReplaceGroup(1267550613);
                        List statusPriority = PresenceSummary.statusOrder;
                        // The candidates are the request's own minutes followed by the fixed steps
                        // 15, 30 and 60.
                        Iterable candidates = kotlin.collections.CollectionsKt.listOf(new Integer[]{requestedMinutes, 15, 30, 60});
                        // Only durations from 5 to 240 minutes are offered
                        ArrayList list = new ArrayList<>();
                        for (Object candidate : candidates) {
                            int minutes = ((Number) candidate).intValue();
                            // Keeps 5 to 240 inclusive. A request for 300 is dropped, leaving 15,
                            // 30 and 60. A request for 20 gives 20, 15, 30 and 60, each kept in
                            // the list.
                            if (5 <= minutes && minutes < 241) {
                                list.add(candidate);
                            }
                        }
                        // Iterates whatever kotlin.collections.CollectionsKt.distinct returns for the filtered list, not the list
                        // itself.
                        Iterator iterator = kotlin.collections.CollectionsKt.distinct(list).iterator();
                        boolean enabled;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // Assigned before the exit test, so after the loop ends it still holds
                            // flag and also drives the deny button's enabled state.
                            enabled = flag;
                            if (!hasNext) {
                                break;
                            }
                            int minute = ((Number) iterator.next()).intValue();
                            // The label is "+" joined to formatMinutes of the duration.
                            String grantLabel = "+".concat(StringResources.formatMinutes(minute));
                            // The click action is rebuilt when composer.g or composer.e reports a
                            // change for onGrant or this minute, or when the slot is empty. This
                            // way each button's DurationLambda carries its own minute.
                            boolean inputsChanged = composer.changed(onGrant) | composer.changed(minute);
                            Object onClick = composer.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new DurationLambda(minute, 0, onGrant);
                                composer.updateRememberedValue(onClick);
                            }
                            StringResources.SecondaryButton(grantLabel, null, null, enabled, (Function0) onClick, composer,
                                    0, 6);
                        }
                        // Closes the grant-button group. The deny button that follows belongs to
                        // the row but not to that group.
                        composer.endReplaceGroup();
                        StringResources.SecondaryButton(Localizer.localize("fa_deny"), null, null, enabled, onDeny,
                                composer, 0, 6);
                        // Closes the row node. Only this path returns from inside the if, so the
                        // skip path below runs only when composer.S was false.
                        composer.endNode();
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            default:
                {
                    // Variant 2 reads the list and error states by value. retryState is passed
                    // only to the retry action, and activateState only to the activate action.
                    androidx.compose.runtime.State listState = (androidx.compose.runtime.MutableState) firstValue;
                    androidx.compose.runtime.State errorState = (androidx.compose.runtime.MutableState) secondValue;
                    androidx.compose.runtime.MutableIntState retryState = (androidx.compose.runtime.MutableIntState) subjectValue;
                    androidx.compose.runtime.MutableState activateState = (androidx.compose.runtime.MutableState) thirdValue;
                    androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$GlassCard");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String cap = Localizer.localize("sr_info");
                        long cL = ThemeKt.currentColors(composer).textSecondary;
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
                        a2.j5_2.b(cap, null, cL, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodySmall(), composer, 0, 0, 65530);
                        // There are three outcomes. With no list and an error, the error is shown
                        // with retry. With no list and no error, the loading indicator is shown.
                        // With a list, its contents are shown even if an error is also set.
                        ItemLists serialList = (ItemLists) listState.getValue();
                        if (serialList == null && (String) errorState.getValue() != null) {
                            composer.startReplaceGroup(-2016496999);
                            String err = (String) errorState.getValue();
                            // The error is read a second time here, and checkNotNull throws if it
                            // has become null since the check above.
                            Intrinsics.checkNotNull(err);
                            Object onRetry = composer.rememberedValue();
                            if (onRetry == empty) {
                                // The retry action wraps retryState and is built only once, while
                                // the cached value is still the empty marker.
                                onRetry = new SnapshotRestoreAction(retryState, 11);
                                composer.updateRememberedValue(onRetry);
                            }
                            StringResources.ErrorMessage(err, (Function0) onRetry, composer, 48);
                            composer.endReplaceGroup();
                        } else if (serialList == null) {
                            composer.startReplaceGroup(-2016495243);
                            StringResources.LoadingIndicator(0, 1, composer, Localizer.localize("loading"), null);
                            composer.endReplaceGroup();
                        } else {
                            java.util.List pcs = serialList.pcs;
                            java.util.List tablets = serialList.serials;
                            composer.startReplaceGroup(1913256698);
                            // The "sr_none" text depends only on the tablets list. An empty PC
                            // list does not trigger it.
                            boolean empty1 = tablets.isEmpty();
                            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                            if (empty1) {
                                composer.startReplaceGroup(1913248328);
                                String cap2 = Localizer.localize("sr_none");
                                long cL2 = ThemeKt.currentColors(composer).textSecondary;
                                androidx.compose.ui.text.TextStyle style2 = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodyMedium();
                                a2.j5_2.b(cap2, androidx.compose.foundation.layout.b_2.h(modifierCompanion, 0.0F, 8, 1),
                                        cL2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 48, 0,
                                        65528);
                            } else {
                                composer.startReplaceGroup(1881897222);
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-2016486435);
                            int size = tablets.size();
                            int index = 0;
                            // Draws one row per tablet in list order. The index is advanced before
                            // the element is used.
                            while (index < size) {
                                Object card2 = tablets.get(index);
                                index++;
                                SerialCard s = (SerialCard) card2;
                                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.h(
                                        androidx.compose.foundation.layout.c_2.a, 0.0F, 6, 1);
                                Object semanticsBlock = composer.rememberedValue();
                                if (semanticsBlock == empty) {
                                    semanticsBlock = new TransformFunction(3);
                                    composer.updateRememberedValue(semanticsBlock);
                                }
                                // The padded full-width row modifier is passed, with true and a
                                // cached TransformFunction(3), to androidx.compose.ui.semantics.SemanticsModifierKt.semantics to build the row's
                                // modifier.
                                androidx.compose.ui.Modifier merged = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(rowModifier, true, (Function1) semanticsBlock);
                                androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, verticalAlignment, composer, 48);
                                int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                                androidx.compose.runtime.CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                                androidx.compose.ui.Modifier modifier4 = p2.a_2.c(composer, merged);
                                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                                kotlin.jvm.functions.Function0 constructor3 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor3);
                                } else {
                                    composer.useNode();
                                }
                                kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                                d2.b_2.y(composer, rowPolicy, setPolicy);
                                kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                d2.b_2.y(composer, localMap3, setLocalMap);
                                kotlin.jvm.functions.Function2 nodeUpdater4 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                                    u8.d_2.l(compositeKeyHash3, composer, compositeKeyHash3, nodeUpdater4);
                                }
                                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                                d2.b_2.y(composer, modifier4, setModifier);
                                if (!(1.0F > 0.0)) {
                                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                                }
                                // Weight 1 with fill true lets the text column take the row's
                                // remaining width, so the status badge sits after it at its own
                                // size.
                                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                                int compositeKeyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                                androidx.compose.runtime.CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                                androidx.compose.ui.Modifier modifier5 = p2.a_2.c(composer, layoutWeightElement);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    // The inner column reuses the outer row's constructor and
                                    // setters, with its own policy, local map, key hash and
                                    // modifier.
                                    composer.createNode(constructor3);
                                } else {
                                    composer.useNode();
                                }
                                d2.b_2.y(composer, columnPolicy, setPolicy);
                                d2.b_2.y(composer, localMap4, setLocalMap);
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash4)) {
                                    u8.d_2.l(compositeKeyHash4, composer, compositeKeyHash4, nodeUpdater4);
                                }
                                d2.b_2.y(composer, modifier5, setModifier);
                                String serial = s.hint;
                                String str = s.status;
                                a2.j5_2.b(StringResources.formatForDisplay(serial), null,
                                        ThemeKt.currentColors(composer).textPrimary, 0L, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, null, 0L, 0,
                                        false, 0, 0, null, composer, 0, 0, 131002);
                                // The note replaces the label only when notes are shown and it is not blank
                                String detail;
                                if (!flagValue || (detail = s.planNameAr) == null || za.l_2.I(detail)) {
                                    detail = null;
                                }
                                // A null or blank note, or flag false, falls back to the label.
                                // For example, with flag true and a note of only spaces, the label
                                // is shown.
                                if (detail == null) {
                                    detail = s.planName;
                                }
                                // "sr_used" gets the used and maximum counts. For example, a
                                // serial used 3 of 10 times fills "{n}" with 3 and "{m}" with 10.
                                String substitutedTemplate = za.s_2.r(za.s_2.r(Localizer.localize("sr_used"), "{n}",
                                        String.valueOf(s.used)), "{m}", String.valueOf(s.maxDevices));
                                // A null expiresAt shows the "sr_lifetime" text. Otherwise
                                // "sr_until" is shown with the formatted timestamp in place of
                                // "{d}".
                                String value = s.expiresAt;
                                // The detail, the usage and the expiry are passed to da.l_2.u0 in
                                // that order, with " · " as the separator.
                                a2.j5_2.b(da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(new String[]{detail, substitutedTemplate,
                                        value != null
                                                ? za.s_2.r(Localizer.localize("sr_until"), "{d}",
                                                        StringResources.formatForDisplay(TimeFormat.formatTimestamp(value)))
                                                : Localizer.localize("sr_lifetime")}), " \u00b7 ", null, null,
                                        null, 62), null, ThemeKt.currentColors(composer).textSecondary, 0L, null, null,
                                        0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0,
                                        0, 65530);
                                // Closes the weighted text column, so the badge that follows
                                // belongs to the row itself.
                                composer.endNode();
                                String string;
                                // Maps the raw status to a translation key. Any status outside the
                                // four listed ones uses "sr_st_other".
                                switch (str) {
                                    case "suspended":
                                        string = "sr_st_suspended";
                                        break;
                                    case "active":
                                        string = "sr_st_active";
                                        break;
                                    case "expired":
                                        string = "sr_st_expired";
                                        break;
                                    case "revoked":
                                        string = "sr_st_revoked";
                                        break;
                                    default:
                                        string = "sr_st_other";
                                        break;
                                }
                                String statusName = Localizer.localize(string);
                                int status = str.hashCode();
                                long statusColor;
                                // Picks the badge colour. Each hash test is confirmed with equals:
                                // "active" gets positive, "expired" and "revoked" get negative,
                                // and every other status, including "suspended", gets warning.
                                // Each colour path uses its own composer.b0 key.
                                if (status != -1422950650) {
                                    if (status != -1309235419 ? status == 1100137118 && str.equals("revoked")
                                            : str.equals("expired")) {
                                        composer.startReplaceGroup(-1530832449);
                                        statusColor = ThemeKt.currentColors(composer).negative;
                                    } else {
                                        composer.startReplaceGroup(-1530831968);
                                        statusColor = ThemeKt.currentColors(composer).warning;
                                    }
                                } else if (str.equals("active")) {
                                    composer.startReplaceGroup(-1530833410);
                                    statusColor = ThemeKt.currentColors(composer).positive;
                                } else {
                                    composer.startReplaceGroup(-1530831968);
                                    statusColor = ThemeKt.currentColors(composer).warning;
                                }
                                // Closes the colour group before the badge is drawn.
                                composer.endReplaceGroup();
                                StringResources.StatusBadge(statusName, statusColor, null, composer, 0);
                                // Closes the tablet row opened at the start of this pass of the
                                // loop.
                                composer.endNode();
                            }
                            // Closes the group that wraps all the tablet rows.
                            composer.endReplaceGroup();
                            // The PC section, a title plus one InfoRow per PC, appears only when
                            // pcs is not empty. An empty list gets an empty keyed group instead.
                            if (!pcs.isEmpty()) {
                                composer.startReplaceGroup(1914526613);
                                String pcsTitle = Localizer.localize("sr_pcs");
                                long cL4 = ThemeKt.currentColors(composer).textPrimary;
                                androidx.compose.ui.text.TextStyle style3 = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleSmall();
                                a2.j5_2.b(pcsTitle,
                                        androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13),
                                        cL4, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style3, composer, 48, 0,
                                        65528);
                                int pcCount = pcs.size();
                                int pcIndex = 0;
                                while (pcIndex < pcCount) {
                                    Object next = pcs.get(pcIndex);
                                    pcIndex++;
                                    PcSerial p = (PcSerial) next;
                                    String pcName = p.name;
                                    String owner = p.serialId;
                                    String hint;
                                    // With an owner, the hint is the owner plus " · " and
                                    // ownerDetail when the detail exists. For example, owner "A"
                                    // with detail "B" gives "A · B". With no owner, the hint is
                                    // the "sr_pc_free" text.
                                    if (owner != null) {
                                        String ownerDetail = p.planName;
                                        String suffix;
                                        if (ownerDetail == null || (suffix = " \u00b7 ".concat(ownerDetail)) == null) {
                                            suffix = "";
                                        }
                                        hint = owner.concat(suffix);
                                        if (hint == null) {
                                            hint = Localizer.localize("sr_pc_free");
                                        }
                                    } else {
                                        hint = Localizer.localize("sr_pc_free");
                                    }
                                    StringResources.InfoRow(pcName, hint, composer, 0);
                                }
                            } else {
                                composer.startReplaceGroup(1881897222);
                            }
                            composer.endReplaceGroup();
                            // The activate button is always drawn after the lists, whether or not
                            // any tablets or PCs exist.
                            String activateLabel = Localizer.localize("sr_activate");
                            androidx.compose.ui.Modifier modifier6 = androidx.compose.foundation.layout.b_2.j(
                                    androidx.compose.foundation.layout.c_2.a, 0.0F, 10, 0.0F, 0.0F, 13);
                            androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.KeyKt.getKey(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                            Object onActivate = composer.rememberedValue();
                            if (onActivate == empty) {
                                // The activate action wraps activateState and is built only while
                                // the cached value is still the empty marker.
                                onActivate = new ResetStateAction(activateState, 28);
                                composer.updateRememberedValue(onActivate);
                            }
                            StringResources.PrimaryButton(activateLabel, modifier6, icon, false, false,
                                    (Function0) onActivate, composer, 196656, 24);
                            // Closes the content group opened once the list was known to be
                            // present.
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variant 1. Here flag is the enabled state shared by every grant button and the deny
     * button.
     */
    public FamilyScreenLambda(String childName, FamilyRequest request, boolean enabled, Function0 onDeny,
            Function1 onGrant) {
        variant = 1;
        subject = childName;
        first = request;
        flag = enabled;
        second = onDeny;
        third = onGrant;
    }

    /**
     * Builds variant 0. Here flag means busy, and the three states back the invite, edit and
     * remove actions.
     */
    public FamilyScreenLambda(FamilyChild child, boolean busy, androidx.compose.runtime.MutableState addState, androidx.compose.runtime.MutableState editState,
            androidx.compose.runtime.MutableState removeState) {
        variant = 0;
        subject = child;
        flag = busy;
        first = addState;
        second = editState;
        third = removeState;
    }
}
