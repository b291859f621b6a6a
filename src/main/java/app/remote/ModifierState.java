/*
 * Holds the state of the four modifier keys, shared by the text and key-combination code. A state
 * of 0 means not held, and every nonzero value counts as held. releaseModifiers resets only states
 * equal to 1, so other values survive a typed combination.
 */
package app.remote;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
public final class ModifierState {
    public static final List<String> MODIFIER_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"ctrl", "alt", "shift", "win"});
    /**
     * Maps each modifier name to the key code of its left-hand key.
     */
    public static final Map<String, String> MODIFIER_CODES = kotlin.collections.MapsKt.mapOf(new Pair<>("ctrl", "ControlLeft"),
            new Pair<>("alt", "AltLeft"), new Pair<>("shift", "ShiftLeft"), new Pair<>("win", "MetaLeft"));
    public final LinkedHashMap<String, Integer> states;

    public ModifierState() {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        Iterator<String> iterator = MODIFIER_NAMES.iterator();
        while (iterator.hasNext()) {
            map.put(iterator.next(), 0);
        }
        states = map;
    }

    public final void releaseModifiers() {
        for (String m : MODIFIER_NAMES) {
            Integer state = this.states.get(m);
            if (state == null || state.intValue() != 1) {
                continue;
            }
            this.states.put(m, 0);
        }
    }

    public final int getModifierState(String name) {
        Integer state = this.states.get(name);
        // A name with no entry reads as 0, not held.
        return state != null ? state : 0;
    }
}
