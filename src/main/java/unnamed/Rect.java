/*
 * Mutable holder for a rectangle's position and size: the constructor sets four public int fields,
 * and toString prints them in a labelled form.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Generic rectangle with x, y, width, height fields.
 */
public final class Rect {

    public int x;
    public int y;
    public int width;
    public int height;

    static {
        CalraRel.classLoaded("byn");
    }

    public Rect(int x, int y, int width, int height) {
        this.x      = x;
        this.y      = y;
        this.width  = width;
        this.height = height;
    }

    /**
     * Example: new Rect(1, 2, 30, 40) gives "[X]: 1 [Y]: 2 [W]: 30 [H]: 40".
     */
    public final String toString() {
        return new StringBuffer("[X]: ")
                .append(x)
                .append(" [Y]: ")
                .append(y)
                .append(" [W]: ")
                .append(width)
                .append(" [H]: ")
                .append(height)
                .toString();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
