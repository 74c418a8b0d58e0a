/*
 * List of enum constants that also implements the SerializerMarker interface.
 */
package unnamed;

import java.util.List;

public interface EnumList<E extends Enum<E>> extends List<E>, SerializerMarker {}
