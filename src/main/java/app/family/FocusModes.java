/*
 * The firewall ("focus window") modes a PC can run in, in the order the mode picker lists them:
 * "off" only watches connections, "quiet" applies the saved rules silently and "ask" asks on the
 * PC when a new program connects. Their labels are the "fwm_<mode>" strings. MODES and modes are
 * the same list under the two names the callers use. formatTemplate (also called describe) puts
 * the label of a known mode into a template's "{m}" placeholder, and gives null for a missing or
 * unknown mode, so that no line is shown for it.
 */
package app.family;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FocusModes {
    public static final List<String> MODES = Collections.unmodifiableList(Arrays.asList("off", "quiet", "ask"));
    public static final List<String> modes = MODES;

    private FocusModes() {
    }

    public static String formatTemplate(String mode, String template, Function1 label) {
        if (mode == null || !MODES.contains(mode)) {
            return null;
        }
        return template.replace("{m}", String.valueOf(label.invoke(mode)));
    }

    public static String describe(String mode, String template, Function1 label) {
        return formatTemplate(mode, template, label);
    }
}
