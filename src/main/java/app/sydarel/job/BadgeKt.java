/*
 * Builds badge-related nodes with the composer. AnchoredBadge emits one layout node with two child
 * boxes tagged "anchor" and "badge". Four float holders are created once and shared between a
 * BadgeBoundsCallback and a BadgeMeasurePolicy. StatusIcon emits a single node whose modifier uses
 * f2 twice, the colour j and a themed shape. Both methods record a restarter through composer.u()
 * carrying their arguments.
 */
package app.sydarel.job;

import app.strings.Notifications;
import app.support.a1_2;
import app.support.a2_2;
import app.support.b_2;
import app.support.j1_2;
import app.support.n_2;
import app.support.t_2;
import app.support.u1_2;
import l2.d_2;
import m3.m0_2;
import p2.i_2;
import p2.o_2;
import p2.r_2;
import util.ComposeNodeUpdateKt;
import w2.j0_2;

public abstract class BadgeKt {
    public static final float HORIZONTAL_OFFSET;
    public static final float LARGE_SIZE;
    public static final float SMALL_SIZE;

    static {
        HORIZONTAL_OFFSET = 12;
        LARGE_SIZE = 14;
        SMALL_SIZE = 6;
    }

    // Lays out the anchor content and the badge as two tagged boxes in one measured layout.
    public static final void AnchoredBadge(r_2 modifier, d_2 composableLambda, t_2 composer, int i) {
        r_2 modifierCompanion;
        composer.c0(1404022535);
        // i|48 forces bits 16 and 32, so the test is 146 only when i has bits 128 and 2 set and
        // bit 1 clear. For example, i = 130 gives 178 & 147 = 146, and the body is then skipped
        // only if composer.E() is true. i = 0 gives 16, so the body always runs.
        if (((i | 48) & 147) != 146 || !composer.E()) {
            // Each holder is built only when P returns n_2.a, then passed to l0; on other passes
            // the object from P is reused. Two holders start at 0, one at positive infinity and
            // one at negative infinity.
            Object P = composer.P();
            a1_2 empty = n_2.a;
            if (P == empty) {
                P = new j1_2(0.0f);
                composer.l0(P);
            }
            j1_2 floatSetter = (j1_2) P;
            Object P2 = composer.P();
            if (P2 == empty) {
                P2 = new j1_2(0.0f);
                composer.l0(P2);
            }
            j1_2 floatSetter2 = (j1_2) P2;
            Object P3 = composer.P();
            if (P3 == empty) {
                P3 = new j1_2(Float.POSITIVE_INFINITY);
                composer.l0(P3);
            }
            j1_2 floatSetter3 = (j1_2) P3;
            Object P4 = composer.P();
            if (P4 == empty) {
                P4 = new j1_2(Float.NEGATIVE_INFINITY);
                composer.l0(P4);
            }
            j1_2 floatSetter4 = (j1_2) P4;
            Object P5 = composer.P();
            if (P5 == empty) {
                P5 = new BadgeBoundsCallback(floatSetter, floatSetter2, floatSetter3, floatSetter4);
                composer.l0(P5);
            }
            qa.c_2 actionCallback = (qa.c_2) P5;
            modifierCompanion = o_2.a;
            r_2 d = androidx.compose.ui.layout.a_2.d(modifierCompanion, actionCallback);
            Object P6 = composer.P();
            if (P6 == empty) {
                // The policy receives the same four holders as the callback, but with the first
                // two swapped, so it shares state with the callback.
                P6 = new BadgeMeasurePolicy(floatSetter2, floatSetter, floatSetter3, floatSetter4);
                composer.l0(P6);
            }
            m0_2 measurePolicy = (m0_2) P6;
            // Each node repeats the same sequence: take the key hash, call e0, then l or o0
            // depending on S, and apply the policy, m and the modifier with y.
            int hashCode = Long.hashCode(composer.T);
            u1_2 m = composer.m();
            r_2 c = p2.a_2.c(composer, d);
            o3.k_2.I.getClass();
            o3.i_2 applierRef = o3.j.b;
            composer.e0();
            if (composer.S) {
                composer.l(applierRef);
            } else {
                composer.o0();
            }
            b_2.y(composer, measurePolicy, o3.j.f);
            b_2.y(composer, m, o3.j.e);
            o3.h_2 r2 = o3.j.g;
            // The hash is written only when S is true or the value from P differs from hashCode;
            // otherwise the write is skipped.
            if (composer.S || !ra.j.a(composer.P(), Integer.valueOf(hashCode))) {
                ComposeNodeUpdateKt.setCompositeKeyHash(hashCode, composer, hashCode, r2);
            }
            o3.h_2 r1 = o3.j.d;
            b_2.y(composer, c, r1);
            // The anchor box uses alignment p2.c_2.N, and its content is the caller's lambda,
            // invoked with flags 54.
            r_2 anchorModifier = androidx.compose.ui.layout.a_2.c(modifierCompanion, "anchor");
            m0_2 anchorPolicy = e1.k_2.d(p2.c_2.N, false);
            int hashCode2 = Long.hashCode(composer.T);
            u1_2 m2 = composer.m();
            r_2 c3 = p2.a_2.c(composer, anchorModifier);
            composer.e0();
            if (composer.S) {
                composer.l(applierRef);
            } else {
                composer.o0();
            }
            b_2.y(composer, anchorPolicy, o3.j.f);
            b_2.y(composer, m2, o3.j.e);
            if (composer.S || !ra.j.a(composer.P(), Integer.valueOf(hashCode2))) {
                ComposeNodeUpdateKt.setCompositeKeyHash(hashCode2, composer, hashCode2, r2);
            }
            b_2.y(composer, c3, r1);
            composableLambda.f(androidx.compose.foundation.layout.a_2.a, composer, 54);
            // Each e0 here is matched later by one q(true), nested outer, anchor, badge. This one
            // ends the anchor box before the badge box starts.
            composer.q(true);
            r_2 badgeModifier = androidx.compose.ui.layout.a_2.c(modifierCompanion, "badge");
            m0_2 badgePolicy = e1.k_2.d(p2.c_2.J, false);
            int hashCode3 = Long.hashCode(composer.T);
            u1_2 m3 = composer.m();
            r_2 c5 = p2.a_2.c(composer, badgeModifier);
            composer.e0();
            if (composer.S) {
                composer.l(applierRef);
            } else {
                composer.o0();
            }
            b_2.y(composer, badgePolicy, o3.j.f);
            b_2.y(composer, m3, o3.j.e);
            if (composer.S || !ra.j.a(composer.P(), Integer.valueOf(hashCode3))) {
                ComposeNodeUpdateKt.setCompositeKeyHash(hashCode3, composer, hashCode3, r2);
            }
            b_2.y(composer, c5, r1);
            // The badge content is always Notifications.prefs; nothing from the caller reaches it.
            Notifications.prefs.f(androidx.compose.foundation.layout.a_2.a, composer, 54);
            composer.q(true);
            composer.q(true);
        } else {
            composer.V();
            modifierCompanion = modifier;
        }
        // modifierCompanion is o_2.a when the body ran and the caller's modifier when it was
        // skipped. The restarter receives whichever one applied.
        a2_2 u = composer.u();
        if (u != null) {
            u.d = new AnchoredBadgeRestarter(modifierCompanion, composableLambda, i);
        }
    }

