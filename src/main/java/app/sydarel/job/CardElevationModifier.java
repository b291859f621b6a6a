/*
 * A value type holding enabled, elevation and durationMillis that builds a ConsentRepository from
 * a source. Instances with the same three values count as equal.
 */
package app.sydarel.job;

/* copy of material3's ripple IndicationNodeFactory (library internals) that no app code constructs, see README

import androidx.compose.ui.node.DelegatableNode;

import c1.i_2;
import l4.f_2;
import u8.d_2;
import w2.q_2;
import z0.l0_2;

public final class CardElevationModifier implements l0_2 {
    public final boolean enabled;
    public final float elevation;
    public final long durationMillis;

    public CardElevationModifier(boolean z2, float f2, long j) {
        this.enabled = z2;
        this.elevation = f2;
        this.durationMillis = j;
    }

    @Override
    public final DelegatableNode b(i_2 source) {
        // durationMillis is not passed on directly; the ColorProvider gets this object and can
        // read it from there.
        return new ConsentRepository(source, this.enabled, this.elevation, new ColorProvider(1, this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardElevationModifier)) {
            return false;
        }
        CardElevationModifier cardElevationModifier = (CardElevationModifier) obj;
        // elevation is compared through f_2.a and durationMillis through q_2.c, not with == as
        // enabled is.
        return this.enabled == cardElevationModifier.enabled && f_2.a(this.elevation, cardElevationModifier.elevation) && q_2.c(this.durationMillis, cardElevationModifier.durationMillis);
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares: 31 times the enabled hash is seeded
        // into mixHash with elevation, then the Long hash of durationMillis is added.
        return Long.hashCode(this.durationMillis) + u8.d_2.b(this.elevation, Boolean.hashCode(this.enabled) * 31, 961);
    }
}
*/
