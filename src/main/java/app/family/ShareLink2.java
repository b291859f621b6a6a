/*
 * Pairs a ShareItem with its link string; the constructor checks link for null but not share.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

public final class ShareLink2 {
    public final ShareItem share;
    public final String link;

    public ShareLink2(ShareItem share, String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        this.share = share;
        this.link = link;
    }
}
