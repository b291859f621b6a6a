/*
 * One collector that does one of four jobs, picked by kind, with target cast to the type that job
 * needs. Kind 0 turns a ConnectionState into a localized status line for the LiveService
 * notification. Kind 1 restarts pending uploads when a ShareKeyCache arrives, kind 2 forwards a
 * float to the target's J field, and any other kind starts stylus handwriting.
 */
package app.strings;

import android.app.Application;
/* used only by the wrapped stylus kind, see README
import android.os.Build;
*/

import app.core.DefaultProvider;
import app.family.ShareKeyCache;
import app.network.ConnectionState;
import app.norlano.sydarel.LiveService;

public final class MultiActionCallback implements kotlinx.coroutines.flow.FlowCollector {

    /**
     * kind fixes at construction which branch runs and which type target must have; a mismatched
     * pair fails with ClassCastException on the first value.
     */
    public final int kind;
    public final Object target;

    public MultiActionCallback(int i, Object actionCallback) {
        this.kind = i;
        this.target = actionCallback;
    }

    @Override
    public final Object emit(Object p0, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                int ordinal = ((ConnectionState) p0).ordinal();
                LiveService liveService = (LiveService) this.target;
                String strLocalize = "";
                // Ordinal 0 maps to live_off, 1 and 3 to live_connecting, and 2 to live_online.
                // Any other ordinal throws kotlin.NoWhenBranchMatchedException.
                if (ordinal == 0) {
                    DefaultProvider defaultProvider = Localizer.cache;
                    strLocalize = Localizer.localize("live_off");
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        DefaultProvider defaultProvider2 = Localizer.cache;
                        strLocalize = Localizer.localize("live_connecting");
                    } else {
                        DefaultProvider defaultProvider3 = Localizer.cache;
                        strLocalize = Localizer.localize("live_online");
                    }
                } else {
                    DefaultProvider defaultProvider4 = Localizer.cache;
                    strLocalize = Localizer.localize("live_connecting");
                }
                // A SecurityException while posting under id 1 is swallowed, so the status change
                // is simply not shown.
                try {
                    s4.p_2 notificationManager = new s4.p_2(liveService);
                    int flags = LiveService.STABILITY;
                    notificationManager.a(1, liveService.buildNotification(strLocalize));
                } catch (SecurityException unused) {
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ShareKeyCache keyCache = (ShareKeyCache) p0;
                Application application = (Application) this.target;
                // A null cache or an empty upload list does nothing. Otherwise the job is
                // scheduled first and the worker started second.
                if (keyCache != null) {
                    UploadManager uploadManager = UploadManager.INSTANCE;
                    if (!UploadManager.loadUploads().isEmpty()) {
                        UploadManager.scheduleJob(application);
                        UploadManager.startWorker(application);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            /* Compose text-field internals (R8 merged them here); no app code builds kind 2 or the stylus kind, see README
            case 2: {
                float fFloatValue = ((Number) p0).floatValue();
                ((p3.t1_2) this.target).J.h(fFloatValue);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                u1.j target = (u1.j) this.target;
                // Below SDK level 34 the value is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    target.a().startStylusHandwriting(target.b);
                }
                return kotlin.Unit.INSTANCE;
            }
            */
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
