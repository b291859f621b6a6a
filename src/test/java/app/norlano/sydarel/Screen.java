package app.norlano.sydarel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import stubs.server.StubServer;

/**
 * Test helper: reads and drives the activity's Compose UI through its semantics tree while the app
 * runs on its own main-thread dispatcher. (The compose test rule's dispatcher resumes a screen's
 * coroutines on the IO thread that finished a request, where navigation may not run.)
 */
final class Screen {
    private final Activity activity;

    Screen(Activity activity) {
        this.activity = activity;
        // Frames come only as settle() moves the clock, so a spinner's endless animation ends each step.
        ShadowChoreographer.setPaused(true);
        // A phone with neither a screen lock nor biometrics, as the onboarding's app-lock step finds it.
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(activity.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
    }

    /** The launched activity's screen after [settle]. */
    static Screen of(ActivityScenario<MainActivity> scenario) throws InterruptedException {
        MainActivity[] launched = new MainActivity[1];
        scenario.onActivity(activity -> launched[0] = activity);
        Screen screen = new Screen(launched[0]);
        settle(500);
        return screen;
    }

    /**
     * Onboarding from the welcome screen as a user goes through it: sign in with Telegram (the
     * stand-in confirms the code the screen shows), new keys with the recovery key ticked and its
     * end typed again, the app-lock step and the Telegram step, up to home.
     */
    void signUp(StubServer server, String handle) throws InterruptedException {
        click(Localizer.localize("oc_have_account"));
        click(Localizer.localize("reg_title"));
        settle(2000);
        Matcher code = Pattern.compile("waiting: Telegram start code (\\d+)").matcher(String.join("\n", server.log()));
        if (!code.find() || !shows(code.group(1))) {
            throw new AssertionError(server.log() + "\n" + dump());
        }
        server.confirmRegistration(code.group(1), handle, handle);
        settle(3000);
        click(Localizer.localize("create_keys"));
        settle(3000);
        Matcher key = Pattern.compile("[0-9A-Z]{26}").matcher(dump());
        if (!key.find()) {
            throw new AssertionError(dump());
        }
        click(Localizer.localize("rk_saved"));
        type(0, key.group().substring(21));
        click(Localizer.localize("continue"));
        settle(3000);
        click(Localizer.localize("continue"));
        settle(3000);
        click(Localizer.localize("continue"));
        settle(3000);
    }

    /** Runs the main looper for about [millis] of clock and wall time, so requests on other threads come back. */
    /** Home, with the devices loaded again (through settings), then the named PC's page. */
    void openPc(String name) throws InterruptedException {
        click(Localizer.localize("settings"));
        click(Localizer.localize("home"));
        settle(2000);
        click(name);
        settle(1000);
    }

    static void settle(long millis) throws InterruptedException {
        for (long spent = 0; spent < millis; spent += 50) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    private static void roots(View view, List<ViewRootForTest> out) {
        if (view instanceof ViewRootForTest) {
            out.add((ViewRootForTest) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                roots(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    List<SemanticsNode> nodes() {
        List<ViewRootForTest> roots = new ArrayList<>();
        roots(activity.getWindow().getDecorView(), roots);
        // Dialogs (AlertDialog) draw in windows of their own.
        try {
            Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = windows.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object view : new ArrayList<>((List<?>) views.get(windows))) {
                if (view != activity.getWindow().getDecorView()) {
                    roots((View) view, roots);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        List<SemanticsNode> nodes = new ArrayList<>();
        for (ViewRootForTest root : roots) {
            // Compose lays out on draw, which the host does not do by itself.
            root.measureAndLayoutForTest();
            nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true));
        }
        return nodes;
    }

    static String text(SemanticsNode node) {
        StringBuilder text = new StringBuilder();
        List<AnnotatedString> parts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (parts != null) {
            for (AnnotatedString part : parts) {
                text.append(part.getText()).append(' ');
            }
        }
        AnnotatedString edit = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        if (edit != null) {
            text.append(edit.getText());
        }
        return text.toString().trim();
    }

    /** Every text on screen, one node a line. */
    String dump() {
        StringBuilder out = new StringBuilder();
        for (SemanticsNode node : nodes()) {
            String text = text(node);
            if (!text.isEmpty()) {
                out.append(text).append('\n');
            }
        }
        return out.toString();
    }

    boolean shows(String text) {
        return dump().contains(text);
    }

    /** The last node whose text contains [text] and that can be clicked (buttons come after the titles that repeat their label). */
    SemanticsNode clickable(String text) {
        SemanticsNode found = null;
        for (SemanticsNode node : nodes()) {
            if (text(node).contains(text) && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) {
                found = node;
            }
        }
        if (found == null) {
            throw new AssertionError("nothing to click with \"" + text + "\" on screen:\n" + dump());
        }
        return found;
    }

    void click(String text) throws InterruptedException {
        AccessibilityAction<?> action = SemanticsConfigurationKt.getOrNull(clickable(text).getConfig(), SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
        settle(300);
    }

    /** Clicks the last clickable node whose whole text is [text] (where another button's label contains it). */
    void clickExact(String text) throws InterruptedException {
        SemanticsNode found = null;
        for (SemanticsNode node : nodes()) {
            if (text(node).equals(text) && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) {
                found = node;
            }
        }
        if (found == null) {
            throw new AssertionError("nothing to click with the text \"" + text + "\" on screen:\n" + dump());
        }
        ((kotlin.jvm.functions.Function0<?>) SemanticsConfigurationKt.getOrNull(found.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        settle(300);
    }

    /** Flips the [index]th switch on screen. */
    void toggle(int index) throws InterruptedException {
        int seen = 0;
        for (SemanticsNode node : nodes()) {
            if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()) != null && seen++ == index) {
                ((kotlin.jvm.functions.Function0<?>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                settle(300);
                return;
            }
        }
        throw new AssertionError("no switch " + index + ":\n" + dump());
    }

    /** Types [value] into the [index]th text field on screen. */
    @SuppressWarnings("unchecked")
    void type(int index, String value) throws InterruptedException {
        int seen = 0;
        for (SemanticsNode node : nodes()) {
            AccessibilityAction<?> set = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            if (set != null && seen++ == index) {
                ((Function1<AnnotatedString, Boolean>) set.getAction()).invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
                settle(200);
                return;
            }
        }
        throw new AssertionError("no text field " + index + ":\n" + dump());
    }

    /** Types [value] into the last text field on screen (an open dialog's). */
    @SuppressWarnings("unchecked")
    void typeLast(String value) throws InterruptedException {
        AccessibilityAction<?> last = null;
        for (SemanticsNode node : nodes()) {
            AccessibilityAction<?> set = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            last = set != null ? set : last;
        }
        if (last == null) {
            throw new AssertionError("no text field:\n" + dump());
        }
        ((Function1<AnnotatedString, Boolean>) last.getAction()).invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
        settle(200);
    }

    /** Presses the keyboard's action key (Done) in the [index]th text field on screen. */
    @SuppressWarnings("unchecked")
    void submit(int index) throws InterruptedException {
        int seen = 0;
        for (SemanticsNode node : nodes()) {
            if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText()) != null && seen++ == index) {
                ((kotlin.jvm.functions.Function0<Boolean>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnImeAction()).getAction()).invoke();
                settle(200);
                return;
            }
        }
        throw new AssertionError("no text field " + index + ":\n" + dump());
    }
}
