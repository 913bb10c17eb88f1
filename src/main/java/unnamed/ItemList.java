/*
 * Keeps a screen's entries in a Vector in the order they were added; get and elementAt return the
 * same element.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * An ordered list of a screen's entries (panels, buttons, texts).
 */
public final class ItemList {
    private final Vector entries = new Vector();

    static {
        CalraRel.classLoaded("ItemList");
    }

    public void add(Object entry) {
        entries.addElement(entry);
    }

    public Object get(int index) {
        return entries.elementAt(index);
    }

    public Object elementAt(int index) {
        return entries.elementAt(index);
    }

    /**
     * Later entries shift down one index, and an index outside the list throws from the Vector.
     */
    public void remove(int index) {
        entries.removeElementAt(index);
    }

    public int size() {
        return entries.size();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemList");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
