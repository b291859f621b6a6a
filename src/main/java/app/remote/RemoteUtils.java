/*
 * Turns remote-control input and replies into forms the rest of the remote code can send or show.
 * Typed text and held modifiers become ordered KeyPress or TextInput entries, refusal and camera
 * error strings become translated messages, and H.264 parameter-set bytes become picture sizes.
 * flushText, buildKeyCombo and buildVariants form one path. Buffered text is checked against the
 * shared ModifierState and turned into entries, and modifiers at state 1 are reset to 0 once a
 * combination or single-character input is emitted. refusalMessage calls cameraErrorKey for camera
 * reasons. readTextRun and parseH264Size handle video bytes on their own.
 */
package app.remote;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;

import app.family.KidValidator;
import collections.Lists;
import collections.ReversedListIterator;
import collections.ReversedListView;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import media.SpsInfo;
import text.StringOps;
import text.StringUtils;
import video.BitReader;

public abstract class RemoteUtils {
    /**
     * Sample rates in hertz, ordered from highest to lowest so that a position in the array picks
     * one rate.
     */
    public static final int[] SAMPLE_RATES = {
            96000,
            88200,
            64000,
            48000,
            44100,
            32000,
            24000,
            22050,
            16000,
            12000,
            11025,
            8000,
            7350
    };

    /**
     * Trims and lowercases the code before matching, so " BUSY " gives "res_cam_busy". A null code
     * or an unknown reason gives the generic "res_camera_fail".
     */
    public static String cameraErrorKey(String code) {
        String trimmed;
        String reason;
        if (code != null && (trimmed = kotlin.text.StringsKt.trim(code).toString()) != null) {
            reason = trimmed.toLowerCase(Locale.ROOT);
        } else {
            reason = null;
        }
        if (reason != null) {
            switch (reason) {
                case "denied":
                    return "res_cam_denied";
                case "busy":
                    return "res_cam_busy";
                // "no_device" and "not_found" both break out of the switch and share the
                // "res_cam_none" return below it.
                case "no_device":
                    break;
                case "no_frame":
                    return "res_cam_no_frame";
                case "not_found":
                    break;
                default:
                    return "res_camera_fail";
            }
            return "res_cam_none";
        }
        return "res_camera_fail";
    }

    /**
     * Builds the full event sequence for one key combination. Each key appears once with true and
     * later once with false: modifiers first with true, then the key with true and false, then the
     * modifiers with false. For mods [ControlLeft, ShiftLeft] and KeyA this gives Ctrl true, Shift
     * true, KeyA true, KeyA false, Shift false, Ctrl false. The capacity mods*2+2 is exactly the
     * number of entries added.
     */
    public static ArrayList<KeyPress> buildVariants(String code, List<String> mods) {
        ArrayList<KeyPress> list = new ArrayList<>(mods.size() * 2 + 2);

        for (String m : mods) {
            list.add(new KeyPress(m, true));
        }

        list.add(new KeyPress(code, true));
        list.add(new KeyPress(code, false));
        // Modifiers are released in the reverse order of pressing.
        Iterator iterator = new ReversedListView(mods).iterator();
        // The loop walks the reversed view's underlying ListIterator backwards and returns the
        // list once it has no previous element.
        while (true) {
            ListIterator delegate = (ListIterator) ((ReversedListIterator) iterator).delegate;
            if (!delegate.hasPrevious()) {
                return list;
            }
            String m = (String) delegate.previous();
            list.add(new KeyPress(m, false));
        }
    }

    /**
     * Reads width and height in pixels from an H.264 sequence parameter set. Fields that do not
     * affect size are still read, because every later field's bit position depends on them. The
     * first byte read is profile_idc, so the caller must pass the bytes after the one-byte NAL
     * header.
     */
    public static SpsInfo parseH264Size(byte[] nal) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(nal.length);
        int crLeft = 0;
        int zeros = 0;

        // Drop emulation-prevention bytes (00 00 03) to get the raw payload.
        for (byte b : nal) {
            // A 03 that follows two zero bytes is skipped and the zero count is reset. For
            // example, 00 00 03 01 becomes 00 00 01. Any nonzero byte also resets the count.
            if (zeros < 2 || b != 3) {
                baos.write(b);
                if (b == 0) {
                    ++zeros;
                    continue;
                }
            }

            zeros = 0;
        }

