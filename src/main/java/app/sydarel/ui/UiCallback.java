/*
 * Handles nine kinds of UI event against one shared RemoteSession, with caseIndex fixed at
 * construction choosing which one. The events are keyframe requests, notice and status text,
 * recording stop, outgoing chat, layout choice, creating the video TextureView and fitting that
 * view's transform to the zoom viewport. invoke casts its argument to the type its case expects,
 * so a mismatched argument throws ClassCastException. Several cases write JSON objects to the
 * session's SessionChannel. The chat case also edits the shared chat history under a lock. Every
 * case returns Unit except case 7, which returns the new view.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Matrix;
import android.view.TextureView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import app.network.JsonHelper;
import app.remote.ChatItem;
import app.remote.Guest;
import app.remote.LayoutParser;
import app.remote.PcLayout;
import app.ui.InputDispatcher;
import app.remote.SessionState;
import app.remote.StopReason;
import app.remote.TextSanitizer;
import app.remote.ZoomFit;
import video.SurfaceListener;

import java.util.ArrayList;

public final class UiCallback implements Function1 {
    /**
     * Values 0 to 7 select a named case; any other value runs the default viewport-transform
     * branch.
     */
    public final int caseIndex;
    public final InputDispatcher viewModel;

    public UiCallback(InputDispatcher remoteSession, int n) {
        this.caseIndex = n;
        this.viewModel = remoteSession;
    }

    @Override
    public final Object invoke(Object object) {
        // Stays null unless the chat or layout case builds a JSON object; the later null checks
        // rely on that to skip sending.
        kotlinx.serialization.json.JsonObject message = null;
        switch (this.caseIndex) {
            case 0:
                this.viewModel.requestKeyframe();
                break;
            case 1:
                viewModel.noticeText.setValue((Guest) object);
                break;
            case 2: {
                Guest guest = (Guest) object;
                String name = guest.name;
                // A guest with no name is passed to the formatter as "?", so the status text
                // always gets a value.
                viewModel.statusText.setValue(za.s_2.r(Localizer.localize("gu_rejected"), "{n}", name == null ? "?" : name));
                break;
            }
            case 3: {
                StopReason stopReason = (StopReason) object;
                viewModel.recorder.setValue(null);
                // The recording-off notice goes to the PC only while the channel is open, but the
                // recorder is cleared and the status text is set either way.
                if (!viewModel.channel.closed) {
                    app.remote.RemoteSession channel = viewModel.channel;
                    channel.countOutgoing(JsonHelper.jsonObjectOf(new Pair<String, String>("k", "rec_web"), new Pair<String, Boolean>("on", Boolean.FALSE)));
                }
                String key;
                // This depends on the declaration order of StopReason: ordinal 2 yields
                // "rec_disk_full". Reordering the enum changes the message, and an ordinal above 3
                // throws NoWhenBranchMatchedException.
                switch (stopReason.ordinal()) {
                    case 0:
                        key = "rec_saved_note";
                        break;
                    case 1:
                        key = "rec_size_changed";
                        break;
                    case 2:
                        key = "rec_disk_full";
                        break;
                    case 3:
                        key = "rec_failed";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                viewModel.statusText.setValue(Localizer.localize(key));
                break;
            }
            case 4: {
                String text = (String) object;
                SessionState history = viewModel.chatHistory;
                // Adding, trimming and id bookkeeping happen as one step for any code that also
                // locks history, so items and ids never disagree midway.
                synchronized (history) {
                    String string = TextSanitizer.sanitize(text);
                    // When the sanitizer returns null, nothing is stored and nothing is sent,
                    // because message stays null.
                    if (string != null) {
                        String id;
                        String at;
                        // The id and timestamp are drawn once from the history's sources and
                        // reused in the JSON below, so the local item and the sent message carry
                        // the same id and time.
                        ChatItem item = new ChatItem(id = (String) history.randomIdSource.invoke(), true, string, at = (String) history.timestampSource.invoke(), false);
                        history.items.add(item);
                        history.ids.add(id);
                        ArrayList items = history.items;
                        // keep at most 300 messages, dropping the oldest first
                        while (items.size() > 300) {
                            // Each evicted item's id is removed from ids too. With 301 items, the
                            // first is dropped and its id leaves the set.
                            history.ids.remove(((ChatItem) items.remove(0)).id);
                        }
                        message = JsonHelper.jsonObjectOf(
                                new Pair<String, String>("k", "chat"),
                                new Pair<String, String>("id", id),
                                new Pair<String, String>("text", string),
                                new Pair<String, String>("at", at)
                        );
                    }
                }
                // Sending happens after the synchronized block, so the history lock is not held
                // during the channel calls.
                if (message != null) {
                    viewModel.channel.countOutgoing(message);
                    viewModel.channel.sendLabel("chat");
                    a0.t_2.r(viewModel.chatRender, 1);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String notice = (String) object;
                // The notice is always cleared. A null argument only clears it and leaves the
                // status text as it was.
                viewModel.noticeText.setValue(null);
                if (notice != null) {
                    viewModel.statusText.setValue(notice);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                InputDispatcher remoteSession = this.viewModel;
                PcLayout layout = (PcLayout) object;
                // The cursor is hidden before the id is checked, so even a rejected layout hides
                // it.
                remoteSession.cursorVisible.setValue(Boolean.FALSE);
                app.remote.RemoteSession channel = remoteSession.channel;
                String str = layout.id;
                // only well-formed layout ids are sent to the PC
                if (!LayoutParser.hexIdPattern.matches(str)) {
                    str = null;
                }
                // For an id that fails the pattern, nothing is sent and "lay_set" is not shown.
                if (str != null) {
                    message = JsonHelper.jsonObjectOf(
                            new Pair<String, String>("k", "layout"),
                            new Pair<String, String>("id", str)
                    );
                }
                if (message != null) {
                    channel.countOutgoing(message);
                    channel.sendLabel("layout");
                    remoteSession.statusText.setValue(Localizer.localize("lay_set"));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Context context = (Context) object;
                TextureView textureView = new TextureView(context);
                // The view is non-opaque, and its surface listener is given this same session.
                textureView.setOpaque(false);
                textureView.setSurfaceTextureListener(new SurfaceListener(1, this.viewModel));
                return textureView;
            }
            default: {
                InputDispatcher remoteSession = this.viewModel;
                TextureView textureView = (TextureView) object;
                remoteSession.pendingRender.getIntValue();
                remoteSession.videoWidth.getIntValue();
                remoteSession.videoHeight.getIntValue();
                ZoomFit viewport = remoteSession.viewport;
                // When canFit is false the transform is left untouched, so the view keeps whatever
                // matrix it last had.
                if (viewport.canFit()) {
                    Matrix matrix = new Matrix();
                    float contentColumns = viewport.contentColumns;
                    float scale = viewport.scale;
                    // The TextureView stretches the content to the view, so each axis is rescaled
                    // to content size times zoom over view size. For example, 1920 columns at
                    // scale 0.5 in a 960-wide view gives an x scale of 1.0.
                    matrix.setScale(
                            contentColumns * scale / viewport.viewWidth,
                            viewport.contentRows * scale / viewport.viewHeight);
                    // The translation is applied after scaling, so offsetX and offsetY are in view
                    // pixels.
                    matrix.postTranslate(viewport.offsetX, viewport.offsetY);
                    textureView.setTransform(matrix);
                }
                return Unit.INSTANCE;
            }
        }
        // Reached by cases 0 through 3, which break out of the switch instead of returning.
        return Unit.INSTANCE;
    }
}
