/*
 * Starts a FaLeftDialogJob on the held scope each time it is invoked, with the size field choosing
 * the job's last argument: 0 passes 2, 1 passes 0, and any other value passes 3. Each call builds
 * a fresh job from the same viewModel and activity, hands it to cb.x_2.s with the scope, and
 * returns Unit.INSTANCE.
 */
package app.sydarel.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.norlano.sydarel.MainActivity;
public final class BackupActionLauncher implements Function0 {

    public final int size;
    public final CoroutineScope scope;
    public final FamilyViewModel viewModel;
    public final MainActivity activity;

    /**
     * size comes last in the argument list but is stored first; nothing here depends on that
     * order.
     */
    public BackupActionLauncher(CoroutineScope scope, FamilyViewModel viewModel, MainActivity activity, int size) {
        this.size = size;
        this.scope = scope;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (size) {
            case 0: {
                FaLeftDialogJob job = new FaLeftDialogJob(this.viewModel, this.activity, null, 2);
                cb.x_2.s(this.scope, null, job, 3);
                break;
            }
            case 1: {
                FaLeftDialogJob job = new FaLeftDialogJob(this.viewModel, this.activity, null, 0);
                cb.x_2.s(this.scope, null, job, 3);
                break;
            }
            default: {
                FaLeftDialogJob job = new FaLeftDialogJob(this.viewModel, this.activity, null, 3);
                cb.x_2.s(this.scope, null, job, 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
