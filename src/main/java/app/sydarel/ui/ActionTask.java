/*
 * The click handlers of the list rows EventListItemContent draws, one per kind:
 *   7  a file-system entry of a PC: a folder is opened (listed), a file is downloaded;
 *   9  a vault entry: it becomes the selected entry (its details open);
 *   10 a device row: it becomes the selected device;
 *   16 a security feed row: the feed is shown for that row's group.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

import app.family.FeedItem;

public final class ActionTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7: {
                FsItem item = (FsItem) this.first;
                FileTransfer transfer = (FileTransfer) this.second;
                if (item.isDirectory) {
                    transfer.listDirectory(transfer.childPath(item.name));
                } else {
                    transfer.download(item);
                }
                break;
            }
            case 16: {
                FilterViewModel viewModel = (FilterViewModel) this.first;
                FeedItem feedItem = (FeedItem) this.second;
                if (feedItem.group != null) {
                    viewModel.filterState.setValue(feedItem.group);
                }
                break;
            }
            default:
                // 9 and 10
                ((MutableState) this.second).setValue(this.first);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
