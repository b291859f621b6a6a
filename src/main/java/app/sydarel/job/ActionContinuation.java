/*
 * Runs one of twenty-five small actions chosen by index. g takes a scope and a continuation,
 * builds a fresh instance through o, and starts it by calling q with b0_2.a. Most actions record a
 * feature string with UsageTracker and return b0_2.a. The others return an owner public key, the
 * Choreographer, a settings snapshot, or the Base64 form of the public key stored under the alias
 * "sydarel-ak". The index is set at construction and copied into every instance o builds, so each
 * call of g repeats the same action.
 */
package app.sydarel.job;

import android.view.Choreographer;
import app.passkey.OwnerKeyManager;
import app.security.CollectionUtils;
import app.strings.AppContext;
import app.text.input.CheckIconCache;
import app.usage.UsageTracker;
import ca.a_2;
import ca.b0_2;
import cb.v_2;
import crypto.keys.Base64Codec;
import ga.c_2;
import i3.z_2;
import ia.i_2;
import qa.e_2;

import java.util.Base64;

public final class ActionContinuation extends i_2 implements e_2 {
    /**
     * Selects the action in g, o and q alike. Values 0 to 23 pick their own cases; any other
     * value, negative ones included, falls to the default cases.
     */
    public final int index;

    /**
     * i goes to the i_2 superclass unchanged; o always passes 2 here, matching the two arguments g
     * takes.
     */
    public ActionContinuation(int i, c_2 continuation, int i2) {
        super(i, continuation);
        this.index = i2;
    }