        byte[] rbsp = baos.toByteArray();
        BitReader br = new BitReader(rbsp);
        // profile_idc is kept. The constraint flags, level_idc and the parameter-set id are read
        // only to move past them.
        int profile = br.readBits(8);
        br.readBits(8);
        br.readBits(8);
        br.readUe();

        int chromaFormatIdc;
        // Only these profile_idc values carry chroma_format_idc and the scaling-matrix fields in
        // the SPS. For all others, 4:2:0 (chroma_format_idc 1) is assumed.
        if (kotlin.collections.ArraysKt.asList(new Integer[]{100, 110, 122, 244, 44, 83, 86, 118, 128, 138, 139, 134, 135}).contains(profile)) {
            chromaFormatIdc = br.readUe();
            if (chromaFormatIdc == 3) {
                br.readBit();
            }

            br.readUe();
            br.readUe();
            br.readBit();
            if (br.readBit() == 1) {
                // There are 8 scaling-list flags, or 12 when chroma_format_idc is 3. The first six
                // lists hold 16 entries and the rest hold 64.
                int count = chromaFormatIdc != 3 ? 8 : 12;

                for (int i = 0; i < count; ++i) {
                    if (br.readBit() == 1) {
                        int size = i < 6 ? 16 : 64;
                        int next = 8;
                        int last = 8;

                        for (int j = 0; j < size; ++j) {
                            if (next != 0) {
                                // Each delta is added modulo 256 to the last value, so a delta of
                                // -1 after 8 gives (−1+8+256)%256 = 7. Reading stops once next
                                // reaches 0, as the bitstream then carries no more deltas for this
                                // list.
                                next = (br.readSe() + last + 256) % 256;
                            }

                            if (next != 0) {
                                last = next;
                            }
                        }
                    }
                }
            }
        } else {
            chromaFormatIdc = 1;
        }

        br.readUe();
        // pic_order_cnt_type 0 carries one field and type 1 carries a flag, two signed offsets and
        // a counted list of offsets. Any other type carries nothing here.
        int picOrderCntType = br.readUe();
        if (picOrderCntType != 0) {
            if (picOrderCntType == 1) {
                br.readBit();
                br.readSe();
                br.readSe();

                int cycleLength = br.readUe();
                for (int i = 0; i < cycleLength; ++i) {
                    br.readSe();
                }
            }
        } else {
            br.readUe();
        }

        br.readUe();
        br.readBit();
        // Both sizes are coded minus one, in 16-pixel macroblocks. Height is in map units, which
        // cover two macroblock rows when frame_mbs_only is 0.
        int picWidthMbs = br.readUe() + 1;
        int picHeightMapUnits = br.readUe() + 1;
        int frameMbsOnly = br.readBit();
        if (frameMbsOnly == 0) {
            br.readBit();
        }

        br.readBit();

        int crRight;
        int crTop;
        int crBottom;

        if (br.readBit() == 1) {
            crLeft = br.readUe();
            crRight = br.readUe();
            crTop = br.readUe();
            crBottom = br.readUe();
        } else {
            crBottom = 0;
            crRight = 0;
            crTop = 0;
        }

        // Crop offsets are in chroma units. Width doubles for 4:2:0 and 4:2:2, and height doubles
        // only for 4:2:0. Interlaced coding (fields = 2) doubles the vertical unit again.
        int subWidth = chromaFormatIdc != 1 && chromaFormatIdc != 2 ? 1 : 2;
        int subHeight = chromaFormatIdc == 1 ? 2 : 1;
        int fields = 2 - frameMbsOnly;

