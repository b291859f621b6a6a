/*
 * Runs one of twenty-five small actions chosen by index. g takes a scope and a continuation,
 * builds a fresh instance through o, and starts it by calling q with kotlin.Unit.INSTANCE. Most actions record a
 * feature string with UsageTracker and return kotlin.Unit.INSTANCE. The others return an owner public key, the
 * Choreographer, a settings snapshot, or the Base64 form of the public key stored under the alias
 * "sydarel-ak". The index is set at construction and copied into every instance o builds, so each
 * call of g repeats the same action.
 */
package app.sydarel.job;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.view.Choreographer;
import app.passkey.OwnerKeyManager;
import app.security.KeyStoreProvider;
import app.strings.AppContext;
import app.usage.UsageTracker;
import ca.a_2;
import crypto.keys.Base64Codec;
import java.util.Base64;

public final class ActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the action in g, o and q alike. Values 0 to 23 pick their own cases; any other
     * value, negative ones included, falls to the default cases.
     */
    public final int index;

    /**
     * i goes to the SuspendLambda superclass unchanged; o always passes 2 here, matching the two arguments g
     * takes.
     */
    public ActionContinuation(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.index = i2;
    }

    /**
     * Never runs q on this instance: each case casts the first argument to a scope, gets a new
     * instance from o and calls q on that. Cases 1, 2, 5, 6, 16, 17 and 18 return q's result. The
     * rest discard it and return kotlin.Unit.INSTANCE, which matches what their q cases return anyway.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            // Index 0 is the only case that casts its scope to PointerInputScope; every other case uses CoroutineScope, so
            // a caller of index 0 must pass a PointerInputScope.
            case 0:
                PointerInputScope scope = (PointerInputScope) obj;
                ActionContinuation actionContinuation = (ActionContinuation) create(scope, (Continuation) obj2);
                Unit unit = kotlin.Unit.INSTANCE;
                actionContinuation.invokeSuspend(unit);
                return unit;
            // This is the owner key case, and q's result, possibly null, is handed back to the
            // caller.
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((ActionContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                return ((ActionContinuation) create(coroutineScope2, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 3:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                ActionContinuation actionContinuation2 = (ActionContinuation) create(coroutineScope3, (Continuation) obj2);
                Unit unit2 = kotlin.Unit.INSTANCE;
                actionContinuation2.invokeSuspend(unit2);
                return unit2;
            case 4:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj;
                ActionContinuation actionContinuation3 = (ActionContinuation) create(coroutineScope4, (Continuation) obj2);
                Unit unit3 = kotlin.Unit.INSTANCE;
                actionContinuation3.invokeSuspend(unit3);
                return unit3;
            case 5:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj;
                return ((ActionContinuation) create(coroutineScope5, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 6:
                CoroutineScope coroutineScope6 = (CoroutineScope) obj;
                return ((ActionContinuation) create(coroutineScope6, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 7:
                CoroutineScope coroutineScope7 = (CoroutineScope) obj;
                ActionContinuation actionContinuation4 = (ActionContinuation) create(coroutineScope7, (Continuation) obj2);
                Unit unit4 = kotlin.Unit.INSTANCE;
                actionContinuation4.invokeSuspend(unit4);
                return unit4;
            case 8:
                CoroutineScope coroutineScope8 = (CoroutineScope) obj;
                ActionContinuation actionContinuation5 = (ActionContinuation) create(coroutineScope8, (Continuation) obj2);
                Unit unit5 = kotlin.Unit.INSTANCE;
                actionContinuation5.invokeSuspend(unit5);
                return unit5;
            case 9:
                CoroutineScope coroutineScope9 = (CoroutineScope) obj;
                ActionContinuation actionContinuation6 = (ActionContinuation) create(coroutineScope9, (Continuation) obj2);
                Unit unit6 = kotlin.Unit.INSTANCE;
                actionContinuation6.invokeSuspend(unit6);
                return unit6;
            case 10:
                CoroutineScope coroutineScope10 = (CoroutineScope) obj;
                ActionContinuation actionContinuation7 = (ActionContinuation) create(coroutineScope10, (Continuation) obj2);
                Unit unit7 = kotlin.Unit.INSTANCE;
                actionContinuation7.invokeSuspend(unit7);
                return unit7;
            case 11:
                CoroutineScope coroutineScope11 = (CoroutineScope) obj;
                ActionContinuation actionContinuation8 = (ActionContinuation) create(coroutineScope11, (Continuation) obj2);
                Unit unit8 = kotlin.Unit.INSTANCE;
                actionContinuation8.invokeSuspend(unit8);
                return unit8;
            case 12:
                CoroutineScope coroutineScope12 = (CoroutineScope) obj;
                ActionContinuation actionContinuation9 = (ActionContinuation) create(coroutineScope12, (Continuation) obj2);
                Unit unit9 = kotlin.Unit.INSTANCE;
                actionContinuation9.invokeSuspend(unit9);
                return unit9;
            case 13:
                CoroutineScope coroutineScope13 = (CoroutineScope) obj;
                ActionContinuation actionContinuation10 = (ActionContinuation) create(coroutineScope13, (Continuation) obj2);
                Unit unit10 = kotlin.Unit.INSTANCE;
                actionContinuation10.invokeSuspend(unit10);
                return unit10;
            case 14:
                CoroutineScope coroutineScope14 = (CoroutineScope) obj;
                ActionContinuation actionContinuation11 = (ActionContinuation) create(coroutineScope14, (Continuation) obj2);
                Unit unit11 = kotlin.Unit.INSTANCE;
                actionContinuation11.invokeSuspend(unit11);
                return unit11;
            case 15:
                CoroutineScope coroutineScope15 = (CoroutineScope) obj;
                ActionContinuation actionContinuation12 = (ActionContinuation) create(coroutineScope15, (Continuation) obj2);
                Unit unit12 = kotlin.Unit.INSTANCE;
                actionContinuation12.invokeSuspend(unit12);
                return unit12;
            case 16:
                CoroutineScope coroutineScope16 = (CoroutineScope) obj;
                return ((ActionContinuation) create(coroutineScope16, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 17:
                CoroutineScope coroutineScope17 = (CoroutineScope) obj;
                return ((ActionContinuation) create(coroutineScope17, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 18:
                CoroutineScope coroutineScope18 = (CoroutineScope) obj;
                return ((ActionContinuation) create(coroutineScope18, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 19:
                CoroutineScope coroutineScope19 = (CoroutineScope) obj;
                ActionContinuation actionContinuation13 = (ActionContinuation) create(coroutineScope19, (Continuation) obj2);
                Unit unit13 = kotlin.Unit.INSTANCE;
                actionContinuation13.invokeSuspend(unit13);
                return unit13;
            case 20:
                CoroutineScope coroutineScope20 = (CoroutineScope) obj;
                ActionContinuation actionContinuation14 = (ActionContinuation) create(coroutineScope20, (Continuation) obj2);
                Unit unit14 = kotlin.Unit.INSTANCE;
                actionContinuation14.invokeSuspend(unit14);
                return unit14;
            case 21:
                CoroutineScope coroutineScope21 = (CoroutineScope) obj;
                ActionContinuation actionContinuation15 = (ActionContinuation) create(coroutineScope21, (Continuation) obj2);
                Unit unit15 = kotlin.Unit.INSTANCE;
                actionContinuation15.invokeSuspend(unit15);
                return unit15;
            case 22:
                CoroutineScope coroutineScope22 = (CoroutineScope) obj;
                ActionContinuation actionContinuation16 = (ActionContinuation) create(coroutineScope22, (Continuation) obj2);
                Unit unit16 = kotlin.Unit.INSTANCE;
                actionContinuation16.invokeSuspend(unit16);
                return unit16;
            case 23:
                CoroutineScope coroutineScope23 = (CoroutineScope) obj;
                ActionContinuation actionContinuation17 = (ActionContinuation) create(coroutineScope23, (Continuation) obj2);
                Unit unit17 = kotlin.Unit.INSTANCE;
                actionContinuation17.invokeSuspend(unit17);
                return unit17;
            // Reached for index 24 and for any index outside 0 to 23.
            default:
                CoroutineScope coroutineScope24 = (CoroutineScope) obj;
                ActionContinuation actionContinuation18 = (ActionContinuation) create(coroutineScope24, (Continuation) obj2);
                Unit unit18 = kotlin.Unit.INSTANCE;
                actionContinuation18.invokeSuspend(unit18);
                return unit18;
        }
    }

    /**
     * Ignores obj and returns a new instance with the same index, arity 2 and the given
     * continuation, so state from this instance never carries over.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                return new ActionContinuation(2, continuation, 0);
            case 1:
                return new ActionContinuation(2, continuation, 1);
            case 2:
                return new ActionContinuation(2, continuation, 2);
            case 3:
                return new ActionContinuation(2, continuation, 3);
            case 4:
                return new ActionContinuation(2, continuation, 4);
            case 5:
                return new ActionContinuation(2, continuation, 5);
            case 6:
                return new ActionContinuation(2, continuation, 6);
            case 7:
                return new ActionContinuation(2, continuation, 7);
            case 8:
                return new ActionContinuation(2, continuation, 8);
            case 9:
                return new ActionContinuation(2, continuation, 9);
            case 10:
                return new ActionContinuation(2, continuation, 10);
            case 11:
                return new ActionContinuation(2, continuation, 11);
            case 12:
                return new ActionContinuation(2, continuation, 12);
            case 13:
                return new ActionContinuation(2, continuation, 13);
            case 14:
                return new ActionContinuation(2, continuation, 14);
            case 15:
                return new ActionContinuation(2, continuation, 15);
            case 16:
                return new ActionContinuation(2, continuation, 16);
            case 17:
                return new ActionContinuation(2, continuation, 17);
            case 18:
                return new ActionContinuation(2, continuation, 18);
            case 19:
                return new ActionContinuation(2, continuation, 19);
            case 20:
                return new ActionContinuation(2, continuation, 20);
            case 21:
                return new ActionContinuation(2, continuation, 21);
            case 22:
                return new ActionContinuation(2, continuation, 22);
            case 23:
                return new ActionContinuation(2, continuation, 23);
            // Clamps every unmatched index to 24. For example, an index of 30 becomes 24 here, and
            // q's default then records "account.sessions_open", which is the same action the
            // original instance would have taken.
            default:
                return new ActionContinuation(2, continuation, 24);
        }
    }

    /**
     * Every case first passes obj to a_2.e and only then does its work, so nothing runs if that
     * call throws. The returned value is either kotlin.Unit.INSTANCE or the action's own result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.index) {
                case 0:
                    a_2.e(obj);
                    return kotlin.Unit.INSTANCE;
                case 1:
                    a_2.e(obj);
                    // Returns null both when CheckIconCache has no key manager and when
                    // getPublicKey throws an Exception. Callers therefore cannot tell an absent
                    // manager from a failed lookup, and an Error still escapes to the outer catch.
                    try {
                        OwnerKeyManager ownerKeyManager = AppContext.ownerKey;
                        if (ownerKeyManager != null) {
                            return ownerKeyManager.getPublicKey();
                        }
                        return null;
                    } catch (Exception unused) {
                        return null;
                    }
                case 2:
                    a_2.e(obj);
                    // Android returns the Choreographer of the calling thread and throws if that
                    // thread has no Looper; the outer catch then rethrows it.
                    return Choreographer.getInstance();
                case 3:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("alerts.open");
                    return kotlin.Unit.INSTANCE;
                case 4:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("security.autostart_open");
                    return kotlin.Unit.INSTANCE;
                case 5:
                    // Cases 5 and 6 are identical; each returns whatever settings().snapshot()
                    // yields at the moment q runs.
                    a_2.e(obj);
                    AppContext appContext = AppContext.INSTANCE;
                    return AppContext.settings().snapshot();
                case 6:
                    a_2.e(obj);
                    AppContext appContext2 = AppContext.INSTANCE;
                    return AppContext.settings().snapshot();
                case 7:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("devices.detail");
                    return kotlin.Unit.INSTANCE;
                case 8:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("remote.files_open");
                    return kotlin.Unit.INSTANCE;
                case 9:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("files.shares_open");
                    return kotlin.Unit.INSTANCE;
                case 10:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("account.security_open");
                    return kotlin.Unit.INSTANCE;
                case 11:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("account.news_open");
                    return kotlin.Unit.INSTANCE;
                // The usage record comes first, so "devices.list" is still recorded even when
                // reload throws.
                case 12:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("devices.list");
                    AppContext appContext3 = AppContext.INSTANCE;
                    AppContext.refreshDevices();
                    return kotlin.Unit.INSTANCE;
                case 13:
                    // Only sync is called here; no usage string is recorded.
                    a_2.e(obj);
                    AppContext appContext4 = AppContext.INSTANCE;
                    AppContext.refresh();
                    return kotlin.Unit.INSTANCE;
                case 14:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("onboarding.channel_step");
                    return kotlin.Unit.INSTANCE;
                case 15:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("notifications.prefs_open");
                    return kotlin.Unit.INSTANCE;
                // ensureKey is called twice before the key is read. The public key of the
                // certificate under "sydarel-ak" is then encoded and returned as a Base64 string.
                // Cases 16 and 17 are identical.
                case 16:
                    a_2.e(obj);
                    AppContext appContext5 = AppContext.INSTANCE;
                    AppContext.keys().ensureKey();
                    AppContext.keys().ensureKey();
                    Base64.Encoder encoder = Base64Codec.ENCODER;
                    // If getCertificate returns null, the chained getPublicKey call throws
                    // NullPointerException, and the outer catch rethrows it unchanged.
                    byte[] encoded = KeyStoreProvider.load().getCertificate("sydarel-ak").getPublicKey().getEncoded();
                    return Base64Codec.encode(encoded);
                case 17:
                    a_2.e(obj);
                    AppContext appContext6 = AppContext.INSTANCE;
                    AppContext.keys().ensureKey();
                    AppContext.keys().ensureKey();
                    Base64.Encoder encoder2 = Base64Codec.ENCODER;
                    byte[] encoded2 = KeyStoreProvider.load().getCertificate("sydarel-ak").getPublicKey().getEncoded();
                    return Base64Codec.encode(encoded2);
                case 18:
                    a_2.e(obj);
                    // Same lookup as case 1: null when there is no manager or when getPublicKey
                    // throws an Exception.
                    try {
                        OwnerKeyManager ownerKeyManager2 = AppContext.ownerKey;
                        if (ownerKeyManager2 != null) {
                            return ownerKeyManager2.getPublicKey();
                        }
                        return null;
                    } catch (Exception unused2) {
                        return null;
                    }
                case 19:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("devices.permissions_open");
                    return kotlin.Unit.INSTANCE;
                case 20:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("control.processes_open");
                    return kotlin.Unit.INSTANCE;
                case 21:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("remote.history_open");
                    return kotlin.Unit.INSTANCE;
                case 22:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("account.plan_open");
                    return kotlin.Unit.INSTANCE;
                case 23:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("security.centre_open");
                    return kotlin.Unit.INSTANCE;
                default:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("account.sessions_open");
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the method end without a
            // return value on this path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is thrown with
        // its own type and stack.
        throw (T) thrown;
    }
}
