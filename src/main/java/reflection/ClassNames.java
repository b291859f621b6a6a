/*
 * Adapter (helper H1): reflection.ClassNames is an invented name; qualifiedName(kClass) is
 * KClass.getQualifiedName() called as a static helper (R8 devirtualized it on ClassReference).
 */
package reflection;

import kotlin.reflect.KClass;

public final class ClassNames {
    private ClassNames() {
    }

    public static String qualifiedName(KClass<?> kClass) {
        return kClass.getQualifiedName();
    }
}
