/*
 * Places a point by calling the visitor with (x, 0).
 */
package unnamed;

public class ScalarPlacer {
    public void place(float x, float y, float z, Visitor visitor) {
        visitor.point(x, 0.0f);
    }
}
