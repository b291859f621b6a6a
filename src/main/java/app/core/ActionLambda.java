/*
 * Packs three callbacks into one class, chosen by kind: popping a back-stack entry, handling a tap
 * on a text field, and handling the keyboard done action for a list. Each constructor fixes kind,
 * stores its typed captures in untyped fields plus one boolean, and invoke casts them back. Every
 * branch returns NoValue.INSTANCE.
 */
package app.core;

import app.state.MultiTypeHolder;

import app.base.NoValue;

import app.support.MutableValueHolder;

import app.text.PositionMapper;
import app.text.SelectionInfo;

import java.util.List;

import sync.loader.HandleState;
import sync.loader.ImeActionScope;
import sync.loader.TextEditorState;
import sync.loader.TextFieldBridge;
import sync.loader.TextLayout;

import app.keyboard.KeyboardHandle;
import app.keyboard.PlatformKeyboard;

import app.sydarel.ui.StringResources;

import app.gesture.ItemGroup;

import app.textrange.TextRanges;

import app.geometry.FloatUtils;

import app.focus.FocusHandle;

import app.functions.Callback;

import app.collections.BooleanBox;
import app.collections.Checks;

import app.containers.EntryDeque;

import app.navigation.BackStackEntry;

public final class ActionLambda implements Callback {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0 keeps two shared flags to set and passes the boolean straight to popEntry.
     */
    public ActionLambda(BooleanBox booleanRef, BooleanBox booleanRef2, NavigationController controller, boolean z2, EntryDeque entryDeque) {
        this.kind = 0;
        this.first = booleanRef;
        this.second = booleanRef2;
        this.third = controller;
        this.flag = z2;
        this.fourth = entryDeque;
    }

    /**
     * Kind 2 hands all of its captures and the boolean unchanged to StringResources.handleDone.
     */
    public ActionLambda(List list, boolean z2, Callback callback, MutableValueHolder mutableState, MutableValueHolder mutableState2) {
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
    public ActionLambda(TextEditorState editorState, FocusHandle focusHandle, boolean z2, ItemGroup itemGroup, PositionMapper positionMapper) {
        this.kind = 1;
        this.first = editorState;
        this.second = focusHandle;
        this.flag = z2;
        this.third = itemGroup;
        this.fourth = positionMapper;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                BooleanBox booleanRef = (BooleanBox) this.first;
                BooleanBox booleanRef2 = (BooleanBox) this.second;
                NavigationController controller = (NavigationController) this.third;
                EntryDeque entryDeque = (EntryDeque) this.fourth;
                BackStackEntry entry = (BackStackEntry) input;
                Checks.checkParameter(entry, "entry");
                // Both shared flags are set before popEntry runs, so their holders see them set
                // even if popEntry throws.
                booleanRef.kind = true;
                booleanRef2.kind = true;
                controller.popEntry(entry, this.flag, entryDeque);
                break;
            case 1:
                TextEditorState editorState = (TextEditorState) this.first;
                FocusHandle focusHandle = (FocusHandle) this.second;
                ItemGroup itemGroup = (ItemGroup) this.third;
                PositionMapper positionMapper = (PositionMapper) this.fourth;
                FloatUtils position = (FloatUtils) input;
                // A tap on an unfocused field requests focus; a tap on a focused field shows the
                // keyboard, but only if one is attached.
                if (!editorState.hasFocus()) {
                    FocusHandle.request(focusHandle);
                } else {
                    KeyboardHandle keyboard = editorState.keyboard;
                    if (keyboard != null) {
                        ((PlatformKeyboard) keyboard).show();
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
                            valueCallback.invoke(SelectionInfo.copy((SelectionInfo) multiTypeHolder.currentValue, null, TextRanges.of(l, l), 5));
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
            default:
                List list = (List) this.first;
                Callback callback = (Callback) this.second;
                MutableValueHolder mutableState = (MutableValueHolder) this.third;
                MutableValueHolder mutableState2 = (MutableValueHolder) this.fourth;
                // The action scope is used only in this argument check and is not passed on.
                Checks.checkParameter((ImeActionScope) input, "$this$KeyboardActions");
                StringResources.handleDone(list, this.flag, callback, mutableState, mutableState2);
                break;
        }
        return NoValue.INSTANCE;
    }
}
