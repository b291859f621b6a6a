/*
 * Forwards a composition call to one of two screen wrappers: kind 0 renders FrameScreens.frame and
 * any other kind renders StringResources.scaffold, each with the stored content and body.
 */
package app.sydarel.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import app.support.ComposeRuntime;
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Function0 content;
    public final Function2 body;

    public ContentLambda(Function0 content, Function2 body, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                // The flags in obj2 are not forwarded; each branch passes flags derived from a
                // fixed value, 7 for frame and 1 for scaffold.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                FrameScreens.frame(content, this.body, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                StringResources.scaffold(content, this.body, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