    public static final void StatusIcon(r_2 modifier, long j, long j2, t_2 composer, int i) {
        composer.c0(1298144073);
        // i|6|3200 forces bits 2, 4, 128, 1024 and 2048. The mask keeps bits 1, 2, 16, 128 and
        // 1024. For example, i = 0 with composer.f(j) false gives 1170, so only composer.E() can
        // skip the body. With f(j) true the result is 1154, so the body runs.
        if (((i | 6 | (composer.f(j) ? 32 : 16) | 3200) & 1171) != 1170 || !composer.E()) {
            composer.X();
            o_2 modifierCompanion = o_2.a;
            // When bit 1 of i is clear, or composer.B() is true, the caller's modifier and j2 are
            // replaced: modifier by o_2.a and j2 by the content colour for j.
            if ((i & 1) == 0 || composer.B()) {
                modifier = modifierCompanion;
                j2 = ContentColors.contentColorFor(j, composer);
            } else {
                composer.V();
            }
            composer.r();
            float f2 = c2.a_2.a;
            composer.b0(-1271743789);
            j0_2 shape = ThemeKt.shape(5, composer);
            composer.q(false);
            // f2 is given for both size arguments, then j and the theme shape 5, and the chain
            // ends with o_2.a.
            r_2 d = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a(modifier, f2, f2), j, shape).d(modifierCompanion);
            i_2 centerAlignment = p2.c_2.T;
            e1.y0_2 measurePolicy = e1.x0_2.a(e1.h_2.d, centerAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            u1_2 m = composer.m();
            r_2 c = p2.a_2.c(composer, d);
            o3.k_2.I.getClass();
            o3.i_2 applierRef = o3.j.b;
            composer.e0();
            if (composer.S) {
                composer.l(applierRef);
            } else {
                composer.o0();
            }
            b_2.y(composer, measurePolicy, o3.j.f);
            b_2.y(composer, m, o3.j.e);
            o3.h_2 setHash = o3.j.g;
            if (composer.S || !ra.j.a(composer.P(), Integer.valueOf(hashCode))) {
                ComposeNodeUpdateKt.setCompositeKeyHash(hashCode, composer, hashCode, setHash);
            }
            b_2.y(composer, c, o3.j.d);
            // No child is emitted between this b0 and its q(false), so the node is left without
            // content.
            composer.b0(-1705294841);
            composer.q(false);
            composer.q(true);
        } else {
            composer.V();
        }
        // The restarter receives the modifier and j2 after any replacement above, together with j
        // and i.
        a2_2 u = composer.u();
        if (u != null) {
            u.d = new CreateInviteContinuation(modifier, j, j2, i);
        }
    }
}
