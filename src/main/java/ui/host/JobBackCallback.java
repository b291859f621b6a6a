/*
 * A back callback that runs block as an a0.d_2 job in scope. d() starts a job when the flag a is
 * set, c() passes each event to the job's L, b() hands off through eb.j.b, and a() calls l().
 * enabled becomes true on start and false after b() or a(), and KekSetupCoroutine kind 0 reads it.
 */
package ui.host;

import androidx.activity.OnBackPressedCallback;

public final class JobBackCallback extends OnBackPressedCallback {
    public kotlinx.coroutines.CoroutineScope scope;
    public kotlin.jvm.functions.Function2 block;
    public a0.d_2 job;
    public boolean enabled;

    public JobBackCallback(boolean isEnabled) {
        super(isEnabled);
    }

    @Override
    public final void a() {
        a0.d_2 current = this.job;
        if (current != null) {
            current.l();
        }
        a0.d_2 cancelled = this.job;
        if (cancelled != null) {
            cancelled.K = false;
        }
        this.enabled = false;
    }

    @Override
    public final void handleOnBackPressed() {
        a0.d_2 current = this.job;
        // A job whose K is false is ended and rebuilt, so eb.j.b below always gets a job, even
        // after a() or with no d() before it.
        if (current != null && !current.K) {
            current.l();
            this.job = null;
        }
        if (this.job == null) {
            this.job = new a0.d_2(this.scope, false, this.block, this);
        }
        a0.d_2 started = this.job;
        if (started != null) {
            eb.j.b((kotlinx.coroutines.channels.Channel) started.L);
        }
        a0.d_2 finished = this.job;
        if (finished != null) {
            finished.K = false;
        }
        this.enabled = false;
    }

    @Override
    public final void c(androidx.activity.BackEventCompat backEvent) {
        super.c(backEvent);
        a0.d_2 current = this.job;
        if (current != null) {
            ((kotlinx.coroutines.channels.Channel) current.L).i(backEvent);
        }
    }

    @Override
    public final void d(androidx.activity.BackEventCompat backEvent) {
        super.d(backEvent);
        a0.d_2 current = this.job;
        if (current != null) {
            current.l();
        }
        // The old job is always ended, but a new one starts only while a is on.
        if (this.a) {
            this.job = new a0.d_2(this.scope, true, this.block, this);
        }
        this.enabled = true;
    }
}
