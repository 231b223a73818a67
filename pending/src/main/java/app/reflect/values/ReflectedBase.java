/*
 * A stateless abstract base for Reflected implementations, offering only a no-argument
 * constructor.
 */
package app.reflect.values;

import structure.Reflected;

public abstract class ReflectedBase implements Reflected {

    public ReflectedBase() {
        // Default constructor
    }
}
