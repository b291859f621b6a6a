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

import androidx.compose.foundation.layout.FillElement;
import outline.ComposeOutlines;

// Pairing item: case 0 pairs with a code, the default case joins with a link.
public final class PairingContent implements qa.Function3 {
    /**
     * 0 selects the code layout; any other value selects the link layout.
     */
    public final int variant;
    /**
     * With callbacks, this is the only value checked by composer.i before handlers are rebuilt;
     * the other holders are captured once per handler.
     */
    public final cb.v_2 scope;
    public final FamilyViewModel callbacks;
    public final d2.f1_2 isEntering;
    public final d2.f1_2 linkState;
    public final d2.f1_2 hasCodeState;
    /**
     * Never read here; it is only passed into QrInputHandler and SubmitCodeAction.
     */
    public final d2.f1_2 codeState;
    /**
     * Bound to the text field, and also tested for blankness to decide the continue button's
     * fourth argument.
     */
    public final d2.f1_2 codeText;

    /**
     * The variant comes last in the parameter list, although it is the first field assigned.
     */
    public PairingContent(cb.v_2 scope, FamilyViewModel callbacks, d2.f1_2 isEntering, d2.f1_2 linkState, d2.f1_2 hasCodeState,
            d2.f1_2 codeState, d2.f1_2 codeText, int variant) {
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
                    g1.c_2 itemScope = (g1.c_2) obj;
                    d2.t_2 composer = (d2.t_2) obj2;
                    int intValue = (Integer) obj3;
                    app.collections.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Same two-bit check as in the settings cards: intValue 16 gives a false
                    // second argument, while 17 or 0 give true.
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        e1.q_2 measurePolicy = e1.o_2.a(e1.h_2.g(10), p2.c_2.V, composer, 6);
                        // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>>
                        // 32)); for T = 5 the hash is 5, and for T = 2^32 it is 1.
                        int compositeKeyHash = Long.hashCode(composer.T);
                        d2.u1_2 localMap = composer.m();
                        p2.r_2 materialized = p2.a_2.c(composer, p2.o_2.a);
                        o3.k_2.I.getClass();
                        o3.i_2 nodeFactory = o3.j.b;
                        // This e0 is closed by q(true) after StatusText; any content added to this
                        // item belongs between the two calls.
                        composer.e0();
                        // When composer.S is true the node comes from nodeFactory through l;
                        // otherwise o0 is called instead.
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        // The measure policy, the local map and the materialized modifier are
                        // applied through d2.b_2.y in this fixed order, with the key hash written
                        // between the map and the modifier.
                        d2.b_2.y(composer, measurePolicy, o3.j.f);
                        d2.b_2.y(composer, localMap, o3.j.e);
                        o3.h_2 setKeyHash = o3.j.g;
                        // The hash is written when composer.S is true or when the fetched value
                        // differs from compositeKeyHash; an equal value skips the write.
                        if (composer.S || !app.collections.Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                            ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        d2.b_2.y(composer, materialized, o3.j.d);
                        // These three instruction lines pass no style and use 131066, unlike the
                        // join text in the link layout, which passes a style and 65530.
                        a2.j5_2.b(Strings.getString("fa_pair_1"), null, ThemeKt.currentColors(composer).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131066);
                        a2.j5_2.b(Strings.getString("fa_pair_2"), null, ThemeKt.currentColors(composer).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131066);
                        a2.j5_2.b(Strings.getString("fa_pair_3"), null, ThemeKt.currentColors(composer).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131066);
                        // true shows the scanner path and false the typed-code path; both paths
                        // close their own group before StatusText.
                        boolean entering = (Boolean) this.isEntering.getValue();
                        d2.a1_2 empty = d2.n_2.a;
                        if (entering) {
                            // Each conditional part opens with b0 and its own integer and closes
                            // with q(false) before leaving its branch. No two branches in this
                            // class share an integer.
                            composer.b0(974595640);
                            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                            p2.r_2 scannerModifier = androidx.compose.foundation.layout.c_2.e(fillWidth, 320);
                            // The non-short-circuit | evaluates both composer.i calls on every
                            // pass.
                            boolean changed = composer.i(this.scope) | composer.i(this.callbacks);
                            Object rememberedValue = composer.P();
                            if (changed || rememberedValue == empty) {
                                // Built only when scope or callbacks changed or the fetched value
                                // is the d2.n_2.a marker. The state holders it also captures play
                                // no part in that check.
                                QrInputHandler handler = new QrInputHandler(this.callbacks, this.isEntering, this.linkState, this.scope, this.hasCodeState, this.codeState);
                                composer.l0(handler);
                                rememberedValue = handler;
                            }
                            Strings.QrScanner(scannerModifier, (qa.Function1) rememberedValue, composer, 6);
                            String enterCodeLabel = Strings.getString("enter_code");
                            Object rememberedValue2 = composer.P();
                            // There is no change check here: the reset action is made only when
                            // the marker is fetched, then reused, because isEntering is all it
                            // captures.
                            if (rememberedValue2 == empty) {
                                // Tags 18 and 19 tell apart the two reset actions of the code
                                // layout; the link layout uses 11 and 12.
                                rememberedValue2 = new ResetStateAction(this.isEntering, 18);
                                composer.l0(rememberedValue2);
                            }
                            Strings.TextButton(enterCodeLabel, fillWidth, null, false, (qa.Function0) rememberedValue2, composer, 24624, 12);
                            composer.q(false);
                        } else {
                            composer.b0(975016372);
                            // Read on each pass so the field shows the current codeText; typing
                            // goes through InputChangeHandler, which captures codeText and
                            // linkState.
                            String value = (String) this.codeText.getValue();
                            l1.t0_2 keyboardOptions = new l1.t0_2(1, 0, 0, 124);
                            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                            // The style is built by z3.m0_2.a from typography field h with
                            // d4.q_2.c as the one non-default argument; the link field passes no
                            // style at all.
                            z3.m0_2 textStyle = z3.m0_2.a(((a2.p5_2) composer.k(a2.q5_2.a)).h, 0L, 0L, null, d4.q_2.c, 0L, 0L, null,
                                    16777183);
                            Object rememberedValue3 = composer.P();
                            if (rememberedValue3 == empty) {
                                rememberedValue3 = new InputChangeHandler(this.codeText, this.linkState, 3);
                                composer.l0(rememberedValue3);
                            }
                            a2.d3_2.a(value, (qa.Function1) rememberedValue3, fillWidth, false, textStyle, FaIcons.codeIcon, FaIcons.visibilityIcon, null, null, null, null,
                                    false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 14156208, 12779520, 8224536);
                            // While hasCodeState is true, LoadingIndicator takes the place of the
                            // continue button, so no continue control is drawn in this item until
                            // it turns false.
                            if ((Boolean) this.hasCodeState.getValue()) {
                                composer.b0(1139846910);
                                Strings.LoadingIndicator(0, 3, composer, null, null);
                                composer.q(false);
                            } else {
                                composer.b0(1139847552);
                                String continueLabel = Strings.getString("continue");
                                // False for "" or whitespace-only text such as "  ", true for
                                // "123"; the result goes to ContinueButton as its fourth argument.
                                boolean canContinue = !za.StringsKt.isBlank((String) this.codeText.getValue());
                                boolean changed2 = composer.i(this.scope) | composer.i(this.callbacks);
                                Object rememberedValue4 = composer.P();
                                if (changed2 || rememberedValue4 == empty) {
                                    // Rebuilt under the same scope and callbacks check as the
                                    // scanner handler, capturing the same six values.
                                    SubmitCodeAction submit = new SubmitCodeAction(this.callbacks, this.codeText, this.linkState, this.scope, this.hasCodeState, this.codeState);
                                    composer.l0(submit);
                                    rememberedValue4 = submit;
                                }
                                Strings.ContinueButton(continueLabel, fillWidth, null, canContinue, false, (qa.Function0) rememberedValue4, composer, 48, 20);
                                composer.q(false);
                            }
                            // The scan-instead button appears in both the loading and the ready
                            // state.
                            String scanLabel = Strings.getString("scan_instead");
                            Object rememberedValue5 = composer.P();
                            if (rememberedValue5 == empty) {
                                rememberedValue5 = new ResetStateAction(this.isEntering, 19);
                                composer.l0(rememberedValue5);
                            }
                            Strings.TextButton(scanLabel, fillWidth, null, false, (qa.Function0) rememberedValue5, composer, 24624, 12);
                            composer.q(false);
                        }
                        // Sits outside the isEntering branches, so the current linkState text
                        // shows under both the scanner and the text field.
                        Strings.StatusText(0, 2, composer, (String) this.linkState.getValue(), null);
                        // Closes the group opened by composer.e0 near the top of this case.
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return ca.Unit.INSTANCE;
                }
            default:
                {
                    g1.c_2 itemScope = (g1.c_2) obj;
                    d2.t_2 composer = (d2.t_2) obj2;
                    int intValue = (Integer) obj3;
                    app.collections.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        e1.q_2 measurePolicy = e1.o_2.a(e1.h_2.g(10), p2.c_2.V, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        d2.u1_2 localMap = composer.m();
                        p2.r_2 materialized = p2.a_2.c(composer, p2.o_2.a);
                        o3.k_2.I.getClass();
                        o3.i_2 nodeFactory = o3.j.b;
                        composer.e0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        d2.b_2.y(composer, measurePolicy, o3.j.f);
                        d2.b_2.y(composer, localMap, o3.j.e);
                        o3.h_2 setKeyHash = o3.j.g;
                        if (composer.S || !app.collections.Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                            ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        d2.b_2.y(composer, materialized, o3.j.d);
                        // The link layout shows one line of join text, styled with typography
                        // field k, in place of the three pairing steps.
                        a2.j5_2.b(Strings.getString("fa_join_text"), null, ThemeKt.currentColors(composer).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, ((a2.p5_2) composer.k(a2.q5_2.a)).k, composer, 0, 0, 65530);
                        boolean entering = (Boolean) this.isEntering.getValue();
                        d2.a1_2 empty = d2.n_2.a;
                        if (entering) {
                            composer.b0(-1787812917);
                            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                            p2.r_2 scannerModifier = androidx.compose.foundation.layout.c_2.e(fillWidth, 320);
                            boolean changed = composer.i(this.scope) | composer.i(this.callbacks);
                            Object rememberedValue = composer.P();
                            if (changed || rememberedValue == empty) {
                                // Same six values as in the code layout but in another order,
                                // which in Java selects a different QrInputHandler constructor by
                                // parameter types.
                                rememberedValue = new QrInputHandler(this.isEntering, this.scope, this.linkState, this.hasCodeState, this.callbacks, this.codeState);
                                composer.l0(rememberedValue);
                            }
                            Strings.QrScanner(scannerModifier, (qa.Function1) rememberedValue, composer, 6);
                            String enterLinkLabel = Strings.getString("enter_link");
                            Object rememberedValue2 = composer.P();
                            if (rememberedValue2 == empty) {
                                rememberedValue2 = new ResetStateAction(this.isEntering, 11);
                                composer.l0(rememberedValue2);
                            }
                            Strings.TextButton(enterLinkLabel, fillWidth, null, false, (qa.Function0) rememberedValue2, composer, 24624, 12);
                            composer.q(false);
                        } else {
                            composer.b0(-1787584695);
                            String value = (String) this.codeText.getValue();
                            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                            // The keyboard option values differ from the code field's, and this
                            // field gets only a leading linkIcon with no trailing icon.
                            l1.t0_2 keyboardOptions = new l1.t0_2(0, 5, 0, 121);
                            Object rememberedValue3 = composer.P();
                            if (rememberedValue3 == empty) {
                                // Tag 2 here against 3 in the code layout; both handlers capture
                                // codeText and linkState.
                                rememberedValue3 = new InputChangeHandler(this.codeText, this.linkState, 2);
                                composer.l0(rememberedValue3);
                            }
                            a2.d3_2.a(value, (qa.Function1) rememberedValue3, fillWidth, false, null, FaIcons.linkIcon, null, null, null, null, null, false,
                                    null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8224696);
                            if ((Boolean) this.hasCodeState.getValue()) {
                                composer.b0(-611843737);
                                Strings.LoadingIndicator(0, 3, composer, null, null);
                                composer.q(false);
                            } else {
                                composer.b0(-611843262);
                                String continueLabel = Strings.getString("continue");
                                // Same blank test as the code layout: typing only spaces leaves
                                // canContinue false.
                                boolean canContinue = !za.StringsKt.isBlank((String) this.codeText.getValue());
                                boolean changed2 = composer.i(this.scope) | composer.i(this.callbacks);
                                Object rememberedValue4 = composer.P();
                                if (changed2 || rememberedValue4 == empty) {
                                    // As with the scanner handler, the argument order differs from
                                    // the code layout, which picks a different SubmitCodeAction
                                    // constructor.
                                    SubmitCodeAction submit = new SubmitCodeAction(this.codeText, this.scope, this.linkState, this.hasCodeState, this.callbacks, this.codeState);
                                    composer.l0(submit);
                                    rememberedValue4 = submit;
                                }
                                Strings.ContinueButton(continueLabel, fillWidth, null, canContinue, false, (qa.Function0) rememberedValue4, composer, 48, 20);
                                composer.q(false);
                            }
                            String scanLabel = Strings.getString("scan_instead");
                            Object rememberedValue5 = composer.P();
                            if (rememberedValue5 == empty) {
                                // Tag 12 pairs with tag 11 on the enter-link button above; both
                                // reset actions wrap only isEntering.
                                rememberedValue5 = new ResetStateAction(this.isEntering, 12);
                                composer.l0(rememberedValue5);
                            }
                            Strings.TextButton(scanLabel, fillWidth, null, false, (qa.Function0) rememberedValue5, composer, 24624, 12);
                            composer.q(false);
                        }
                        // Like the code layout, the status text follows both branches, and q(true)
                        // then closes the layout.
                        Strings.StatusText(0, 2, composer, (String) this.linkState.getValue(), null);
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return ca.Unit.INSTANCE;
                }
        }
    }
}
