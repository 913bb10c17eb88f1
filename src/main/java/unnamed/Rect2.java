/*
 * Plain mutable rectangle: public x, y position and w, h size, set by the constructor and printed
 * by toString as labelled fields for debugging.
 */
package unnamed;

import calrarel.CalraRel;

public final class Rect2 {
    public int x;
    public int y;
    public int w;
    public int h;

    static {
        CalraRel.classLoaded("yr");
    }

    public Rect2(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    public final String toString() {
        return "[X]: " + this.x + " [Y]: " + this.y + " [W]: " + this.w + " [H]: " + this.h;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
