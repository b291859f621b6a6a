/*
 * Called by the files channel's upload sender when a file sent to the PC is saved there (kind 0):
 * the folder shown is listed again, so the new file appears in it.
 */
package app.sydarel.ui;

public final class ScreenEffectHandler implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final FileTransfer transfer;

    public ScreenEffectHandler(FileTransfer transfer, int kind) {
        this.kind = kind;
        this.transfer = transfer;
    }

    @Override
    public final Object invoke() {
        String path = (String) this.transfer.currentPath.getValue();
        this.transfer.listDirectory(path == null ? "" : path);
        return kotlin.Unit.INSTANCE;
    }
}
