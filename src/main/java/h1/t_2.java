/*
 * Bundles fourteen composable bodies behind one two-argument g method: J, fixed at construction,
 * picks which body runs, and K, L, M and N hold that body's inputs. Most bodies cast the four
 * slots back to their types and forward them to a screen function. Cases 1, 3, 4, 10 and 12 build
 * their content directly: they check the flags argument, cache callbacks in the composer's
 * remembered slots and emit column or row nodes. Every branch returns the shared kotlin.Unit.INSTANCE value,
 * and each case must read the slots in the same layout its constructor wrote them.
 */
package h1;

import app.strings.Localizer;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.Typography;

import a2.v3_2;

import a2.j5_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.MutableLongState;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import java.lang.Object;

import androidx.compose.material3.TypographyKt;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import app.core.ScreenLambda;
import app.family.FamilyChild;
import app.family.FamilyGroup;
import app.family.ItemBatch;
import app.family.NextPrayer;
import app.family.PrayerSnapshot;
import app.family.PrayerRepository;
import app.family.SerialRepository;
import app.family.VaultEntry;
import app.sydarel.ui.ActionLambda4;
import app.sydarel.ui.FamilyViewModel;
import app.sydarel.ui.FormFieldUpdater;
import app.sydarel.ui.KeyVaultViewModel;
import app.sydarel.ui.LockScreens;
import app.sydarel.ui.RecoveryActions;
import app.sydarel.ui.RulesSectionContent;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.SubmitAction2;
import app.sydarel.ui.ThemeKt;
import app.ui.compose.ModuleComposablesKt;
import app.ui.compose.DashboardSectionsKt;
import app.ui.compose.DialogHost;

import androidx.compose.foundation.layout.RowKt;
import java.util.Iterator;
import java.util.List;

/**
 * Several composable lambdas merged into one class; J selects which body runs.
 */
