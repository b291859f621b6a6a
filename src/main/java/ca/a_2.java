/*
 * Adapter (helper H1) for part of the R8-merged static holder ca.a_2 (Kotlin top-level functions of
 * several files). Members f, b and d go by static rules in build/names/H1.tsv
 * (TuplesKt.to with swapped args, ResultKt.createFailure, LazyKt.lazy). Only e stays here, because
 * .kt files call it too and Kotlin code cannot name the kotlin.ResultKt facade:
 * e = kotlin.ResultKt.throwOnFailure(Object result).
 */
package ca;

public final class a_2 {
    private a_2() {
    }

    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
