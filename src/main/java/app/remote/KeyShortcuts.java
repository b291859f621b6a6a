/*
 * Static catalogues of KeyItem buttons: single keys and modifiers, shortcut combinations, and
 * function keys F1 to F12 built in the static initializer. The kind field tells the groups apart
 * as key, mod or combo.
 */
package app.remote;

import kotlin.collections.ArraysKt;

import kotlin.ranges.IntRange;

import kotlin.ranges.IntProgression;

import kotlin.collections.IntIterator;

import kotlin.ranges.IntProgressionIterator;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Special keys, modifiers, shortcut combos and function keys. */
public abstract class KeyShortcuts {

    /**
     * Win appears here as a mod with value win and in comboKeys as a combo with the same value;
     * the different kind keeps the two items unequal.
     */
    public static final List<KeyItem> keys =
            kotlin.collections.ArraysKt.toList(new KeyItem[] {
                    new KeyItem("Esc", "key", "Escape"),
                    new KeyItem("Tab", "key", "Tab"),
                    new KeyItem("Ctrl", "mod", "ctrl"),
                    new KeyItem("Alt", "mod", "alt"),
                    new KeyItem("Shift", "mod", "shift"),
                    new KeyItem("Win", "mod", "win"),
                    new KeyItem("←", "key", "ArrowLeft"),
                    new KeyItem("↑", "key", "ArrowUp"),
                    new KeyItem("↓", "key", "ArrowDown"),
                    new KeyItem("→", "key", "ArrowRight"),
                    new KeyItem("Del", "key", "Delete"),
                    new KeyItem("⌫", "key", "Backspace"),
                    new KeyItem("⏎", "key", "Enter"),
                    new KeyItem("Home", "key", "Home"),
                    new KeyItem("End", "key", "End"),
                    new KeyItem("PgUp", "key", "PageUp"),
                    new KeyItem("PgDn", "key", "PageDown")});

    /**
     * Each value is an underscore-joined code, while the label shows the readable form; for
     * example, Task Mgr maps to ctrl_shift_esc.
     */
    public static final List<KeyItem> comboKeys =
            kotlin.collections.ArraysKt.toList(new KeyItem[] {
                    new KeyItem("Ctrl+C", "combo", "ctrl_c"),
                    new KeyItem("Ctrl+V", "combo", "ctrl_v"),
                    new KeyItem("Ctrl+X", "combo", "ctrl_x"),
                    new KeyItem("Ctrl+Z", "combo", "ctrl_z"),
                    new KeyItem("Ctrl+A", "combo", "ctrl_a"),
                    new KeyItem("Ctrl+S", "combo", "ctrl_s"),
                    new KeyItem("Alt+Tab", "combo", "alt_tab"),
                    new KeyItem("Win", "combo", "win"),
                    new KeyItem("Win+D", "combo", "win_d"),
                    new KeyItem("Win+E", "combo", "win_e"),
                    new KeyItem("Win+R", "combo", "win_r"),
                    new KeyItem("Win+Tab", "combo", "win_tab"),
                    new KeyItem("Alt+F4", "combo", "alt_f4"),
                    new KeyItem("PrtSc", "combo", "printscreen"),
                    new KeyItem("Task Mgr", "combo", "ctrl_shift_esc")});

    /**
     * Filled once in the static block, in order from F1 through F12.
     */
    public static final ArrayList functionKeys;

    static {
        // F1 to F12.
        IntProgression range = new IntRange(1, 12);
        // sizeOrDefault supplies the initial capacity from the range, with 10 as its fallback.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        // Iteration reads the iterator's hasMore flag and calls nextInt directly through the
        // IntProgressionIterator and IntIterator casts.
        while (((IntProgressionIterator) iterator).hasNext()) {
            int number = ((IntIterator) iterator).nextInt();
            // Label and value are the same string, so number 5 produces F5 for both.
            list.add(new KeyItem("F" + number, "key", "F" + number));
        }
        functionKeys = list;
        // Set of combo codes; the result is not kept.
        kotlin.collections.ArraysKt.toSet(new String[]{"win", "win_d", "win_e", "win_r", "win_tab", "alt_tab", "alt_f4", "ctrl_shift_esc",
                "ctrl_c", "ctrl_v", "ctrl_x", "ctrl_z", "ctrl_a", "ctrl_s", "printscreen"});
    }
}
