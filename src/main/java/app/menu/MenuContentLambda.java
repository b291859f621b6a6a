/*
 * Content of one card of the family event feed (EventListItemContent puts it in a glass card):
 * the heading the feed built (the event's title and, when known, the member's name), drawn in the
 * error colour for an alert event; below it when the event happened, as the local date and time;
 * and the detail line (for a tamper event the localized reason) when there is one. Kind 1 is the
 * only kind the feed makes.
 */
package app.menu;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import app.family.FamilyEvent;
import app.sydarel.ui.OceanColors;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.ThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MenuContentLambda implements Function3 {
    public final FamilyEvent event;
    public final String heading;
    public final String detail;
    public final int kind;

    public MenuContentLambda(FamilyEvent event, String heading, String detail, int kind) {
        this.event = event;
        this.heading = heading;
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    OceanColors colors = ThemeKt.currentColors(composer);
                    Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
                    a2.j5_2.b(this.heading, null, this.event.alert ? colors.error : colors.text, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, typography.getTitleSmall(), composer, 0, 0, 65530);
                    a2.j5_2.b(StringResources.formatTime(this.event.occurredAt), null, colors.textMuted, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, typography.getLabelSmall(), composer, 0, 0, 65530);
                    // The detail line is its own group, so an event without one leaves the slot
                    // table in step with one that has it.
                    composer.startReplaceGroup(-1580313001);
                    if (this.detail != null && !this.detail.isEmpty()) {
                        a2.j5_2.b(this.detail, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                typography.getBodySmall(), composer, 0, 0, 65530);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
