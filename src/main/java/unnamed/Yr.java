/*
 * Extends KType with access to the matching java.lang.reflect.Type.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.reflect.KType;

public interface Yr extends KType {
    Type getJavaType();
}
