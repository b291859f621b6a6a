/*
 * Renders one section of the account list: variant 0 shows the summary, variant 1 the devices, and
 * any other value the settings. Each section gets the same client, replacer and index.
 */
package app.sydarel.ui;

import app.family.AccountClient;

public final class SectionItemContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final AccountClient client;
    public final ItemReplacer replacer;
    /**
     * All three variants share this field; its value from g is read as an int index and passed to
     * the section as its third argument.
     */
    public final androidx.compose.runtime.MutableIntState indexState;

    public SectionItemContent(AccountClient client, ItemReplacer replacer, androidx.compose.runtime.MutableIntState indexState, int variant) {
        this.variant = variant;
        this.client = client;
        this.replacer = replacer;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) first;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
        int changed = (Integer) third;
        switch (variant) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // With changed = 16 the second argument is false, so the section is skipped and V
                // is called instead.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The index is read from indexState on every call rather than stored, so each
                    // rendering uses its current value.
                    int index = this.indexState.getIntValue();
                    StringResources.AccountSummary(this.client, this.replacer, index, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    int index = this.indexState.getIntValue();
                    StringResources.AccountDevices(this.client, this.replacer, index, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    int index = this.indexState.getIntValue();
                    StringResources.AccountSettings(this.client, this.replacer, index, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
