/*
 * The change handler of a limit slider: given the slider's new value in minutes, it builds a copy
 * of rules with that limit stored under key and hands the copy to callback. Mode 1 writes a
 * category limit (the cats map), mode 2 a day-of-week limit (the days map); every other field of
 * the rules is kept.
 */
package app.sydarel.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import app.family.Rules;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterUpdater implements Function1 {
    public final Function1 callback;
    public final Rules rules;
    public final String key;
    public final int mode;

    public FilterUpdater(Function1 callback, Rules rules, String key, int mode) {
        this.callback = callback;
        this.rules = rules;
        this.key = key;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        Integer minutes = Integer.valueOf(((Number) value).intValue());
        Rules rules = this.rules;
        if (this.mode == 1) {
            Map cats = new LinkedHashMap(rules.cats);
            cats.put(this.key, minutes);
            // Mask 1019 keeps every field but cats (bit 4).
            this.callback.invoke(Rules.copyWith$default(rules, null, null, cats, null, null, null, null, null, null, null, 1019));
        } else {
            Map days = new LinkedHashMap(rules.days);
            days.put(this.key, minutes);
            // Mask 1021 keeps every field but days (bit 2).
            this.callback.invoke(Rules.copyWith$default(rules, null, days, null, null, null, null, null, null, null, null, 1021));
        }
        return Unit.INSTANCE;
    }
}
