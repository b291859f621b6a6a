/*
 * One finished or running remote session as the history list and its detail view show it: when it
 * was created and started, how long it ran, which client joined and whether from a phone, the
 * bytes each way, whether it was view-only or direct, which sides recorded it, how many guests
 * joined, its support code, and the timeline of events (filled in by the detail request).
 */
package app.family;

import java.util.ArrayList;

public final class RemoteHistoryItem {
    public final String id;
    public final String createdAt;
    public final String startedAt;
    public final String endedAt;
    /** Seconds the session ran. */
    public final long duration;
    public final String client;
    public final boolean fromPhone;
    public final long bytesDown;
    public final long bytesUp;
    public final boolean viewOnly;
    public final boolean direct;
    public final boolean recordedPc;
    public final boolean recordedBrowser;
    public final int guestCount;
    public final String supportCode;
    public final ArrayList timeline;

    public RemoteHistoryItem(String id, String createdAt, String startedAt, String endedAt, long duration, String client,
            boolean fromPhone, long bytesDown, long bytesUp, boolean viewOnly, boolean direct, boolean recordedPc,
            boolean recordedBrowser, int guestCount, String supportCode, ArrayList timeline) {
        this.id = id;
        this.createdAt = createdAt;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.duration = duration;
        this.client = client;
        this.fromPhone = fromPhone;
        this.bytesDown = bytesDown;
        this.bytesUp = bytesUp;
        this.viewOnly = viewOnly;
        this.direct = direct;
        this.recordedPc = recordedPc;
        this.recordedBrowser = recordedBrowser;
        this.guestCount = guestCount;
        this.supportCode = supportCode;
        this.timeline = timeline == null ? new ArrayList() : timeline;
    }
}
