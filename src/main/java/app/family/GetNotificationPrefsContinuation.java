/*
 * Keeps an ApiParsers between steps of getNotificationPrefs; q records the resumed value, sets
 * label's sign bit while keeping its low bits and calls getNotificationPrefs with this object.
 */
package app.family;

// Suspension state of AccountRepository.getNotificationPrefs.
public final class GetNotificationPrefsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ApiParsers parsers;
   public Object result;
   public int label;
   public final AccountRepository owner;

   public GetNotificationPrefsContinuation(AccountRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.getNotificationPrefs(this);
   }
}
