/*
 * Continuation frame that holds the locals of a suspended f0_2.a call. q stores the resumed
 * result, sets the sign bit of state, and re-enters f0_2.a with this frame.
 */
package app.ui;

public final
class MeasureContinuation extends ia.c_2 {
  public i3.n_2 measurable;
  public i3.l0_2 measureScope;
  public ra.t_2 holder;
  public int index;
  public float label;
  public s2_2 node;
  public Object result;
  public int state;

  public @Override
  Object q(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return f0_2.a(null, null, null, this);
  }

  public
  MeasureContinuation(ga.c_2 completion) {
    super(completion);
  }
}
