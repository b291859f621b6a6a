/*
 * Each instance runs one fixed string task in q: a SHA-256 hash of Base64-decoded input, a PBKDF2
 * record for a PIN, or one of two usage events. g builds a fresh instance through o with the same
 * input and index and runs its q with kotlin.Unit.INSTANCE. Failures in q are rethrown unchanged.
 */
package app.family;

import app.network.JsonHelper;
import app.strings.NavigationLambda;
import app.usage.UsageTracker;
import crypto.keys.Base64Codec;
import crypto.keys.RandomBytes;
import crypto.keys.SealCrypto;
import java.security.MessageDigest;

// Four string-taking suspend tasks sharing one class; caseIndex selects the task.
public final class StringSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int caseIndex;
   public final String input;

   public StringSuspendLambda(String input, kotlin.coroutines.Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.input = input;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch(this.caseIndex) {
         case 0: {
            ca.a_2.e(result);
            byte[] bytes = Base64Codec.decode(this.input);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            return kotlin.text.StringsKt.take(da.k_2.x0(digest, new NavigationLambda(7)), 16);
         }
         case 1: {
            ca.a_2.e(result);
            byte[] salt = RandomBytes.generate(16);
            String pin = this.input;
            // A PIN that pinPattern.c rejects stops here with IllegalArgumentException, before any
            // of its bytes are converted or hashed.
            if (!FamilyKeyCrypto.pinPattern.matches(pin)) {
               throw new IllegalArgumentException("pin");
            }

            byte[] pinBytes = ta.a_2.N(pin);
            Object record;

            try {
               kotlin.Pair[] pairs = new kotlin.Pair[3];
               pairs[0] = new kotlin.Pair("salt", Base64Codec.encode(salt));
               // The iteration count is written both as iter and into the pbkdf2 call; change both
               // together or the stored iter will not describe how hash was made.
               pairs[1] = new kotlin.Pair("iter", 150000);
               pairs[2] = new kotlin.Pair("hash", Base64Codec.encode(SealCrypto.pbkdf2(pinBytes, salt, 150000)));
               record = JsonHelper.jsonObjectOf(pairs);
            } finally {
               // Wipe the PIN bytes once hashed.
               da.k_2.r0(pinBytes);
            }

            return record;
         }
         case 2:
            ca.a_2.e(result);
            // The input passes through sanitizeName before it is appended to remote.live_, while
            // the default case passes the raw input under modules.open.
            UsageTracker.instance.recordFeature("remote.live_".concat(UsageTracker.sanitizeName(this.input)));
            return kotlin.Unit.INSTANCE;
         // Any caseIndex other than 0, 1 or 2 lands here.
         default:
            ca.a_2.e(result);
            UsageTracker.instance.recordNamedFeature("modules.open", this.input);
            return kotlin.Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // Copies input and caseIndex into a new instance bound to completion; value is unused, and
      // any index outside 0–2 becomes 3.
      switch(this.caseIndex) {
      case 0:
         return new StringSuspendLambda(this.input, completion, 0);
      case 1:
         return new StringSuspendLambda(this.input, completion, 1);
      case 2:
         return new StringSuspendLambda(this.input, completion, 2);
      default:
         return new StringSuspendLambda(this.input, completion, 3);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch(this.caseIndex) {
      case 0:
         return ((StringSuspendLambda)this.create(scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
      case 1:
         return ((StringSuspendLambda)this.create(scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
      // Cases 2 and 3 return the unit value themselves rather than q's result, though q returns
      // that same value in these cases.
      case 2: {
         StringSuspendLambda lambda = (StringSuspendLambda)this.create(scope, (kotlin.coroutines.Continuation)completion);
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
         lambda.invokeSuspend(unit);
         return unit;
      }
      default: {
         StringSuspendLambda lambda = (StringSuspendLambda)this.create(scope, (kotlin.coroutines.Continuation)completion);
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
         lambda.invokeSuspend(unit);
         return unit;
      }
      }
   }

   // Rethrows checked exceptions (such as NoSuchAlgorithmException) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets the original throwable escape as is; the RuntimeException return
      // type only lets callers write throw.
      throw (T) thrown;
   }
}
