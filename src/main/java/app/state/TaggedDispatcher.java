/*
 * A single callback type stands in for many one-method interfaces: kind picks the behaviour, and
 * first and second hold the two objects that behaviour works on. The methods b, d, g and e switch
 * on kind and cast the fields to the types their branch expects. The other interface methods use
 * fixed casts and ignore kind. All three fields are final and set once in a constructor, so an
 * instance built with a kind and objects that don't match the branch that runs fails with
 * ClassCastException. The g branches each start asynchronous work tied to the given completer and
 * return a label string. The apply_2 branch loads a page of events and attaches their metadata.
 */
package app.state;

import androidx.arch.core.executor.TaskExecutor;

import androidx.camera.core.SurfaceRequest;

import app.state.a0_2;
import app.state.e0_2;
import app.state.l1_2;
import app.state.l_2;
import app.state.s1_2;
import app.state.v1_2;
import app.state.w1_2;
import app.state.w_2;
import app.state.x_2;
import app.sydarel.job.g2_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Surface;

import com.google.firebase.FirebaseCommonRegistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TaggedDispatcher implements q4.j, c0.u0_2, h8.e_2, f7.b_2, e7.g_2, v1_2, f0.a_2, c8.d_2, c8.a_2 {
    /**
     * Selects the case in b, d, g and e. Values not listed in a switch fall to its default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The caller must pair kind with objects whose types match what that kind's branches cast
     * first and second to.
     */
    public TaggedDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The listener argument is not stored. Only source and callbacks are kept, for case 13 of g.
     */
    public TaggedDispatcher(c0.w_2 source, ArrayList callbacks, l7.l_2 listener) {
        this.kind = 13;
        this.first = source;
        this.second = callbacks;
    }

    public TaggedDispatcher(k0.c_2 processor, a0_2 settings) {
        this.kind = 9;
        Map map = Collections.EMPTY_MAP;
        this.first = processor;
        this.second = settings;
    }

    public TaggedDispatcher(l0.e_2 processor, a0_2 settings) {
        this.kind = 11;
        Map map = Collections.EMPTY_MAP;
        this.first = processor;
        this.second = settings;
    }

    /**
     * The provider is stored in second and cameraX in first, the reverse of the argument order,
     * and case 12 of g reads them that way.
     */
    public TaggedDispatcher(p0.d_2 provider, x_2 cameraX) {
        this.kind = 12;
        this.second = provider;
        this.first = cameraX;
    }

    @Override
    public Object i(c8.o_2 task) {
        z8.j registry = (z8.j) this.first;
        String key = (String) this.second;
        synchronized (registry) {
            ((u0.f_2) registry.b).remove(key);
        }
        return task;
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture apply(Object obj) {
        t.o0_2 session = (t.o0_2) this.first;
        c0.l0_2 output = (s1_2) this.second;
        Void ignored = (Void) obj;
        session.a();
        output.a();
        return session.l();
    }

    @Override
    public void a(l_2 info) {
        m0.f_2 format;
        k0.c_2 processor = (k0.c_2) this.first;
        w1_2 request = (w1_2) this.second;
        processor.getClass();
        if (request.c.a() && info.d) {
            format = m0.f_2.YUV;
        } else {
            format = m0.f_2.DEFAULT;
        }
        k0.d_2 renderer = processor.a;
        m0.i_2.d((AtomicBoolean) renderer.L, true);
        m0.i_2.c((Thread) renderer.N);
        if (((m0.f_2) renderer.V) == format) {
            return;
        }
        renderer.V = format;
        renderer.r(renderer.J);
    }

    @Override
    public Object apply_2(Object obj) {
        e7.i_2 eventStore = (e7.i_2) this.first;
        x6.i_2 transportContext = (x6.i_2) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        e7.a_2 storeConfig = eventStore.M;
        ArrayList events = eventStore.p(database, transportContext, storeConfig.b);
        // Fill the remaining page with events of the other priorities.
        for (u6.d_2 priority : u6.d_2.values()) {
            if (priority != transportContext.c) {
                int remaining = storeConfig.b - events.size();
                if (remaining <= 0) {
                    break;
                }
                q.e_2 contextBuilder = x6.i_2.a();
                contextBuilder.o(transportContext.a);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                contextBuilder.M = priority;
                contextBuilder.L = transportContext.b;
                events.addAll(eventStore.p(database, contextBuilder.a(), remaining));
            }
        }
        HashMap metadataById = new HashMap<>();
        // Builds a comma-separated id list. For example, events with ids 5 and 7 give "event_id IN
        // (5,7)".
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(((e7.b_2) events.get(i)).a);
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        StringBuilder closedSelection = selection.append(')');
        // Fetches the name and value rows for every collected event in one query, grouped below
        // into one set per event id.
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, closedSelection.toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set entries = (Set) metadataById.get(eventId);
                if (entries == null) {
                    entries = new HashSet<>();
                    metadataById.put(eventId, entries);
                }
                entries.add(new e7.h_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        // Rebuild each event that has metadata with the metadata attached.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            e7.b_2 event = (e7.b_2) iterator.next();
            long eventId = event.a;
            // Map keys are Long values boxed from the long event id, so the boxed eventId here
            // finds them. Events without metadata keep their original object.
            if (!metadataById.containsKey(eventId)) {
                continue;
            }
            t.t0_2 eventBuilder = event.c.c();
            for (e7.h_2 metadata : (Set<e7.h_2>) metadataById.get(eventId)) {
                eventBuilder.a(metadata.a, metadata.b);
            }
            x6.i_2 eventContext = event.b;
            x6.h_2 rebuilt = eventBuilder.c();
            // ListIterator.set replaces the element in place, so the list keeps its order and
            // size.
            iterator.set(new e7.b_2(eventId, eventContext, rebuilt));
        }
        return events;
    }

    @Override
    public void q(c8.o_2 task) {
        ((z8.g_2) this.first).a((Intent) this.second);
    }

    @Override
    public void b(c0.v0_2 input) {
        switch (this.kind) {
            case 1:
                l1_2 listener = (l1_2) this.first;
                listener.getClass();
                ((c0.u0_2) this.second).b(listener);
                return;
            default:
                b9.d_2 target = (b9.d_2) this.first;
                target.getClass();
                ((c0.u0_2) this.second).b(target);
                return;
        }
    }

    @Override
    public Object d() {
        switch (this.kind) {
            case 6:
                d7.j uploader = (d7.j) this.first;
                Iterable ids = (Iterable) this.second;
                e7.i_2 eventStore = (e7.i_2) uploader.c;
                eventStore.getClass();
                // An empty id collection returns before any statement is built, so no DELETE runs.
                if (!ids.iterator().hasNext()) {
                    return null;
                }
                String statement = "DELETE FROM events WHERE _id in " + e7.i_2.x(ids);
                eventStore.c().compileStatement(statement).execute();
                return null;
            default:
                d7.j reporter = (d7.j) this.first;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    ((e7.i_2) reporter.i).t(((Integer) entry.getValue()).intValue(), a7.c_2.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public Object g(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                x_2 cameraX = (x_2) this.first;
                Context context = (Context) this.second;
                Executor executor = cameraX.d;
                // The time is taken on the calling thread before queuing, so w_2 receives the
                // moment the request was made, not the moment it started.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new w_2(cameraX, context, executor, 1, completer, elapsedRealtime));
                return "CameraX initInternal";
            case 2:
                w1_2 request = (w1_2) this.first;
                ((AtomicReference) this.second).set(completer);
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
            case 9:
                k0.c_2 processor = (k0.c_2) this.first;
                a0_2 settings = (a0_2) this.second;
                Map emptyMap = Collections.EMPTY_MAP;
                // Cases 9 and 11 do the same thing for two processor types. The processor receives
                // a c0.x0_2 holding itself, the settings and the completer.
                processor.e(new c0.x0_2(processor, settings, completer), new d7.a_2(2));
                return "Init GlRenderer";
            case 11:
                l0.e_2 effectProcessor = (l0.e_2) this.first;
                a0_2 effectSettings = (a0_2) this.second;
                Map unusedMap = Collections.EMPTY_MAP;
                effectProcessor.e(new c0.x0_2(effectProcessor, effectSettings, completer), new d7.a_2(2));
                return "Init GlRenderer";
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((p0.d_2) this.second, "this$0");
                // Holding the provider's lock, the code chains an immediate future of f0.j.L
                // through initStep and then attaches a listener that passes the outcome to
                // completion with the completer and cameraX. Both run on the executor from
                // a.a_2.R().
                synchronized (((p0.d_2) this.second).a) {
                    f0.d_2 startFuture = f0.d_2.b(f0.j.L);
                    g2_2 initStep = new g2_2(9, (x_2) this.first);
                    f0.d_2 initFuture = f0.h_2.f(startFuture, new e0_2(14, initStep), a.a_2.R());
                    l6.y0_2 completion = new l6.y0_2(16, completer, (x_2) this.first);
                    e0.a_2 mainExecutor = a.a_2.R();
                    initFuture.a(new f0.g_2(0, initFuture, completion), mainExecutor);
                }
                return "ProcessCameraProvider-initializeCameraX";
            case 13:
                c0.w_2 source = (c0.w_2) this.first;
                ArrayList callbacks = (ArrayList) this.second;
                q0.c_2 callback = new q0.c_2(completer, source);
                // The callback goes into the list before it is registered with the source, so the
                // list already holds it if the source invokes it at once.
                callbacks.add(callback);
                ((c0.w_2) source).j(a.a_2.R(), callback);
                return "waitForCaptureResult";
            default:
                q0.u_2 textureView = (q0.u_2) this.first;
                Surface surface = (Surface) this.second;
                TaskExecutor.y("TextureViewImpl", 3);
                // The surface is handed to textureView.h. A b0.d_2 built around the completer
                // receives the result on the a.a_2.R() executor.
                textureView.h.a(surface, a.a_2.R(), new b0.d_2(3, completer));
                return "provideSurface[request=" + textureView.h + " surface=" + surface + "]";
        }
    }

    @Override
    public Object e(a4.k_2 container) {
        switch (this.kind) {
            case 4:
                String name = (String) this.first;
                b9.b_2 extractor = (b9.b_2) this.second;
                Context context = (Context) container.b(Context.class);
                int i = extractor.J;
                String value = "";
                if (i != 5) {
                    if (i != 6) {
                        if (i == 7) {
                            // The features are tested in a fixed order, so the first match wins.
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                                value = "tv";
                            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                value = "watch";
                            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                value = "auto";
                            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                value = "embedded";
                            }
                        } else {
                            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                            // getInstallerPackageName can return null, for example for a
                            // side-loaded app, and in that case value stays "".
                            if (installerPackageName != null) {
                                value = FirebaseCommonRegistrar.a(installerPackageName);
                            }
                        }
                    } else {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                    }
                } else {
                    ApplicationInfo targetInfo = context.getApplicationInfo();
                    if (targetInfo != null) {
                        value = String.valueOf(targetInfo.targetSdkVersion);
                    }
                }
                return new b9.a_2(name, value);
            default:
                String sectionName = (String) this.first;
                h8.b_2 component = (h8.b_2) this.second;
                try {
                    // The component's factory runs inside a trace section named by first, and
                    // finally ends the section even if the factory throws.
                    Trace.beginSection(sectionName);
                    return component.f.e(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
