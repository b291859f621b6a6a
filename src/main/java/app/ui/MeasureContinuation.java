/*
 * Continuation frame that holds the locals of a suspended f0_2.a call. q stores the resumed
 * result, sets the sign bit of state, and re-enters f0_2.a with this frame.
 */
package app.ui;

public final
class MeasureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public i3.n_2 measurable;
  public androidx.compose.ui.input.pointer.AwaitPointerEventScope measureScope;
  public kotlin.jvm.internal.Ref.ObjectRef holder;
  public int index;
  public float label;
  public s2_2 node;
  public Object result;
  public int state;

  public @Override
  Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return f0_2.a(null, null, null, this);
  }

  public
  MeasureContinuation(kotlin.coroutines.Continuation completion) {
    super(completion);
  }
}
