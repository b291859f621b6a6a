/*
 * Renders four kinds of Compose content from one two-argument function object, and the constructor
 * that built it fixes the kind. The same four object fields hold different things for each kind,
 * and invoke casts them back to the types that constructor took. Kind 0 draws a toggle button.
 * Kinds 1 and 2 pass their fields to StringResources.ChildCard and StringResources.PasskeyRow.
 * Every other kind, in practice 3, draws a screen for a banned or suspended account. For kinds 0
 * and 3 the first argument is the composer and the second the Integer flags; kinds 1 and 2 read
 * only the first.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

import app.family.FamilyChild;
import app.family.Passkey;
import app.json.JsonFields;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountStatusLambda implements Function2 {
    /**
     * Every constructor sets this: busy for kind 0, z for kind 1, act for kind 2 and verifying for
     * kind 3. In kind 3, true selects the banned texts and false the suspended ones.
     */
    public final boolean banned;
    /**
     * Holds a MutableState for kinds 0 and 3, a kotlinx.serialization.json.JsonObject for kind 1 and the onConfirm function for
     * kind 2; in kind 3 this state is the one wrapped by the sign-out action.
     */
    public final Object account;
    public final int kind;
    /**
     * Holds the second MutableState for kind 0, onChange for kind 1, onDismiss for kind 2 and, for
     * kind 3, the Android Context given to the terms-link action.
     */
    public final Object context;
    /**
     * Holds the kotlin.jvm.functions.Function3 callback for kind 0, the FamilyChild for kind 1 and the Passkey for kind 2.
     * For kind 3 it is the kotlinx.serialization.json.JsonObject whose reason, until, contact and terms entries fill the screen.
     */
    public final Object value;

    public AccountStatusLambda(kotlin.jvm.functions.Function3 loading, boolean busy, MutableState error, MutableState resetCode) {
        this.kind = 0;
        this.value = loading;
        this.banned = busy;
        this.account = error;
        this.context = resetCode;
    }

    public AccountStatusLambda(FamilyChild sea, kotlinx.serialization.json.JsonObject mainActivity, boolean z, Function1 onChange, int i) {
        this.kind = 1;
        this.value = sea;
        this.account = mainActivity;
        this.banned = z;
        this.context = onChange;
    }

    /**
     * This constructor is declared third but sets kind 3. invoke reaches it through the default
     * branch, so any kind value other than 0, 1 or 2 is handled the same way.
     */
    public AccountStatusLambda(boolean verifying, kotlinx.serialization.json.JsonObject composeNodeUpdate, Context appContext, MutableState error) {
        this.kind = 3;
        this.banned = verifying;
        this.value = composeNodeUpdate;
        this.context = appContext;
        this.account = error;
    }

    public AccountStatusLambda(Passkey temporarySeed, boolean act, Function0 onConfirm, Function0 onDismiss, int n) {
        this.kind = 2;
        this.value = temporarySeed;
        this.banned = act;
        this.account = onConfirm;
        this.context = onDismiss;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        int kind = this.kind;
        // Marker that the result of P is compared against before a new action object is built in
        // kinds 0 and 3.
        java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        boolean banned = this.banned;
        Unit unit = Unit.INSTANCE;
        Object account = this.account;
        Object context = this.context;
        Object value = this.value;
        switch (kind) {
            case 0: {
                throw new IllegalStateException("kind 0: ToggleButtonAction and ToggleButtonLabel are not in the tree, see README");
                /* kind 0 (a toggle button): no caller builds it, and its action and label (ToggleButtonAction, ToggleButtonLabel) are not in the tree, see README
                kotlin.jvm.functions.Function3 callback = (kotlin.jvm.functions.Function3) value;
                MutableState firstState = (MutableState) account;
                MutableState secondState = (MutableState) context;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Worked bits: with changed = 2, changed & 3 is 2, so the second argument is false
                // and the first is 0; with changed = 3, both are set. When S returns false, only V
                // runs and the button is not built.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The non-short-circuit | makes both g and h run on every pass, even when g
                    // already reports true.
                    boolean invalid = composer.changed(callback) | composer.changed(banned);
                    Object remembered = composer.rememberedValue();
                    // A new ToggleButtonAction is built and handed to l0 only when g or h reported
                    // true or P gave the empty marker. Otherwise the object P returned is passed
                    // on unchanged.
                    if (invalid || remembered == empty) {
                        remembered = new ToggleButtonAction(callback, banned, firstState, secondState);
                        composer.updateRememberedValue(remembered);
                    }
                    // The label object is also built from banned, so the button text follows the
                    // same flag as the action.
                    a2.v3_2.f((Function0) remembered, null, false, null, null, null,
                            l2.i_2.d(-1639132565, new ToggleButtonLabel(0, banned), composer), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                */
            }
            case 1: {
                FamilyChild child = (FamilyChild) value;
                kotlinx.serialization.json.JsonObject details = (kotlinx.serialization.json.JsonObject) account;
                Function1 onChange = (Function1) context;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // obj2 is ignored here, as it is in kind 2; the flags handed on come from
                // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                StringResources.ChildCard(child, details, this.banned, onChange, composer, flags);
                return unit;
            }
            case 2: {
                Passkey passkey = (Passkey) value;
                Function0 onConfirm = (Function0) account;
                Function0 onDismiss = (Function0) context;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                StringResources.PasskeyRow(passkey, this.banned, onConfirm, onDismiss, composer, flags);
                return unit;
            }
            default: {
                kotlinx.serialization.json.JsonObject details = (kotlinx.serialization.json.JsonObject) value;
                Context appContext = (Context) context;
                MutableState signOutState = (MutableState) account;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Same flag test as kind 0: if S returns false, only V runs and none of the screen
                // below is built.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // e1.b_2.c is called with c_2.e of the base modifier and 48. The same call
                    // pattern, with 18 and then with gap, recurs between the later blocks.
                    e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 48));
                    // builds the block icon once and caches it
                    androidx.compose.ui.graphics.vector.ImageVector icon = ac.l_2.c;
                    if (icon == null) {
                        c3.e_2 builder = new c3.e_2("Filled.Block", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = c3.h0_2.a;
                        w2.l0_2 fill = new w2.l0_2(w2.q_2.b);
                        c0.m1_2 path = u8.d_2.f(12.0F, 2.0F);
                        path.f(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.o(4.48F, 10.0F, 10.0F, 10.0F);
                        path.o(10.0F, -4.48F, 10.0F, -10.0F);
                        path.n(17.52F, 2.0F, 12.0F, 2.0F);
                        path.d();
                        path.m(4.0F, 12.0F);
                        path.g(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                        path.g(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                        path.k(5.69F, 16.9F);
                        path.f(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                        path.d();
                        path.m(12.0F, 20.0F);
                        path.g(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                        path.k(18.31F, 7.1F);
                        path.f(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                        path.g(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                        path.d();
                        c3.e_2.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        ac.l_2.c = icon;
                    }
                    // The tint is read from AppTheme's alert colour on every pass; only the vector
                    // itself is kept in ac.l_2.c.
                    long tint = ThemeKt.currentColors(composer).alert;
                    a2.q1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 56), tint, composer, 432, 0);
                    e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 18));
                    // Example: banned = true picks acc_banned_title here and acc_banned_text
                    // below; banned = false picks acc_suspended_title and acc_suspended_text.
                    String title = Localizer.localize(banned ? "acc_banned_title" : "acc_suspended_title");
                    long titleColor = ThemeKt.currentColors(composer).text;
                    androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getHeadlineSmall();
                    a2.j5_2.b(title, null, titleColor, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0, false, 0, 0, titleStyle,
                            composer, 0, 0, 65018);
                    // One spacing value, used both before the body text and before the reason
                    // line.
                    float gap = 12;
                    e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, gap));
                    a2.j5_2.b(Localizer.localize(banned ? "acc_banned_text" : "acc_suspended_text"), null,
                            ThemeKt.currentColors(composer).mutedText, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 130554);
                    String reason = JsonFields.getString(details, "reason");
                    String termsUrl = null;
                    // A reason that is null, or for which za.l_2.I reports true, is treated as
                    // absent, so a single null check decides the branch below.
                    if (reason == null || za.l_2.I(reason)) {
                        reason = null;
                    }
                    // Each branch opens b0 with its own key and ends with q(false). Keep every b0
                    // paired with exactly one q(false) when adding or removing content.
                    if (reason == null) {
                        composer.startReplaceGroup(1635403929);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1635403930);
                        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, gap));
                        // The text is the acc_closed_reason string, a space, and the result of
                        // kotlin.text.StringsKt.take applied to the reason and 300.
                        String reasonText = a0.t_2.h(Localizer.localize("acc_closed_reason"), " ",
                                kotlin.text.StringsKt.take(reason, 300));
                        long reasonColor = ThemeKt.currentColors(composer).text;
                        androidx.compose.ui.text.TextStyle reasonStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getBodyMedium();
                        a2.j5_2.b(reasonText, null, reasonColor, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0, false, 0, 0,
                                reasonStyle, composer, 0, 0, 65018);
                        composer.endReplaceGroup();
                    }
                    // The until line appears only for a suspension. A ban opens b0 with a
                    // different key and adds nothing. Both paths are closed by the single q(false)
                    // after this if/else.
                    if (!banned) {
                        composer.startReplaceGroup(-1471256661);
                        String until = JsonFields.getString(details, "until");
                        // Values shorter than 10 characters are dropped, so a 4-character until is
                        // treated as absent. A value of 10 or more characters is passed with 10 to
                        // kotlin.text.StringsKt.take and then to StringResources.formatValue.
                        if (until == null || until.length() < 10) {
                            until = null;
                        }
                        if (until == null) {
                            composer.startReplaceGroup(1635683766);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1635683767);
                            String untilText = a0.t_2.h(a0.t_2.m(modifier, 6, composer, "acc_closed_until"), " ",
                                    StringResources.formatValue(kotlin.text.StringsKt.take(until, 10)));
                            long untilColor = ThemeKt.currentColors(composer).mutedText;
                            androidx.compose.ui.text.TextStyle untilStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getBodyMedium();
                            a2.j5_2.b(untilText, null, untilColor, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0, false, 0, 0,
                                    untilStyle, composer, 0, 0, 65018);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(1629802385);
                    }
                    composer.endReplaceGroup();
                    String contact = JsonFields.getString(details, "contact");
                    // Same absence rule as for the reason; a present contact is passed with 120 to
                    // kotlin.text.StringsKt.take before formatting.
                    if (contact == null || za.l_2.I(contact)) {
                        contact = null;
                    }
                    if (contact == null) {
                        composer.startReplaceGroup(1635955636);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1635955637);
                        String contactText = a0.t_2.h(a0.t_2.m(modifier, 6, composer, "acc_closed_contact"), " ",
                                StringResources.formatValue(kotlin.text.StringsKt.take(contact, 120)));
                        long contactColor = ThemeKt.currentColors(composer).mutedText;
                        androidx.compose.ui.text.TextStyle contactStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getBodySmall();
                        a2.j5_2.b(contactText, null, contactColor, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0, false, 0, 0,
                                contactStyle, composer, 0, 0, 65018);
                        composer.endReplaceGroup();
                    }
                    String tryAgain = a0.t_2.m(modifier, 24, composer, "try_again");
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                    androidx.compose.ui.graphics.vector.ImageVector tryAgainIcon = y1.f_2.c();
                    // This action has no input check, so a pb.n_2(4) (the merged lambda class
                    // HomeRefreshAction) is built only when P gives the empty marker.
                    Object tryAgainAction = composer.rememberedValue();
                    if (tryAgainAction == empty) {
                        tryAgainAction = new HomeRefreshAction(4);
                        composer.updateRememberedValue(tryAgainAction);
                    }
                    StringResources.WideButton(tryAgain, fillWidth, tryAgainIcon, false, (Function0) tryAgainAction, composer,
                            24624, 8);
                    // The terms address is used only when kotlin.text.StringsKt.startsWith accepts it against the https
                    // prefix. A null value, or any value it rejects, falls back to the fixed
                    // default, so termsUrl is never null after this block.
                    String terms = JsonFields.getString(details, "terms");
                    if (terms != null) {
                        if (kotlin.text.StringsKt.startsWith(terms, "https://", false)) {
                            termsUrl = terms;
                        }
                        if (termsUrl == null) {
                            termsUrl = "https://app.example/terms";
                        }
                    } else {
                        termsUrl = "https://app.example/terms";
                    }
                    // Both i and g run on every pass. A new OpenLinkAction is built whenever
                    // either check reports true or P gives the empty marker, so a rebuilt action
                    // carries the address computed on this pass.
                    boolean invalid = composer.changedInstance(appContext) | composer.changed(termsUrl);
                    Object openTerms = composer.rememberedValue();
                    if (invalid || openTerms == empty) {
                        openTerms = new RecoveryActions(1, appContext, termsUrl);
                        composer.updateRememberedValue(openTerms);
                    }
                    a2.v3_2.f((Function0) openTerms, null, false, null, null, null, ScreenSingletons.termsLabel, composer,
                            805306368, 510);
                    String signOut = a0.t_2.m(modifier, 10, composer, "sign_out");
                    androidx.compose.ui.graphics.vector.ImageVector signOutIcon = androidx.compose.material.icons.automirrored.filled.LogoutKt.getLogout(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                    Object signOutAction = composer.rememberedValue();
                    // The sign-out action wraps the state held in account together with 7. Like
                    // the try-again action, it is built only when P gives the empty marker.
                    if (signOutAction == empty) {
                        signOutAction = new StateAction(signOutState, 7);
                        composer.updateRememberedValue(signOutAction);
                    }
                    StringResources.WideButton(signOut, fillWidth, signOutIcon, false, (Function0) signOutAction, composer,
                            24624, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
