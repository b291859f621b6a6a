/*
 * Each instance runs one fixed string task in q: a SHA-256 hash of Base64-decoded input, a PBKDF2
 * record for a PIN, or one of two usage events. g builds a fresh instance through o with the same
 * input and index and runs its q with ca.b0_2.a. Failures in q are rethrown unchanged.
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
public final class StringSuspendLambda extends ia.i_2 implements qa.e_2 {
   public final int caseIndex;
   public final String input;

   public StringSuspendLambda(String input, ga.c_2 completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.input = input;
   }

   @Override
   public final Object q(Object result) {
      try {
         switch(this.caseIndex) {
         case 0: {
            ca.a_2.e(result);
            byte[] bytes = Base64Codec.decode(this.input);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            return za.l_2.W(da.k_2.x0(digest, new NavigationLambda(7)), 16);
         }
         case 1: {
            ca.a_2.e(result);
            byte[] salt = RandomBytes.generate(16);
            String pin = this.input;
            // A PIN that pinPattern.c rejects stops here with IllegalArgumentException, before any
            // of its bytes are converted or hashed.
            if (!FamilyKeyCrypto.pinPattern.c(pin)) {
               throw new IllegalArgumentException("pin");
            }

            byte[] pinBytes = ta.a_2.N(pin);
            Object record;

            try {
               ca.k_2[] pairs = new ca.k_2[3];
               pairs[0] = new ca.k_2("salt", Base64Codec.encode(salt));
               // The iteration count is written both as iter and into the pbkdf2 call; change both
               // together or the stored iter will not describe how hash was made.
               pairs[1] = new ca.k_2("iter", 150000);
               pairs[2] = new ca.k_2("hash", Base64Codec.encode(SealCrypto.pbkdf2(pinBytes, salt, 150000)));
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
            return ca.b0_2.a;
         // Any caseIndex other than 0, 1 or 2 lands here.
         default:
            ca.a_2.e(result);
            UsageTracker.instance.recordNamedFeature("modules.open", this.input);
            return ca.b0_2.a;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final ga.c_2 o(ga.c_2 completion, Object value) {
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
   public final Object g(Object scope, Object completion) {
      switch(this.caseIndex) {
      case 0:
         return ((StringSuspendLambda)this.o((ga.c_2)completion, scope)).q(ca.b0_2.a);
      case 1:
         return ((StringSuspendLambda)this.o((ga.c_2)completion, scope)).q(ca.b0_2.a);
      // Cases 2 and 3 return the unit value themselves rather than q's result, though q returns
      // that same value in these cases.
      case 2: {
         StringSuspendLambda lambda = (StringSuspendLambda)this.o((ga.c_2)completion, scope);
         ca.b0_2 unit = ca.b0_2.a;
         lambda.q(unit);
         return unit;
      }
      default: {
         StringSuspendLambda lambda = (StringSuspendLambda)this.o((ga.c_2)completion, scope);
         ca.b0_2 unit = ca.b0_2.a;
         lambda.q(unit);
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
