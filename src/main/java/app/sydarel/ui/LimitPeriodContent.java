/*
 * Renders one limit slider, either for a category (variant 0) or for a day of the week (any other
 * variant), and wires its changes to a FilterUpdater that carries the callback, the rules and the
 * key. Both branches keep that updater across calls in the composer's remembered slot and rebuild
 * it only when one of its inputs changes.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import app.family.Rules;

public final class LimitPeriodContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String key;
    public final Integer limit;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onChange;
    public final Rules rules;

    public LimitPeriodContent(String key, Integer limit, boolean enabled, kotlin.jvm.functions.Function1 onChange, Rules rules, int variant) {
        this.variant = variant;
        this.key = key;
        this.limit = limit;
        this.enabled = enabled;
        this.onChange = onChange;
        this.rules = rules;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                // With changed = 2 the second argument is false. When S returns false the slider
                // is not built and V is called instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String category = this.key;
                    String label = StringResources.labelFor(category);
                    Integer value = this.limit;
                    // A missing category limit shows as 60 minutes on a range of 15 to 600, so the
                    // slider never starts below its minimum.
                    int minutes = value != null ? value.intValue() : 60;
                    kotlin.jvm.functions.Function1 callback = this.onChange;
                    boolean callbackChanged = composer.changed(callback);
                    Rules currentRules = this.rules;
                    boolean invalid = callbackChanged | composer.changedInstance(currentRules) | composer.changed(category);
                    Object remembered = composer.rememberedValue();
                    // The updater is rebuilt when g or i returned true for the callback, the rules
                    // or the category, or when P returned androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored updater
                    // is reused, so the slider keeps the same handler across calls.
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new FilterUpdater(callback, currentRules, category, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) remembered;
                    StringResources.LimitSlider(label, minutes, 15, 600, this.enabled, onValueChange, composer, 3456);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                int fallback = 0;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String day = this.key;
                    // The day key is appended to fr_day_long_, so a key d looks up fr_day_long_d.
                    String label = Localizer.localize("fr_day_long_" + day);
                    Integer value = this.limit;
                    // A missing day limit shows as 0 on a range of 0 to 720, and this branch
                    // builds the updater with mode 2 instead of 1.
                    int minutes = value != null ? value.intValue() : fallback;
                    kotlin.jvm.functions.Function1 callback = this.onChange;
                    boolean callbackChanged = composer.changed(callback);
                    Rules currentRules = this.rules;
                    boolean invalid = callbackChanged | composer.changedInstance(currentRules) | composer.changed(day);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new FilterUpdater(callback, currentRules, day, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) remembered;
                    StringResources.LimitSlider(label, minutes, 0, 720, this.enabled, onValueChange, composer, 3456);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
