/*
 * Resumption frame for AutostartRepository.fetchAutostartEntries, holding a saved repository
 * reference, the last result and the step label.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
   public AutostartRepository savedRepository;
   public Object result;
   public int label;
   public final AutostartRepository repository;

   public ProcessContinuation(AutostartRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags a resumption through the sign bit, then re-enters fetchAutostartEntries with this
      // frame.
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchAutostartEntries(null, this);
   }
}