        // Example: 120 width MBs and 68 map units, frame_mbs_only 1, 4:2:0, bottom crop 4. This
        // gives 120*16 = 1920 wide and 68*16 − 4*2 = 1080 high.
        return new SpsInfo(picWidthMbs * 16 - (crLeft + crRight) * subWidth,
                fields * picHeightMapUnits * 16 - (crTop + crBottom) * (subHeight * fields));
    }

    /**
     * Limits r to 0.0–1.0 through the clamp call, then rounds to four decimals. 0.123456 becomes
     * round(1234.56)/10000 = 0.1235, and 1.7 becomes 1.0.
     */
    public static double clampRatio(double r) {
        return (double) Math.round(kotlin.ranges.RangesKt.coerceIn(r, 0.0, 1.0) * (double) 10000) / 10000.0;
    }

    /**
     * Adds the bytes from position.element up to end as one NalUnit. The start position is read
     * but never changed here. A negative start, or a start at or past end, adds nothing.
     */
    public static final void readTextRun(Ref.IntRef position, byte[] payload, ArrayList<NalUnit> out, int end) {
        int start = position.element;
        if (start >= 0 && start < end) {
            // Trailing zero bytes are dropped so they are not kept as part of the unit. If only
            // zeros remain after the start, no unit is added.
            while (end > start && payload[end - 1] == 0) {
                --end;
            }

            if (end > start) {
                // The type is the low five bits of the first byte, the H.264 nal_unit_type; 0x65 &
                // 0x1f gives 5.
                out.add(new NalUnit(payload[start] & 0x1f, kotlin.collections.ArraysKt.copyOfRange(payload, start, end)));
            }
        }
    }

    /**
     * Collects every modifier with a nonzero state, in MODIFIER_NAMES order (ctrl, alt, shift,
     * win), and maps each to its key code. It then builds the press/release sequence around code.
     */
    public static ArrayList<KeyPress> buildKeyCombo(String code, ModifierState mods, boolean addShift) {
        Iterable<String> names = ModifierState.MODIFIER_NAMES;
        ArrayList<String> held = new ArrayList<>();

        for (String name : names) {
            if (mods.getModifierState(name) != 0) {
                held.add(name);
            }
        }

        ArrayList<String> codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(held, 10));
        int size = held.size();
        int i = 0;
        while (i < size) {
            String name = held.get(i);
            i++;
            codes.add((String) kotlin.collections.MapsKt.getValue((Map) ModifierState.MODIFIER_CODES, name));
        }

        ArrayList<String> combo = Lists.toMutableList(codes);
        // ShiftLeft is added only when missing, so an uppercase letter typed while shift is
        // already held does not press shift twice.
        if (addShift && !combo.contains("ShiftLeft")) {
            combo.add("ShiftLeft");
        }

        ArrayList<KeyPress> result = buildVariants(code, combo);
        // Runs after the sequence is built, so the modifiers still count for this combination.
        // Only states equal to 1 are reset; other nonzero values stay held for later keys.
        mods.releaseModifiers();
        return result;
    }

    /**
     * Maps a refusal detail to translated text through tr. It returns null when the detail is null
     * or matches no known reason. The text is lowercased, "refused:" is removed and the result is
     * trimmed. The branches are tested in order and the first match wins, so some reasons share a
     * key, such as "bad_mode" with the bad_args family.
     */
    public static String refusalMessage(String detail, Function1 tr) {
        String key;
        if (detail != null) {
            String trimmed = kotlin.text.StringsKt.trim(detail).toString();
            if (trimmed != null) {
                String lower = trimmed.toLowerCase(Locale.ROOT);
                String reason = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.removePrefix(lower, "refused:")).toString();
                // A kid recognised by KidValidator takes precedence over every reason string
                // below.
                String kid = KidValidator.parseKid(reason);
                if (kid != null) {
                    key = KidValidator.describe(kid);
                } else if (kotlin.text.StringsKt.startsWith(reason, "module_off", false)) {
                    key = "res_module_off";
                } else if (reason.equals("remote_control_off") || reason.equals("disabled")
                        || reason.equals("remote_disabled")) {
                    key = "res_remote_off";
                } else if (reason.equals("camera_not_allowed")) {
                    key = "res_camera_off";
                } else if (reason.equals("screen_not_allowed")) {
                    key = "res_screen_off";
                } else if (reason.equals("power_not_allowed")) {
                    key = "res_power_off";
                } else if (reason.equals("location_not_allowed")) {
                    key = "res_location_off";
                } else if (reason.equals("files_not_allowed")) {
                    key = "res_files_off";
                } else if (reason.equals("licence_revoked")) {
                    key = "res_licence";
                } else if (reason.equals("not_linked")) {
                    key = "res_not_linked";
                } else if (reason.equals("location_unavailable")) {
                    key = "no_fix";
                } else if (reason.equals("secure_desktop")) {
                    key = "res_secure_desktop";
                } else if (reason.equals("busy") || reason.equals("support_active")) {
                    key = "res_busy";
                } else if (reason.equals("quota_exceeded") || reason.equals("limit")) {
                    key = "res_quota";
                } else if (reason.equals("not_allowed") || reason.equals("unlock_off")) {
                    key = "res_unlock_off";
                } else if (reason.equals("not_locked")) {
                    key = "res_not_locked";
                } else if (reason.equals("expired")) {
                    key = "res_expired";
                } else if (reason.equals("lock_failed") || reason.equals("lock not available")) {
                    key = "res_lock_failed";
                } else if (reason.equals("unlock_failed")) {
                    key = "res_unlock_failed";
                } else if (reason.equals("no_user_session")) {
                    key = "res_no_session";
                } else if (reason.equals("no password set") || reason.equals("no_password")) {
                    key = "res_no_password";
                } else if (reason.equals("screenshot_failed") || reason.equals("no_data_key")
                        || reason.equals("too_large") || reason.equals("upload_offline")
                        || kotlin.text.StringsKt.startsWith(reason, "upload_failed", false)) {
                    key = "res_media_fail";
                } else if (reason.equals("send_failed")) {
                    key = "res_send_failed";
                } else if (kotlin.text.StringsKt.startsWith(reason, "bad_args", false)
                        || kotlin.text.StringsKt.startsWith(reason, "bad_mac", false)
                        || kotlin.text.StringsKt.startsWith(reason, "bad_key", false)
                        || kotlin.text.StringsKt.startsWith(reason, "bad_action", false)) {
                    key = "res_bad_args";
                } else if (reason.equals("timeout") || reason.equals("start_timeout")
                        || reason.equals("unreachable")) {
                    key = "res_timeout";
                } else if (reason.equals("hibernate_unavailable")) {
                    key = "res_no_hibernate";
                } else if (reason.equals("apps_not_allowed")) {
                    key = "pr_not_allowed";
                } else if (reason.equals("proc_gone")) {
                    key = "pr_gone";
                } else if (reason.equals("proc_protected")) {
                    key = "pr_protected";
                } else if (reason.equals("lock_active")) {
                    key = "res_lock_active";
                } else if (reason.equals("fw_unavailable")) {
                    key = "fwm_unavailable";
                } else if (reason.equals("bad_mode")) {
                    key = "res_bad_args";
                } else if (reason.equals("not_from_owner")) {
                    key = "res_unlock_off";
                } else if (kotlin.text.StringsKt.startsWith(lower, "camera:", false)
                        || kotlin.text.StringsKt.startsWith(lower, "camera ", false)) {
                    key = cameraErrorKey(kotlin.text.StringsKt.trim(kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.removePrefix(lower, "camera:"), "camera")).toString());
                } else if (kotlin.text.StringsKt.startsWith(lower, "unknown command type", false)
                        || reason.equals("not_supported")) {
                    key = "res_old_pc";
                } else {
                    key = null;
                }
            } else {
                key = null;
            }
        } else {
            key = null;
        }

        if (key == null) {
            return null;
        }
        // Every key except "res_module_off" is translated as is. That one needs its "{m}"
        // placeholder filled.
        if (!key.equals("res_module_off")) {
            return (String) tr.invoke(key);
        }

        // The module name follows "module_off:" and fills the "{m}" placeholder.
        String moduleName;
        if (detail != null) {
            String trimmed = kotlin.text.StringsKt.trim(detail).toString();
            if (trimmed != null) {
                String lower = trimmed.toLowerCase(Locale.ROOT);
                String reason = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.removePrefix(lower, "refused:")).toString();
                if (reason != null && kotlin.text.StringsKt.startsWith(reason, "module_off", false)) {
                    // For "refused: module_off: files", removing "module_off" leaves ": files",
                    // and the text after ':' trims to "files". Only 1–32 characters from a–z, 0–9
                    // and '-' are accepted as a name.
                    moduleName = kotlin.text.StringsKt.trim(StringUtils.substringAfter(kotlin.text.StringsKt.removePrefix(reason, "module_off"), ':')).toString();
                    Pattern p = Pattern.compile("[a-z0-9-]{1,32}");
                    if (!p.matcher(moduleName).matches()) {
                        moduleName = null;
                    }
                } else {
                    moduleName = null;
                }
            } else {
                moduleName = null;
            }
        } else {
            moduleName = null;
        }

        String moduleLabel;
        if (moduleName != null) {
            String label = (String) tr.invoke("mod_".concat(moduleName));
            // A translation equal to its own key is treated as missing, so an unknown module falls
            // back to the "mod_unknown" label.
            moduleLabel = !Intrinsics.areEqual(label, "mod_".concat(moduleName)) ? label : null;
            if (moduleLabel == null) {
                moduleLabel = (String) tr.invoke("mod_unknown");
            }
        } else {
            moduleLabel = (String) tr.invoke("mod_unknown");
        }
        return za.s_2.r((String) tr.invoke(key), "{m}", moduleLabel);
    }

    /**
     * Empties builder into list as KeyPress or TextInput entries. An empty builder leaves
     * everything untouched. A null or nonzero modifier state counts as held.
     */
    public static final void flushText(StringBuilder builder, ModifierState mods, ArrayList<Object> list) {
        if (builder.length() != 0) {
            String text = builder.toString();
            int off = 0;
            builder.setLength(0);
            Collection<Integer> states = mods.states.values();
            // While a modifier is held, a single typed character is sent as a key combination.
            boolean modifierHeld = false;
            for (Integer state : states) {
                if (state == null || state.intValue() != 0) {
                    modifierHeld = true;
                    break;
                }
            }

            if (modifierHeld && text.codePointCount(0, text.length()) == 1) {
                Pair<String, Boolean> mapped = null;
                if (text.length() == 1) {
                    char ch = text.charAt(0);
                    char lower = Character.toLowerCase(ch);
                    // '{' follows 'z', so this accepts 'a'–'z' after lowercasing. The boolean is
                    // true when the character was uppercase, which makes buildKeyCombo add shift:
                    // 'A' with ctrl held gives KeyA with Ctrl and Shift. The check on ':' likewise
                    // limits digits to '0'–'9'.
                    if ('a' <= lower && lower < '{') {
                        mapped = new Pair<>("Key" + Character.toUpperCase(lower), ch != lower);
                    } else if ('0' <= ch && ch < ':') {
                        mapped = new Pair<>("Digit" + ch, Boolean.FALSE);
                    } else {
                        String code;
                        switch (ch) {
                            case ' ':
                                code = "Space";
                                break;
                            case '\'':
                                code = "Quote";
                                break;
                            case ',':
                                code = "Comma";
                                break;
                            case '-':
                                code = "Minus";
                                break;
                            case '.':
                                code = "Period";
                                break;
                            case '/':
                                code = "Slash";
                                break;
                            case ';':
                                code = "Semicolon";
                                break;
                            case '=':
                                code = "Equal";
                                break;
                            case '[':
                                code = "BracketLeft";
                                break;
                            case '\\':
                                code = "Backslash";
                                break;
                            case ']':
                                code = "BracketRight";
                                break;
                            case '`':
                                code = "Backquote";
                                break;
                            default:
                                code = null;
                        }

                        if (code != null) {
                            mapped = new Pair<>(code, Boolean.FALSE);
                        }
                    }
                }

                if (mapped != null) {
                    list.addAll(buildKeyCombo(mapped.getFirst(), mods, mapped.getSecond().booleanValue()));
                    return;
                }

                // A single character with no key mapping, such as one made of a surrogate pair, is
                // sent as text, and the modifiers are still reset.
                list.add(new TextInput(text));
                mods.releaseModifiers();
                return;
            }

            int end;
            // Text not sent as a combination is split into chunks of at most 2000 chars, and the
            // modifiers are left as they are. 4001 chars give 0–2000, 2000–4000 and 4000–4001. If
            // char 1999 is a high surrogate, the first chunk ends at 1999 instead.
            for (; off < text.length(); off = end) {
                end = Math.min(text.length(), off + 2000);
                // Keep surrogate pairs in one chunk.
                if (end < text.length() && Character.isHighSurrogate(text.charAt(end - 1))) {
                    --end;
                }

                list.add(new TextInput(text.substring(off, end)));
            }
        }
    }
}
