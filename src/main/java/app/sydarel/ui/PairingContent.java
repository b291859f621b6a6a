/*
 * Builds one item of the pairing list, with two near-identical layouts chosen by variant. Both
 * first set up a layout node through the composer, then switch on isEntering: when it is true they
 * show a QR scanner and a button to type instead, and when false a text field, a continue control
 * and a button to go back to scanning. The constructor values are shared state. codeText holds the
 * typed text, linkState the status line shown under both modes, and hasCodeState swaps the
 * continue button for a loading indicator. scope and callbacks are captured by the scan and submit
 * handlers. Every b0 and e0 call is paired with a later q call in the same path.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import androidx.compose.ui.Modifier;
import u8.d_2;

// Pairing item: case 0 pairs with a code, the default case joins with a link.
public final class PairingContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0 selects the code layout; any other value selects the link layout.
     */
    public final int variant;
    /**
     * With callbacks, this is the only value checked by composer.i before handlers are rebuilt;
     * the other holders are captured once per handler.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final FamilyViewModel callbacks;
    public final androidx.compose.runtime.MutableState isEntering;
    public final androidx.compose.runtime.MutableState linkState;
    public final androidx.compose.runtime.MutableState hasCodeState;
    /**
     * Never read here; it is only passed into PairQrScanHandler and FaCodeCheckAction.
     */
    public final androidx.compose.runtime.MutableState codeState;
    /**
     * Bound to the text field, and also tested for blankness to decide the continue button's
     * fourth argument.
     */
    public final androidx.compose.runtime.MutableState codeText;

    /**
     * The variant comes last in the parameter list, although it is the first field assigned.
     */
    public PairingContent(kotlinx.coroutines.CoroutineScope scope, FamilyViewModel callbacks, androidx.compose.runtime.MutableState isEntering, androidx.compose.runtime.MutableState linkState, androidx.compose.runtime.MutableState hasCodeState,
            androidx.compose.runtime.MutableState codeState, androidx.compose.runtime.MutableState codeText, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.callbacks = callbacks;
        this.isEntering = isEntering;
        this.linkState = linkState;
        this.hasCodeState = hasCodeState;
        this.codeState = codeState;
        this.codeText = codeText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = (Integer) obj3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Same two-bit check as in the settings cards: intValue 16 gives a false
                    // second argument, while 17 or 0 give true.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.g(10), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                        // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>>
                        // 32)); for T = 5 the hash is 5, and for T = 2^32 it is 1.
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = p2.a_2.c(composer, androidx.compose.ui.Modifier.Companion);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // This e0 is closed by q(true) after StatusText; any content added to this
                        // item belongs between the two calls.
                        composer.startReusableNode();
                        // When composer.S is true the node comes from nodeFactory through l;
                        // otherwise o0 is called instead.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, the local map and the materialized modifier are
                        // applied through d2.b_2.y in this fixed order, with the key hash written
                        // between the map and the modifier.
                        d2.b_2.y(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash is written when composer.S is true or when the fetched value
                        // differs from compositeKeyHash; an equal value skips the write.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            u8.d_2.l(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        d2.b_2.y(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // These three instruction lines pass no style and use 131066, unlike the
                        // join text in the link layout, which passes a style and 65530.
                        a2.j5_2.b(Localizer.localize("fa_pair_1"), null, ThemeKt.currentColors(composer).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131066);
                        a2.j5_2.b(Localizer.localize("fa_pair_2"), null, ThemeKt.currentColors(composer).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131066);
                        a2.j5_2.b(Localizer.localize("fa_pair_3"), null, ThemeKt.currentColors(composer).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131066);
                        // true shows the scanner path and false the typed-code path; both paths
                        // close their own group before StatusText.
                        boolean entering = (Boolean) this.isEntering.getValue();
                        java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (entering) {
                            // Each conditional part opens with b0 and its own integer and closes
                            // with q(false) before leaving its branch. No two branches in this
                            // class share an integer.
                            composer.startReplaceGroup(974595640);
                            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                            androidx.compose.ui.Modifier scannerModifier = androidx.compose.foundation.layout.c_2.e(fillWidth, 320);
                            // The non-short-circuit | evaluates both composer.i calls on every
                            // pass.
                            boolean changed = composer.changedInstance(this.scope) | composer.changedInstance(this.callbacks);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == empty) {
                                // Built only when scope or callbacks changed or the fetched value
                                // is the androidx.compose.runtime.Composer.Companion.getEmpty() marker. The state holders it also captures play
                                // no part in that check.
                                PairQrScanHandler handler = new PairQrScanHandler(this.callbacks, this.isEntering, this.linkState, this.scope, this.hasCodeState, this.codeState);
                                composer.updateRememberedValue(handler);
                                rememberedValue = handler;
                            }
                            StringResources.QrScanner(scannerModifier, (kotlin.jvm.functions.Function1) rememberedValue, composer, 6);
                            String enterCodeLabel = Localizer.localize("enter_code");
                            Object rememberedValue2 = composer.rememberedValue();
                            // There is no change check here: the reset action is made only when
                            // the marker is fetched, then reused, because isEntering is all it
                            // captures.
                            if (rememberedValue2 == empty) {
                                // Tags 18 and 19 tell apart the two reset actions of the code
                                // layout; the link layout uses 11 and 12.
                                rememberedValue2 = new ResetStateAction(this.isEntering, 18);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            StringResources.TextButton(enterCodeLabel, fillWidth, null, false, (kotlin.jvm.functions.Function0) rememberedValue2, composer, 24624, 12);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(975016372);
                            // Read on each pass so the field shows the current codeText; typing
                            // goes through CodeFieldInput, which captures codeText and
                            // linkState.
                            String value = (String) this.codeText.getValue();
                            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = l1.t0_2New.of(1, 0, 0, 124);
                            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                            // The style is built by z3.m0_2.a from typography field h with
                            // androidx.compose.ui.text.font.FontFamily.Companion.getMonospace() as the one non-default argument; the link field passes no
                            // style at all.
                            androidx.compose.ui.text.TextStyle textStyle = z3.m0_2.a(((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium(), 0L, 0L, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, 0L, null,
                                    16777183);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (rememberedValue3 == empty) {
                                rememberedValue3 = new CodeFieldInput(this.codeText, this.linkState, 3);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            a2.d3_2.a(value, (kotlin.jvm.functions.Function1) rememberedValue3, fillWidth, false, textStyle, FaIcons.codeIcon, FaIcons.visibilityIcon, null, null, null, null,
                                    false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 14156208, 12779520, 8224536);
                            // While hasCodeState is true, LoadingIndicator takes the place of the
                            // continue button, so no continue control is drawn in this item until
                            // it turns false.
                            if ((Boolean) this.hasCodeState.getValue()) {
                                composer.startReplaceGroup(1139846910);
                                StringResources.LoadingIndicator(0, 3, composer, null, null);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1139847552);
                                String continueLabel = Localizer.localize("continue");
                                // False for "" or whitespace-only text such as "  ", true for
                                // "123"; the result goes to ContinueButton as its fourth argument.
                                boolean canContinue = !kotlin.text.StringsKt.isBlank((String) this.codeText.getValue());
                                boolean changed2 = composer.changedInstance(this.scope) | composer.changedInstance(this.callbacks);
                                Object rememberedValue4 = composer.rememberedValue();
                                if (changed2 || rememberedValue4 == empty) {
                                    // Rebuilt under the same scope and callbacks check as the
                                    // scanner handler, capturing the same six values.
                                    FaCodeCheckAction submit = new FaCodeCheckAction(this.callbacks, this.codeText, this.linkState, this.scope, this.hasCodeState, this.codeState);
                                    composer.updateRememberedValue(submit);
                                    rememberedValue4 = submit;
                                }
                                StringResources.ContinueButton(continueLabel, fillWidth, null, canContinue, false, (kotlin.jvm.functions.Function0) rememberedValue4, composer, 48, 20);
                                composer.endReplaceGroup();
                            }
                            // The scan-instead button appears in both the loading and the ready
                            // state.
                            String scanLabel = Localizer.localize("scan_instead");
                            Object rememberedValue5 = composer.rememberedValue();
                            if (rememberedValue5 == empty) {
                                rememberedValue5 = new ResetStateAction(this.isEntering, 19);
                                composer.updateRememberedValue(rememberedValue5);
                            }
                            StringResources.TextButton(scanLabel, fillWidth, null, false, (kotlin.jvm.functions.Function0) rememberedValue5, composer, 24624, 12);
                            composer.endReplaceGroup();
                        }
                        // Sits outside the isEntering branches, so the current linkState text
                        // shows under both the scanner and the text field.
                        StringResources.StatusText(0, 2, composer, (String) this.linkState.getValue(), null);
                        // Closes the group opened by composer.e0 near the top of this case.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = (Integer) obj3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.g(10), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = p2.a_2.c(composer, androidx.compose.ui.Modifier.Companion);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            u8.d_2.l(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        d2.b_2.y(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // The link layout shows one line of join text, styled with typography
                        // field k, in place of the three pairing steps.
                        a2.j5_2.b(Localizer.localize("fa_join_text"), null, ThemeKt.currentColors(composer).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65530);
                        boolean entering = (Boolean) this.isEntering.getValue();
                        java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (entering) {
                            composer.startReplaceGroup(-1787812917);
                            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                            androidx.compose.ui.Modifier scannerModifier = androidx.compose.foundation.layout.c_2.e(fillWidth, 320);
                            boolean changed = composer.changedInstance(this.scope) | composer.changedInstance(this.callbacks);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == empty) {
                                // Same six values as in the code layout but in another order,
                                // which in Java selects a different PairQrScanHandler constructor by
                                // parameter types.
                                rememberedValue = new PairQrScanHandler(this.isEntering, this.scope, this.linkState, this.hasCodeState, this.callbacks, this.codeState);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            StringResources.QrScanner(scannerModifier, (kotlin.jvm.functions.Function1) rememberedValue, composer, 6);
                            String enterLinkLabel = Localizer.localize("enter_link");
                            Object rememberedValue2 = composer.rememberedValue();
                            if (rememberedValue2 == empty) {
                                rememberedValue2 = new ResetStateAction(this.isEntering, 11);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            StringResources.TextButton(enterLinkLabel, fillWidth, null, false, (kotlin.jvm.functions.Function0) rememberedValue2, composer, 24624, 12);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1787584695);
                            String value = (String) this.codeText.getValue();
                            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                            // The keyboard option values differ from the code field's, and this
                            // field gets only a leading linkIcon with no trailing icon.
                            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = l1.t0_2New.of(0, 5, 0, 121);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (rememberedValue3 == empty) {
                                // Tag 2 here against 3 in the code layout; both handlers capture
                                // codeText and linkState.
                                rememberedValue3 = new CodeFieldInput(this.codeText, this.linkState, 2);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            a2.d3_2.a(value, (kotlin.jvm.functions.Function1) rememberedValue3, fillWidth, false, null, FaIcons.linkIcon, null, null, null, null, null, false,
                                    null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8224696);
                            if ((Boolean) this.hasCodeState.getValue()) {
                                composer.startReplaceGroup(-611843737);
                                StringResources.LoadingIndicator(0, 3, composer, null, null);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-611843262);
                                String continueLabel = Localizer.localize("continue");
                                // Same blank test as the code layout: typing only spaces leaves
                                // canContinue false.
                                boolean canContinue = !kotlin.text.StringsKt.isBlank((String) this.codeText.getValue());
                                boolean changed2 = composer.changedInstance(this.scope) | composer.changedInstance(this.callbacks);
                                Object rememberedValue4 = composer.rememberedValue();
                                if (changed2 || rememberedValue4 == empty) {
                                    // As with the scanner handler, the argument order differs from
                                    // the code layout, which picks a different FaCodeCheckAction
                                    // constructor.
                                    FaCodeCheckAction submit = new FaCodeCheckAction(this.codeText, this.scope, this.linkState, this.hasCodeState, this.callbacks, this.codeState);
                                    composer.updateRememberedValue(submit);
                                    rememberedValue4 = submit;
                                }
                                StringResources.ContinueButton(continueLabel, fillWidth, null, canContinue, false, (kotlin.jvm.functions.Function0) rememberedValue4, composer, 48, 20);
                                composer.endReplaceGroup();
                            }
                            String scanLabel = Localizer.localize("scan_instead");
                            Object rememberedValue5 = composer.rememberedValue();
                            if (rememberedValue5 == empty) {
                                // Tag 12 pairs with tag 11 on the enter-link button above; both
                                // reset actions wrap only isEntering.
                                rememberedValue5 = new ResetStateAction(this.isEntering, 12);
                                composer.updateRememberedValue(rememberedValue5);
                            }
                            StringResources.TextButton(scanLabel, fillWidth, null, false, (kotlin.jvm.functions.Function0) rememberedValue5, composer, 24624, 12);
                            composer.endReplaceGroup();
                        }
                        // Like the code layout, the status text follows both branches, and q(true)
                        // then closes the layout.
                        StringResources.StatusText(0, 2, composer, (String) this.linkState.getValue(), null);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
