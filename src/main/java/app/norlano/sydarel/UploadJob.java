/*
 * Runs upload work as an Android job. onStartJob launches TaskCoroutine in UploadManager.scope,
 * records it in UploadManager.currentJob, and returns true so the job stays active after
 * returning. onStopJob cancels that job and returns true, asking the system to reschedule it.
 */
package app.norlano.sydarel;

import kotlinx.coroutines.Job;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import app.strings.UploadManager;

import coroutines.CoroutineLauncher;
import app.sydarel.job.TaskCoroutine;

public final class UploadJob extends JobService {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        Context applicationContext = getApplicationContext();
        JobCallback callback = new JobCallback(11, this, params);
        UploadManager.currentJob = CoroutineLauncher.launch(UploadManager.scope, null, new TaskCoroutine(applicationContext, callback, null, 13), 3);
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        Job job = UploadManager.currentJob;
        if (job != null) {
            job.cancel(null);
        }
        return true;
    }
}
