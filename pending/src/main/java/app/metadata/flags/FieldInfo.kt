/*
 * Holds a field's flags, name and descriptor as Ints, copying flags and name from a field entry
 * when given one.
 */
package app.metadata.flags

import fields.FieldEntry
import descriptors.FieldDescriptor

public class FieldInfo(
    public val flags: Int,
    public val name: Int,
    public val descriptor: Int
) {
    public constructor(field: FieldEntry, descriptor: Int) : this(field.flags, field.name, descriptor)

    /**
     * Delegates with the descriptor fixed at 1.
     */
    public constructor(field: FieldDescriptor) : this(field, 1)
}
