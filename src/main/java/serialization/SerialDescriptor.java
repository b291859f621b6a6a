/*
 * Read-only view of a descriptor: its name, kind, flags and annotations, plus each element's name,
 * descriptor, annotations and optional flag looked up by index.
 */
package serialization;

import java.util.List;

public interface SerialDescriptor {
    int getElementIndex(String str);

    String getSerialName();

    a.a_2 getKind();

    int getElementsCount();

    String getElementName(int i);

    boolean isNullable();

    boolean isInline();

    List getAnnotations();

    List getElementAnnotations(int i);

    SerialDescriptor getElementDescriptor(int i);

    boolean isElementOptional(int i);
}
