/*
 * The rotate, move up and move down buttons of the PDF reorder list's page rows
 * (PageItemContent's default kind). Each edits the shared page list at the index the row had when
 * the callback was built: kind 0 turns the page a quarter clockwise (its rotation plus 90, modulo
 * 360), kind 1 moves it one place up and kind 2 one place down; a move past either end does
 * nothing. The list order is the page order PdfJob writes.
 */
package app.sydarel.ui;

import app.media.ThumbnailItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// One page row's button: rotate (0), move up (1) or move down (2).
public final class PageAction implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pages;
    public final int index;
    public final ThumbnailItem page;

    public PageAction(androidx.compose.runtime.snapshots.SnapshotStateList pages, int index, ThumbnailItem page, int kind) {
        this.kind = kind;
        this.pages = pages;
        this.index = index;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.pages.set(this.index, new ThumbnailItem(this.page.getDocument(), this.page.getPageIndex(), (this.page.getRotation() + 90) % 360));
                break;
            case 1:
                if (this.index > 0) {
                    this.pages.remove(this.index);
                    this.pages.add(this.index - 1, this.page);
                }
                break;
            default:
                if (this.index < this.pages.size() - 1) {
                    this.pages.remove(this.index);
                    this.pages.add(this.index + 1, this.page);
                }
        }
        return Unit.INSTANCE;
    }
}
