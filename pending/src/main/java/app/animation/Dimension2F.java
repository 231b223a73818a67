/*
 * Holds a mutable float width and height pair that prints as width, an x, then height, such as
 * 3.0x4.0.
 */
package app.animation;

public final class Dimension2F {
    public float width;
    public float height;

    public Dimension2F(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
