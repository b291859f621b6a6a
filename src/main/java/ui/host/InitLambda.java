/*
 * Holds the setup half of two actions, picked by kind, and returns a TaskRunnable that undoes it.
 * Kind 0 stores a launcher on a PairingResponse through a registry, and kind 1 adds a popup view
 * to W and fills it. The two constructors fix kind and put their arguments into shared fields
 * whose meaning depends on kind.
 */
package ui.host;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.ui.window.PopupLayout;

import androidx.compose.ui.window.PopupProperties;

import androidx.compose.runtime.MutableState;

import app.state.e0_2;

public final class InitLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final String tag;
    public final Object extra;
    public final Object extraState;

    public InitLambda(PairingResponse pairingResponse, androidx.activity.result.ActivityResultRegistry registry, String str, e8.b_2 contract, MutableState resultState) {
        this.kind = 0;
        this.target = pairingResponse;
        this.callback = registry;
        this.tag = str;
        this.extra = contract;
        this.extraState = resultState;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PairingResponse pairingResponse = (PairingResponse) this.target;
                androidx.activity.result.ActivityResultRegistry registry = (androidx.activity.result.ActivityResultRegistry) this.callback;
                e8.b_2 contract = (e8.b_2) this.extra;
                e0_2 resultCallback = new e0_2(3, (MutableState) this.extraState);
                // The stored launcher is what ManagedActivityResultLauncher.launch and TaskRunnable kind 0
                // need; both throw until this line has run. The result callback wraps resultState
                // in an e0_2 of kind 3.
                pairingResponse.launcher = registry.c(this.tag, contract, resultCallback);
                return new TaskRunnable(0, pairingResponse);
            default:
                PopupLayout popup = (PopupLayout) this.target;
                // The view is added with a0 before j receives the dismiss callback, properties,
                // tag and direction, and TaskRunnable kind 9 reverses both steps.
                popup.W.addView(popup, popup.a0);
                popup.j((kotlin.jvm.functions.Function0) this.callback, (PopupProperties) this.extra, this.tag, (androidx.compose.ui.unit.LayoutDirection) this.extraState);
                return new TaskRunnable(9, popup);
        }
    }

    public InitLambda(PopupLayout popup, kotlin.jvm.functions.Function0 onDismiss, PopupProperties properties, String str, androidx.compose.ui.unit.LayoutDirection direction) {
        this.kind = 1;
        this.target = popup;
        this.callback = onDismiss;
        this.extra = properties;
        this.tag = str;
        this.extraState = direction;
        super(1);
    }
}
