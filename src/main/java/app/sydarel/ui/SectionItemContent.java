/*
 * Renders one section of the account list: variant 0 shows the summary, variant 1 the devices, and
 * any other value the settings. Each section gets the same client, replacer and index.
 */
package app.sydarel.ui;

import app.family.AccountClient;

public final class SectionItemContent implements qa.f_2 {
    public final int variant;
    public final AccountClient client;
    public final ItemReplacer replacer;
    /**
     * All three variants share this field; its value from g is read as an int index and passed to
     * the section as its third argument.
     */
    public final d2.k1_2 indexState;

    public SectionItemContent(AccountClient client, ItemReplacer replacer, d2.k1_2 indexState, int variant) {
        this.variant = variant;
        this.client = client;
        this.replacer = replacer;
        this.indexState = indexState;
    }

    @Override
    public final Object f(Object first, Object second, Object third) {
        int variant = this.variant;
        g1.c_2 itemScope = (g1.c_2) first;
        d2.t_2 composer = (d2.t_2) second;
        int changed = (Integer) third;
        switch (variant) {
            case 0:
                ra.j.e(itemScope, "$this$item");
                // With changed = 16 the second argument is false, so the section is skipped and V
                // is called instead.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // The index is read from indexState on every call rather than stored, so each
                    // rendering uses its current value.
                    int index = this.indexState.g();
                    StringResources.AccountSummary(this.client, this.replacer, index, composer, 8);
                } else {
                    composer.V();
                }
                return ca.b0_2.a;
            case 1:
                ra.j.e(itemScope, "$this$item");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    int index = this.indexState.g();
                    StringResources.AccountDevices(this.client, this.replacer, index, composer, 8);
                } else {
                    composer.V();
                }
                return ca.b0_2.a;
            default:
                ra.j.e(itemScope, "$this$item");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    int index = this.indexState.g();
                    StringResources.AccountSettings(this.client, this.replacer, index, composer, 8);
                } else {
                    composer.V();
                }
                return ca.b0_2.a;
        }
    }
}
