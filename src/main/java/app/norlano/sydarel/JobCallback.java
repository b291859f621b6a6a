/*
 * Tells the system that an UploadJob run has ended (id 11 in the app's callback numbering). The
 * upload task calls it with true when an upload still waits for the network, which asks
 * JobScheduler to run the job again after its back-off, and with false when the queue is done.
 */
package app.norlano.sydarel;

import android.app.job.JobParameters;
import android.app.job.JobService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JobCallback implements Function1 {
    public final int id;
    public final JobService service;
    public final JobParameters params;

    public JobCallback(int id, JobService service, JobParameters params) {
        this.id = id;
        this.service = service;
        this.params = params;
    }

    @Override
    public final Object invoke(Object reschedule) {
        service.jobFinished(params, Boolean.TRUE.equals(reschedule));
        return Unit.INSTANCE;
    }
}
