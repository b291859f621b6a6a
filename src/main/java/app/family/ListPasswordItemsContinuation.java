/*
 * Keeps listPasswordItems' name, items map, token and count between steps; q records the resumed
 * value, sets label's sign bit and re-enters listPasswordItems with a null argument and this
 * object.
 */
package app.family;

import java.util.LinkedHashMap;

// Suspension state of ServerApi.listPasswordItems.
public final class ListPasswordItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String name;
   public LinkedHashMap items;
   public String token;
   public int count;
   public Object result;
   public int label;
   public final ServerApi owner;

   public ListPasswordItemsContinuation(ServerApi owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.listPasswordItems(null, this);
   }
}