public final class t_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of g. The generic constructors set it from index, while the typed ones
     * fix it to 8, 9 or 0; any value outside 0 to 12 falls through to the default branch, which
     * renders navScreen.
     */
    public final int J;
    /**
     * Most constructors put the action or callback here, which is why cases 2, 5, 6, 7, 8, 11 and
     * the default read their back or tap handler from K; the dialog constructor puts the title
     * here instead.
     */
    public final Object K;
    public final Object L;
    public final Object M;
    public final Object N;

    /**
     * Slots are filled in argument order, so the case chosen by index must expect first in K and
     * fourth in N.
     */
    public t_2(Object first, Object second, Object third, Object fourth, int index) {
        this.J = index;
        this.K = first;
        this.L = second;
        this.M = third;
        this.N = fourth;
    }

    /**
     * Puts the action in K and the other three values in L, M and N; the int before index is never
     * read.
     */
    public t_2(Object second, Object third, Object fourth, kotlin.jvm.functions.Function0 action, int ignored, int index) {
        this.J = index;
        this.L = second;
        this.M = third;
        this.N = fourth;
        this.K = action;
    }

    /**
     * Fixes J to 8, the showMenu branch, which reads the string from L and the two callbacks from
     * M and N.
     */
    public t_2(String str, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 callback2, int ignored) {
        this.J = 8;
        this.L = str;
        this.K = action;
        this.M = callback;
        this.N = callback2;
    }

    /**
     * Fixes J to 9 for the dialog branch; the modifier goes to L and the message to M, not in
     * argument order.
     */
    public t_2(String title, String message, String button, androidx.compose.ui.Modifier modifier, int ignored) {
        this.J = 9;
        this.K = title;
        this.M = message;
        this.N = button;
        this.L = modifier;
    }

    /**
     * Fixes J to 0, the branch that forwards all four slots unchanged to v_2.a.
     */
    public t_2(kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState slot, androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy layout, int ignored) {
        this.J = 0;
        this.K = action;
        this.L = modifier;
        this.M = slot;
        this.N = layout;
    }

    /**
     * Same slot layout as the action-first constructor, but with a kotlin.Function value in N; the int
     * before index is ignored.
     */
    public t_2(Object second, Object third, kotlin.jvm.functions.Function0 action, kotlin.Function scope, int ignored, int index) {
        this.J = index;
        this.L = second;
        this.M = third;
        this.K = action;
        this.N = scope;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        // Values shared by several branches: companion is the base modifier, empty is the value
        // compared against P() to detect that nothing has been remembered yet, and unit is what
        // every branch returns.
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each case casts the slots back to the types its constructor stored, so pairing a J with
        // the wrong constructor fails with ClassCastException here.
        switch (this.J) {
            case 0: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.K;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.L;
                androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState slot = (androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState) this.M;
                androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy layout = (androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy) this.N;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // The flags passed to v_2.a come from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1); the flags argument of g is not
                // read in this branch.
                androidx.compose.foundation.lazy.layout.LazyLayoutKt.LazyLayout(action, modifier, slot, layout, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return unit;
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.K;
                Context context = (Context) this.L;
                Bitmap bitmap = (Bitmap) this.M;
                MutableState contactsAllowed = (MutableState) this.N;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = (Integer) flags;
                // The body runs only when S returns true; otherwise V is called and nothing is
                // emitted. For example, changed = 2 passes 0 and false, while changed = 3 passes 1
                // and true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Bitwise | rather than || makes every i call run even after one returns true.
                    // The cached holder is rebuilt when scope, context or bitmap changes;
                    // contactsAllowed is captured but not part of the check.
                    boolean invalid = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(bitmap);
                    Object rememberedValue = composer.rememberedValue();
                    // Builds a new holder when an input changed or the slot still holds empty, and
                    // stores it with l0 so later passes reuse the same instance.
                    if (invalid || rememberedValue == empty) {
                        ActionLambda4 composableHolder = new ActionLambda4(scope, context, bitmap, contactsAllowed, 1);
                        composer.updateRememberedValue(composableHolder);
                        rememberedValue = composableHolder;
                    }
                    // The remembered holder is the first argument, and
                    // LockScreens.composableHolder15 is passed as the content.
                    v3_2.f((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, LockScreens.composableHolder15,
                            composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            /* restart lambda of a composable that is not in the tree; no caller builds this kind (see README)
            case 2: {
                FamilyViewModel vm = (FamilyViewModel) this.L;
                FamilyGroup group = (FamilyGroup) this.M;
                FamilyChild child = (FamilyChild) this.N;
                kotlin.jvm.functions.Function0 back = (kotlin.jvm.functions.Function0) this.K;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                StringResources.memberDetail(vm, group, child, back, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            */
            case 3: {
                kotlin.jvm.functions.Function2 onEnroll = (kotlin.jvm.functions.Function2) this.K;
                MutableState nameInput = (MutableState) this.L;
                MutableState dobInput = (MutableState) this.M;
                FamilyChild child2 = (FamilyChild) this.N;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only onEnroll is checked. nameInput and dobInput are handed to SubmitAction2
                    // as holders, so the cached action is kept across changes to their values.
                    boolean invalid = composer.changed(onEnroll);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (invalid || rememberedValue2 == empty) {
                        rememberedValue2 = new SubmitAction2(onEnroll, nameInput, dobInput, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The third argument is the negation of za.l_2.I applied to the current name
                    // text, recomputed on every pass. The content is built by l2.i_2.d with a
                    // fixed key and shows child2 through RulesSectionContent.
                    v3_2.f((kotlin.jvm.functions.Function0) rememberedValue2, null, !za.l_2.I((String) nameInput.getValue()), null, null, null,
                            l2.i_2.d(-451463121, new RulesSectionContent(child2, 2), composer), composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ItemBatch recoveryCodes = (ItemBatch) this.K;
                Context context2 = (Context) this.L;
                String confirmation = (String) this.M;
                MutableState confirmed = (MutableState) this.N;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Column modifier made from companion plus the insets returned by y1.i_2.g.
                    androidx.compose.ui.Modifier insetsPadding = y1.i_2.h(companion, y1.i_2.g(composer), true);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.g(6), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                    // Start of a layout node: the hash, locals and modifier are captured first,
                    // then e0 begins the node. The S field chooses between l with the constructor
                    // and o0, and the y calls that follow write policy, locals and modifier into
                    // that node. The same order repeats for the row below and in case 10.
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier composedModifier = p2.a_2.c(composer, insetsPadding);
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only when S is set or when the value read by P() differs
                    // from compoundKeyHash, so an unchanged hash is not rewritten.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        u8.d_2.l(compoundKeyHash, composer, compoundKeyHash, setHash);
                    }
                    d2.b_2.y(composer, composedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    j5_2.b(Localizer.localize("rc_once"), null, ThemeKt.currentColors(composer).primaryText, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0,
                            65530);
                    // A keyed group wraps the loop and is closed by the q(false) after it, so the
                    // variable number of code rows stays inside one group.
                    composer.startReplaceGroup(826144310);
                    // Walks recoveryCodes.items in iteration order and casts each element to
                    // String.
                    Iterator iterator = ((Iterable) recoveryCodes.items).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object code = iterator.next();
                        // Rows are numbered from 1. For items ab and cd, the texts passed to
                        // formatIndex are 1.  ab and 2.  cd.
                        int number = index + 1;
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String rc = StringResources.formatIndex(number + ".  " + (String) code);
                        long secondaryText = ThemeKt.currentColors(composer).secondaryText;
                        androidx.compose.ui.text.TextStyle bodyStyle = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyLarge();
                        j5_2.b(rc, null, secondaryText, 0L, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                                composer, 0, 0, 65466);
                        index = number;
                    }
                    composer.endReplaceGroup();
                    String copy = Localizer.localize("copy");
                    Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The copy action is rebuilt when context2 or confirmation changes;
                    // RecoveryActions receives a leading 0 along with both values.
                    boolean changed2 = composer.changedInstance(context2) | composer.changed(confirmation);
                    Object remembered = composer.rememberedValue();
                    if (changed2 || remembered == empty) {
                        remembered = new RecoveryActions(0, context2, confirmation);
                        composer.updateRememberedValue(remembered);
                    }
                    StringResources.copyButton(copy, fillElement, null, false, (kotlin.jvm.functions.Function0) remembered, composer, 48, 12);
                    androidx.compose.ui.Modifier m2 = androidx.compose.foundation.layout.c_2.g(fillElement, 48, 0.0F, 2);
                    boolean selected = (Boolean) confirmed.getValue();
                    androidx.compose.ui.semantics.Role selectionKey = w3.h_2.box(1);
                    // Remembered once with no inputs checked, because FormFieldUpdater is given
                    // the confirmed holder itself rather than its current value.
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new FormFieldUpdater(confirmed, 8);
                        composer.updateRememberedValue(remembered2);
                    }
                    // The row modifier m2 is passed to b_2.d along with the current confirmed
                    // value, selectionKey and the remembered updater.
                    androidx.compose.ui.Modifier modifier4 = androidx.compose.foundation.selection.b_2.d(m2, selected, false, selectionKey,
                            (kotlin.jvm.functions.Function1) remembered2, 10);
                    androidx.compose.ui.Alignment.Vertical topStart = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, topStart, composer, 48);
                    int compoundKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier composedModifier2 = p2.a_2.c(composer, modifier4);
                    kotlin.jvm.functions.Function0 constructor2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer, localMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setHash2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                        u8.d_2.l(compoundKeyHash2, composer, compoundKeyHash2, setHash2);
                    }
                    d2.b_2.y(composer, composedModifier2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Inside the row come a2.q0_2.a with the current confirmed value, then
                    // e1.b_2.c with o(8), then the rc_saved text.
                    a2.q0_2.a((Boolean) confirmed.getValue(), null, null, false, null, composer, 48, 60);
                    e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.o(8));
                    j5_2.b(Localizer.localize("rc_saved"), null, ThemeKt.currentColors(composer).secondaryText,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    // The first q(true) closes the row node and the second closes the column
                    // opened at the top of this branch. Removing either leaves the nodes
                    // unbalanced.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            /* restart lambda of a composable that is not in the tree; no caller builds this kind (see README)
            case 5: {
                SerialRepository vm2 = (SerialRepository) this.L;
                List guardians = (List) this.M;
                kotlin.jvm.functions.Function0 onRecover = (kotlin.jvm.functions.Function0) this.K;
                kotlin.jvm.functions.Function0 back2 = (kotlin.jvm.functions.Function0) this.N;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                StringResources.showSerials(vm2, guardians, onRecover, back2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(393));
                return unit;
            }
            case 6: {
                KeyVaultViewModel key = (KeyVaultViewModel) this.L;
                VaultEntry vm3 = (VaultEntry) this.M;
                kotlin.jvm.functions.Function0 onRecover2 = (kotlin.jvm.functions.Function0) this.K;
                kotlin.jvm.functions.Function0 back3 = (kotlin.jvm.functions.Function0) this.N;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                StringResources.showMembers(key, vm3, onRecover2, back3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 7: {
                KeyVaultViewModel vm4 = (KeyVaultViewModel) this.L;
                VaultEntry vm5 = (VaultEntry) this.M;
                String tzId = (String) this.N;
                kotlin.jvm.functions.Function0 back4 = (kotlin.jvm.functions.Function0) this.K;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                StringResources.showSettingsRow(vm4, vm5, tzId, back4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            }
            case 8: {
                String vm6 = (String) this.L;
                kotlin.jvm.functions.Function0 back5 = (kotlin.jvm.functions.Function0) this.K;
                kotlin.jvm.functions.Function1 goSetting = (kotlin.jvm.functions.Function1) this.M;
                kotlin.jvm.functions.Function1 goSerial = (kotlin.jvm.functions.Function1) this.N;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                StringResources.showMenu(vm6, back5, goSetting, goSerial, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            */
            case 9: {
                String title = (String) this.K;
                String msg = (String) this.M;
                String btn = (String) this.N;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.L;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                StringResources.showDialog(title, msg, btn, modifier2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 10: {
                Context context3 = (Context) this.K;
                State abi = (MutableState) this.L;
                State keys = (MutableState) this.M;
                MutableState copied = (MutableState) this.N;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Column holding the optional ABI value, followed by the hash list or its
                    // placeholder.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier composedModifier = p2.a_2.c(composer, companion);
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        u8.d_2.l(compoundKeyHash, composer, compoundKeyHash, setHash);
                    }
                    d2.b_2.y(composer, composedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    String abiStr = (String) abi.getValue();
                    // A null ABI still opens and closes its own keyed group, so both branches keep
                    // the same group structure.
                    if (abiStr == null) {
                        composer.startReplaceGroup(-648449862);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-648449861);
                        StringResources.showValue(0, 2, composer, abiStr, null);
                        composer.endReplaceGroup();
                    }
                    // Three states: null shows the loading text, an empty list shows rec_none, and
                    // any other list renders through g3.c_2Statics.a. Each state opens its own b0 key.
                    List hashes = (List) keys.getValue();
                    if (hashes == null) {
                        composer.startReplaceGroup(533275243);
                        StringResources.showLoading(0, 1, composer, Localizer.localize("loading"), null);
                        composer.endReplaceGroup();
                    } else if (hashes.isEmpty()) {
                        composer.startReplaceGroup(533277290);
                        StringResources.showEmpty(Localizer.localize("rec_none"), null, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(533279931);
                        androidx.compose.ui.Modifier mh = androidx.compose.foundation.layout.c_2.g(companion, 0.0F, 340, 1);
                        // The content lambda is rebuilt only when hashes or context3 changes. abi
                        // and copied are passed as holders, so their later values are read through
                        // them.
                        boolean changed3 = composer.changedInstance(hashes) | composer.changedInstance(context3);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            ScreenLambda content = new ScreenLambda(hashes, context3, abi, copied, 7);
                            composer.updateRememberedValue(content);
                            rememberedValue3 = content;
                        }
                        g3.c_2Statics.a(6, 510, null, composer, null, null, null, null, mh, (kotlin.jvm.functions.Function1) rememberedValue3, null,
                                false);
                        composer.endReplaceGroup();
                    }
                    // Closes the column node opened above, after every inner group has been
                    // closed.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.L;
                String title2 = (String) this.M;
                String sub = (String) this.N;
                kotlin.jvm.functions.Function0 onTap = (kotlin.jvm.functions.Function0) this.K;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                StringResources.showTitled(icon, title2, sub, onTap, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 12: {
                PrayerSnapshot snap = (PrayerSnapshot) this.K;
                NextPrayer next = (NextPrayer) this.M;
                MutableLongState clock = (MutableLongState) this.N;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    List names2 = PrayerRepository.prayerNames;
                    String lang2 = DialogHost.language();
                    String hijriText = snap.hijriEn;
                    String hijriAr = snap.hijriAr;
                    // Arabic prefers the Arabic date, other languages the other one; each falls back to the other
                    if (lang2.equals("ar") ? hijriAr != null : hijriText == null) {
                        hijriText = hijriAr;
                    }
                    // When both Hijri strings are null, this branch still opens its keyed group
                    // but shows no date.
                    if (hijriText == null) {
                        composer.startReplaceGroup(-1156799563);
                    } else {
                        composer.startReplaceGroup(-1156799562);
                        j5_2.b(hijriText, null, ThemeKt.currentColors(composer).accent, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                    }
                    composer.endReplaceGroup();
                    // A null next shows the mp_ran_out text in place of the label and countdown.
                    if (next != null) {
                        composer.startReplaceGroup(-1156683219);
                        String template = Localizer.localize("mp_next");
                        String prayer = next.prayer;
                        // The mp_next template, the {p} placeholder and the localized text for mp_
                        // plus next.prayer are passed to za.s_2.r.
                        String label = za.s_2.r(template, "{p}", ModuleComposablesKt.localize("mp_".concat(prayer)));
                        long secondaryText = ThemeKt.currentColors(composer).secondaryText;
                        ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                        androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(typography)).getTitleLarge();
                        j5_2.b(label, androidx.compose.foundation.layout.b_2.j(androidx.compose.ui.Modifier.Companion, 0.0F, 4, 0.0F, 0.0F, 13),
                                secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0,
                                65528);
                        // remaining.J is read as the hours and remaining.K as the minutes.
                        kotlin.Pair remaining = PrayerRepository.minutesUntil(next.atMs, clock.getLongValue());
                        long hours = ((Number) remaining.getFirst()).longValue();
                        long minutes = ((Number) remaining.getSecond()).longValue();
                        // The text is the formatted time and the duration joined by a middle dot.
                        // With hours = 2 and minutes = 5, mp_in_hm goes to za.s_2.r with {h} and
                        // 2, and that result goes with {m} and 5. With hours = 0, mp_in_m goes
                        // straight to the {m} step.
                        j5_2.b(a0.t_2.h(StringResources.formatIndex(next.time), " \u00b7 ",
                                za.s_2.r(hours > 0L
                                        ? za.s_2.r(Localizer.localize("mp_in_hm"), "{h}", String.valueOf(hours))
                                        : Localizer.localize("mp_in_m"), "{m}", String.valueOf(minutes))),
                                null, ThemeKt.currentColors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typography)).getBodyLarge(), composer, 0, 0, 65530);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1145675183);
                        j5_2.b(Localizer.localize("mp_ran_out"), null, ThemeKt.currentColors(composer).primaryText,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0,
                                0, 65530);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Catch-all branch for navScreen, reached by any J outside 0 to 12; it reads the title
            // from L and the subtitle from M.
            default: {
                String str = (String) this.L;
                String subtitle = (String) this.M;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.K;
                kotlin.jvm.functions.Function1 onNav = (kotlin.jvm.functions.Function1) this.N;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                DashboardSectionsKt.navScreen(str, subtitle, action, onNav, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
