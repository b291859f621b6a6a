package app.norlano.sydarel;


import crypto.keys.SealCrypto;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import stubs.server.Json;
import stubs.server.StubServer;

/**
 * Base of ModuleDashboardTest, SecurityMonitorTest, AutostartTest, PcToolsTest and AddPcTest (one
 * job a class): helpers for a linked PC's module dashboards (network: trust a device by its MAC), the
 * security monitor, the autostart review, the PC tools on its page, and adding a PC by its code.
 */
public abstract class PcToolsBase extends RemoteSessionBase {

    /** The PC reports a module's state, sealed with its data key. */
    protected void report(String deviceId, byte[] dek, String module, String state) throws Exception {
        call(server, "PUT", "/stub/pc/" + deviceId + "/modules/" + module,
            Json.of("blob", SealCrypto.seal(dek, state.getBytes(StandardCharsets.UTF_8), deviceId + "|module|" + module)));
    }

    protected static Map<String, Object> lastCommand(StubServer server, String deviceId) {
        List<Object> commands = stubs.server.State.listIn(server.state.devices.get(deviceId), "commands");
        return Json.obj(commands.get(commands.size() - 1));
    }

    protected String accountId(String handle) {
        for (Map<String, Object> account : server.state.accounts.values()) {
            if (handle.equals(account.get("handle"))) {
                return String.valueOf(account.get("id"));
            }
        }
        throw new AssertionError("no account " + handle);
    }

    /** Waits for the app's next command of [type] to the PC and answers it with [result]. */
    protected void answer(String deviceId, String type, Map<String, Object> result) throws Exception {
        for (int i = 0; i < 40; i++) {
            Map<String, Object> command = lastCommandOrNull(deviceId);
            if (command != null && type.equals(command.get("type")) && "queued".equals(command.get("status"))) {
                call(server, "POST", "/stub/pc/" + deviceId + "/commands/" + command.get("id"), Json.of("result", result));
                return;
            }
            Screen.settle(250);
        }
        throw new AssertionError("no " + type + " command for the PC");
    }

    protected Map<String, Object> lastCommandOrNull(String deviceId) {
        List<Object> commands = stubs.server.State.listIn(server.state.devices.get(deviceId), "commands");
        return commands.isEmpty() ? null : Json.obj(commands.get(commands.size() - 1));
    }

    /** Clicks the node showing [text] in the dialog on top (a dialog is a window of its own). */
    static void clickInDialog(String text) throws InterruptedException {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<androidx.compose.ui.semantics.SemanticsNode> nodes = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), nodes);
        for (androidx.compose.ui.semantics.SemanticsNode node : nodes) {
            androidx.compose.ui.semantics.AccessibilityAction<?> click = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
            if (click != null && Screen.text(node).contains(text)) {
                ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
                Screen.settle(300);
                return;
            }
        }
        throw new AssertionError("nothing to click with \"" + text + "\" in the dialog");
    }

    protected static void collect(android.view.View view, List<androidx.compose.ui.semantics.SemanticsNode> out) {
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            ((androidx.compose.ui.platform.ViewRootForTest) view).measureAndLayoutForTest();
            out.addAll(androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner(), true, true));
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
