/*
 * Forwards to DashboardSectionsKt.privacyItem with the captured host, title, app, subtitle and
 * detail, plus changed with its lowest bit set and passed through d2.b_2.A. Both kind branches
 * make the same call, so kind never changes the outcome, and the unit value b0_2.a is returned.
 */
package app.ui.compose;

import ca.b0_2;

import pb.y;

public final class AppHeaderLambda implements qa.e_2 {
    public final int kind;
    public final DialogHost host;
    public final String title;
    public final y app;
    public final String subtitle;
    public final String detail;
    public final int changed;

    public AppHeaderLambda(DialogHost host, String title, y app, String subtitle, String detail, int changed, int kind) {
        this.kind = kind;
        this.host = host;
        this.title = title;
        this.app = app;
        this.subtitle = subtitle;
        this.detail = detail;
        this.changed = changed;
    }

    @Override
    public final Object g(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    d2.t_2 composer = (d2.t_2) o;
                    // For example, changed 6 becomes 7 before d2.b_2.A; an odd value is left as it
                    // is.
                    int updatedChanged = d2.b_2.A(changed | 1);
                    DashboardSectionsKt.privacyItem(host, title, app, subtitle, detail, composer, updatedChanged);
                    break;
                }
            default:
                {
                    d2.t_2 composer = (d2.t_2) o;
                    int updatedChanged = d2.b_2.A(changed | 1);
                    DashboardSectionsKt.privacyItem(host, title, app, subtitle, detail, composer, updatedChanged);
                    break;
                }
        }
        return b0_2.a;
    }
}
