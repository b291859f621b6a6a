/*
 * Adapter (helper H1) for kotlin.jvm.internal.FunctionReferenceImpl under its R8 name ra.a_2.
 * R8 reordered the constructor's parameters to (arity, flags, owner, receiver, name, signature);
 * the real one is (arity, receiver, owner, name, signature, flags). R8 also renamed the bound
 * receiver field (CallableReference.receiver) to J; subclasses read J, so it is kept as a copy.
 */
package ra;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class a_2 extends FunctionReferenceImpl {
    protected final Object J;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.J = receiver;
    }
}