    /**
     * Never runs q on this instance: each case casts the first argument to a scope, gets a new
     * instance from o and calls q on that. Cases 1, 2, 5, 6, 16, 17 and 18 return q's result. The
     * rest discard it and return b0_2.a, which matches what their q cases return anyway.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.index) {
            // Index 0 is the only case that casts its scope to z_2; every other case uses v_2, so
            // a caller of index 0 must pass a z_2.
            case 0:
                z_2 scope = (z_2) obj;
                ActionContinuation actionContinuation = (ActionContinuation) o((c_2) obj2, scope);
                b0_2 unit = b0_2.a;
                actionContinuation.q(unit);
                return unit;
            // This is the owner key case, and q's result, possibly null, is handed back to the
            // caller.
            case 1:
                v_2 coroutineScope = (v_2) obj;
                return ((ActionContinuation) o((c_2) obj2, coroutineScope)).q(b0_2.a);
            case 2:
                v_2 coroutineScope2 = (v_2) obj;
                return ((ActionContinuation) o((c_2) obj2, coroutineScope2)).q(b0_2.a);
            case 3:
                v_2 coroutineScope3 = (v_2) obj;
                ActionContinuation actionContinuation2 = (ActionContinuation) o((c_2) obj2, coroutineScope3);
                b0_2 unit2 = b0_2.a;
                actionContinuation2.q(unit2);
                return unit2;
            case 4:
                v_2 coroutineScope4 = (v_2) obj;
                ActionContinuation actionContinuation3 = (ActionContinuation) o((c_2) obj2, coroutineScope4);
                b0_2 unit3 = b0_2.a;
                actionContinuation3.q(unit3);
                return unit3;
            case 5:
                v_2 coroutineScope5 = (v_2) obj;
                return ((ActionContinuation) o((c_2) obj2, coroutineScope5)).q(b0_2.a);
            case 6:
                v_2 coroutineScope6 = (v_2) obj;
                return ((ActionContinuation) o((c_2) obj2, coroutineScope6)).q(b0_2.a);
            case 7:
                v_2 coroutineScope7 = (v_2) obj;
                ActionContinuation actionContinuation4 = (ActionContinuation) o((c_2) obj2, coroutineScope7);
                b0_2 unit4 = b0_2.a;
                actionContinuation4.q(unit4);
                return unit4;
            case 8:
                v_2 coroutineScope8 = (v_2) obj;
                ActionContinuation actionContinuation5 = (ActionContinuation) o((c_2) obj2, coroutineScope8);
                b0_2 unit5 = b0_2.a;
                actionContinuation5.q(unit5);
                return unit5;
            case 9:
                v_2 coroutineScope9 = (v_2) obj;
                ActionContinuation actionContinuation6 = (ActionContinuation) o((c_2) obj2, coroutineScope9);
                b0_2 unit6 = b0_2.a;
                actionContinuation6.q(unit6);
                return unit6;
            case 10:
                v_2 coroutineScope10 = (v_2) obj;
                ActionContinuation actionContinuation7 = (ActionContinuation) o((c_2) obj2, coroutineScope10);
                b0_2 unit7 = b0_2.a;
                actionContinuation7.q(unit7);
                return unit7;
            case 11:
                v_2 coroutineScope11 = (v_2) obj;
                ActionContinuation actionContinuation8 = (ActionContinuation) o((c_2) obj2, coroutineScope11);
                b0_2 unit8 = b0_2.a;
                actionContinuation8.q(unit8);
                return unit8;
            case 12:
                v_2 coroutineScope12 = (v_2) obj;
                ActionContinuation actionContinuation9 = (ActionContinuation) o((c_2) obj2, coroutineScope12);
                b0_2 unit9 = b0_2.a;
                actionContinuation9.q(unit9);
                return unit9;
            case 13:
                v_2 coroutineScope13 = (v_2) obj;
                ActionContinuation actionContinuation10 = (ActionContinuation) o((c_2) obj2, coroutineScope13);
                b0_2 unit10 = b0_2.a;
                actionContinuation10.q(unit10);
                return unit10;
            case 14:
                v_2 coroutineScope14 = (v_2) obj;
                ActionContinuation actionContinuation11 = (ActionContinuation) o((c_2) obj2, coroutineScope14);
                b0_2 unit11 = b0_2.a;
                actionContinuation11.q(unit11);
                return unit11;
            case 15:
                v_2 coroutineScope15 = (v_2) obj;
                ActionContinuation actionContinuation12 = (ActionContinuation) o((c_2) obj2, coroutineScope15);
                b0_2 unit12 = b0_2.a;
                actionContinuation12.q(unit12);
                return unit12;
            case 16:
                v_2 coroutineScope16 = (v_2) obj;
                return ((ActionContinuation) o((c_2) obj2, coroutineScope16)).q(b0_2.a);
            case 17:
                v_2 coroutineScope17 = (v_2) obj;
                return ((ActionContinuation) o((c_2) obj2, coroutineScope17)).q(b0_2.a);
            case 18:
                v_2 coroutineScope18 = (v_2) obj;
                return ((ActionContinuation) o((c_2) obj2, coroutineScope18)).q(b0_2.a);
            case 19:
                v_2 coroutineScope19 = (v_2) obj;
                ActionContinuation actionContinuation13 = (ActionContinuation) o((c_2) obj2, coroutineScope19);
                b0_2 unit13 = b0_2.a;
                actionContinuation13.q(unit13);
                return unit13;
            case 20:
                v_2 coroutineScope20 = (v_2) obj;
                ActionContinuation actionContinuation14 = (ActionContinuation) o((c_2) obj2, coroutineScope20);
                b0_2 unit14 = b0_2.a;
                actionContinuation14.q(unit14);
                return unit14;
            case 21:
                v_2 coroutineScope21 = (v_2) obj;
                ActionContinuation actionContinuation15 = (ActionContinuation) o((c_2) obj2, coroutineScope21);
                b0_2 unit15 = b0_2.a;
                actionContinuation15.q(unit15);
                return unit15;
            case 22:
                v_2 coroutineScope22 = (v_2) obj;
                ActionContinuation actionContinuation16 = (ActionContinuation) o((c_2) obj2, coroutineScope22);
                b0_2 unit16 = b0_2.a;
                actionContinuation16.q(unit16);
                return unit16;
            case 23:
                v_2 coroutineScope23 = (v_2) obj;
                ActionContinuation actionContinuation17 = (ActionContinuation) o((c_2) obj2, coroutineScope23);
                b0_2 unit17 = b0_2.a;
                actionContinuation17.q(unit17);
                return unit17;
            // Reached for index 24 and for any index outside 0 to 23.
            default:
                v_2 coroutineScope24 = (v_2) obj;
                ActionContinuation actionContinuation18 = (ActionContinuation) o((c_2) obj2, coroutineScope24);
                b0_2 unit18 = b0_2.a;
                actionContinuation18.q(unit18);
                return unit18;
        }
    }

    /**
     * Ignores obj and returns a new instance with the same index, arity 2 and the given
     * continuation, so state from this instance never carries over.
     */
    @Override
    public final c_2 o(c_2 continuation, Object obj) {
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
     * call throws. The returned value is either b0_2.a or the action's own result.
     */
    @Override
    public final Object q(Object obj) {
        try {
            switch (this.index) {
                case 0:
                    a_2.e(obj);
                    return b0_2.a;
                case 1:
                    a_2.e(obj);
                    // Returns null both when CheckIconCache has no key manager and when
                    // getPublicKey throws an Exception. Callers therefore cannot tell an absent
                    // manager from a failed lookup, and an Error still escapes to the outer catch.
                    try {
                        OwnerKeyManager ownerKeyManager = CheckIconCache.keyManager;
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
                    return b0_2.a;
                case 4:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("security.autostart_open");
                    return b0_2.a;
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
                    return b0_2.a;
                case 8:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("remote.files_open");
                    return b0_2.a;
                case 9:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("files.shares_open");
                    return b0_2.a;
                case 10:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("account.security_open");
                    return b0_2.a;
                case 11:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("account.news_open");
                    return b0_2.a;
                // The usage record comes first, so "devices.list" is still recorded even when
                // reload throws.
                case 12:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("devices.list");
                    AppContext appContext3 = AppContext.INSTANCE;
                    AppContext.reload();
                    return b0_2.a;
                case 13:
                    // Only sync is called here; no usage string is recorded.
                    a_2.e(obj);
                    AppContext appContext4 = AppContext.INSTANCE;
                    AppContext.sync();
                    return b0_2.a;
                case 14:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("onboarding.channel_step");
                    return b0_2.a;
                case 15:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("notifications.prefs_open");
                    return b0_2.a;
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
                    byte[] encoded = CollectionUtils.keyStore().getCertificate("sydarel-ak").getPublicKey().getEncoded();
                    return Base64Codec.encode(encoded);
                case 17:
                    a_2.e(obj);
                    AppContext appContext6 = AppContext.INSTANCE;
                    AppContext.keys().ensureKey();
                    AppContext.keys().ensureKey();
                    Base64.Encoder encoder2 = Base64Codec.ENCODER;
                    byte[] encoded2 = CollectionUtils.keyStore().getCertificate("sydarel-ak").getPublicKey().getEncoded();
                    return Base64Codec.encode(encoded2);
                case 18:
                    a_2.e(obj);
                    // Same lookup as case 1: null when there is no manager or when getPublicKey
                    // throws an Exception.
                    try {
                        OwnerKeyManager ownerKeyManager2 = CheckIconCache.keyManager;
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
                    return b0_2.a;
                case 20:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("control.processes_open");
                    return b0_2.a;
                case 21:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("remote.history_open");
                    return b0_2.a;
                case 22:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("account.plan_open");
                    return b0_2.a;
                case 23:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("security.centre_open");
                    return b0_2.a;
                default:
                    a_2.e(obj);
                    UsageTracker.INSTANCE.recordFeature("account.sessions_open");
                    return b0_2.a;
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
