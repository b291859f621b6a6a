/*
 * The icons of the PDF reorder list's page rows (PageItemContent's default kind), as the bodies
 * of its icon buttons: rotate, move up, move down and remove (ActionHandler 25-28, each with its
 * translated description).
 */
package app.sydarel.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PageIcons {
    public static final ComposableLambdaImpl rotateIcon = new ComposableLambdaImpl(25, true, new ActionHandler(25));
    public static final ComposableLambdaImpl moveUpIcon = new ComposableLambdaImpl(26, true, new ActionHandler(26));
    public static final ComposableLambdaImpl moveDownIcon = new ComposableLambdaImpl(27, true, new ActionHandler(27));
    public static final ComposableLambdaImpl removeIcon = new ComposableLambdaImpl(28, true, new ActionHandler(28));

    private PageIcons() {
    }
}
