/*
 * Packs three callbacks into one class, chosen by kind: popping a back-stack entry, handling a tap
 * on a text field, and handling the keyboard done action for a list. Each constructor fixes kind,
 * stores its typed captures in untyped fields plus one boolean, and invoke casts them back. Every
 * branch returns Unit.INSTANCE.
 */
package app.core;

/* imports of the library-internal kinds 0 and 1 (copies of library internals), see README
import androidx.compose.ui.geometry.Offset;

import androidx.compose.ui.text.TextRangeKt;

*/
import kotlin.Unit;

/* imports of the library-internal kinds 0 and 1 (copies of library internals), see README
import androidx.compose.foundation.text.LegacyTextFieldState;

import androidx.compose.ui.focus.FocusRequester;

*/
import kotlin.jvm.functions.Function1;

/* imports of the library-internal kinds 0 and 1 (copies of library internals), see README
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.collections.ArrayDeque;

import kotlin.jvm.internal.Ref.BooleanRef;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.navigation.NavBackStackEntry;

*/
import androidx.compose.runtime.MutableState;

/* imports of the library-internal kinds 0 and 1 (copies of library internals), see README
import app.state.MultiTypeHolder;

import app.text.SelectionInfo;

*/
import java.util.List;

/* imports of the library-internal kinds 0 and 1 (copies of library internals), see README
import sync.loader.HandleState;
*/
import androidx.compose.foundation.text.KeyboardActionScope;
/* imports of the library-internal kinds 0 and 1 (copies of library internals), see README
import sync.loader.TextFieldBridge;
import sync.loader.TextLayout;

*/
import app.sydarel.ui.StringResources;

/* imports of the library-internal kinds 0 and 1 (copies of library internals), see README
import app.gesture.ItemGroup;
*/

public final class ActionLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0 keeps two shared flags to set and passes the boolean straight to popEntry.
     */
/* kind 0 constructor: copy of library internals (navigation, text field), no app caller; see README
    public ActionLambda(BooleanRef booleanRef, BooleanRef booleanRef2, NavigationController controller, boolean z2, ArrayDeque entryDeque) {
        this.kind = 0;
        this.first = booleanRef;
        this.second = booleanRef2;
        this.third = controller;
        this.flag = z2;
        this.fourth = entryDeque;
    }
*/

    /**
     * Kind 2 hands all of its captures and the boolean unchanged to StringResources.handleDone.
     */
    public ActionLambda(List list, boolean z2, Function1 callback, MutableState mutableState, MutableState mutableState2) {
        this.kind = 2;
        this.first = list;
        this.flag = z2;
        this.second = callback;
        this.third = mutableState;
        this.fourth = mutableState2;
    }

    /**
     * For kind 1, the boolean decides whether a tap on an already focused field may move the
     * cursor or reach the selection handles.
     */
/* kind 1 constructor: copy of library internals (navigation, text field), no app caller; see README
    public ActionLambda(LegacyTextFieldState editorState, FocusRequester focusHandle, boolean z2, ItemGroup itemGroup, OffsetMapping positionMapper) {
        this.kind = 1;
        this.first = editorState;
        this.second = focusHandle;
        this.flag = z2;
        this.third = itemGroup;
        this.fourth = positionMapper;
    }
*/

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
/* kinds 0 (NavController pop) and 1 (text field tap): copy of library internals (navigation, text field), no app caller; see README
            case 0:
                BooleanRef booleanRef = (BooleanRef) this.first;
                BooleanRef booleanRef2 = (BooleanRef) this.second;
                NavigationController controller = (NavigationController) this.third;
                ArrayDeque entryDeque = (ArrayDeque) this.fourth;
                NavBackStackEntry entry = (NavBackStackEntry) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "entry");
                // Both shared flags are set before popEntry runs, so their holders see them set
                // even if popEntry throws.
                booleanRef.element = true;
                booleanRef2.element = true;
                controller.popEntry(entry, this.flag, entryDeque);
                break;
            case 1:
                LegacyTextFieldState editorState = (LegacyTextFieldState) this.first;
                FocusRequester focusHandle = (FocusRequester) this.second;
                ItemGroup itemGroup = (ItemGroup) this.third;
                OffsetMapping positionMapper = (OffsetMapping) this.fourth;
                Offset position = (Offset) input;
                // A tap on an unfocused field requests focus; a tap on a focused field shows the
                // keyboard, but only if one is attached.
                if (!editorState.hasFocus()) {
                    FocusRequester.request(focusHandle);
                } else {
                    SoftwareKeyboardController keyboard = editorState.keyboard;
                    if (keyboard != null) {
                        ((SoftwareKeyboardController) keyboard).show();
                    }
                }
                // Focus is checked again here after the request above, and cursor work happens
                // only when the field is focused and flag is true.
                if (editorState.hasFocus() && this.flag) {
                    // While selection handles are showing, the tap goes to itemGroup instead of
                    // moving the cursor.
                    if (editorState.getHandleState() != HandleState.Selection) {
                        TextLayout layout = editorState.getLayoutResult();
                        if (layout != null) {
                            long packed = position.packed;
                            MultiTypeHolder multiTypeHolder = editorState.processor;
                            TextFieldBridge valueCallback = editorState.valueCallback;
                            // The tap position becomes an offset in the laid-out text, is mapped
                            // back to an original-text offset, and is written as a collapsed
                            // selection; for example, layout offset 7 mapping to 5 sets the
                            // selection to 5..5.
                            int l = positionMapper.toOriginal(layout.offsetAt(packed, true));
                            valueCallback.invoke(SelectionInfo.copy((SelectionInfo) multiTypeHolder.currentValue, null, androidx.compose.ui.text.TextRangeKt.TextRange(l, l), 5));
                            // The cursor handle is shown only for non-empty text; with no layout
                            // result, nothing changes.
                            if (editorState.textDelegate.content.text.length() > 0) {
                                editorState.handleStateValue.setValue(HandleState.Cursor);
                                break;
                            }
                        }
                    } else {
                        itemGroup.onTap(position);
                        break;
                    }
                }
                break;
*/
            default:
                List list = (List) this.first;
                Function1 callback = (Function1) this.second;
                MutableState mutableState = (MutableState) this.third;
                MutableState mutableState2 = (MutableState) this.fourth;
                // The action scope is used only in this argument check and is not passed on.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((KeyboardActionScope) input, "$this$KeyboardActions");
                StringResources.handleDone(list, this.flag, callback, mutableState, mutableState2);
                break;
        }
        return Unit.INSTANCE;
    }
}
