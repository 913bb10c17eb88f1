/*
 * Holds two shared Button rows, each bound to a RoomOptionAction with its own code: 2 for view and
 * 3 for focus. staticSuperCleaningRoutine sets both to null, and they stay null until
 * staticClinitSuperClone builds them again.
 */
package unnamed;

import calrarel.CalraRel;

/** The third and fourth rows of a room's settings menu: switch view and focus. */
public final class OptionItems {
    public static Button viewItem = new Button(Strings.get().modeLabel,
            new RoomOptionAction(2));
    public static Button focusItem = new Button(Strings.get().focusLabel,
            new RoomOptionAction(3));

    static {
        CalraRel.classLoaded("OptionItems");
    }

    private OptionItems() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OptionItems");
        // The labels are read from Strings anew, so a rebuild picks up the text Strings.get()
        // gives at that time.
        viewItem = new Button(Strings.get().modeLabel, new RoomOptionAction(2));
        focusItem = new Button(Strings.get().focusLabel, new RoomOptionAction(3));
    }

    public static void staticSuperCleaningRoutine() {
        viewItem = null;
        focusItem = null;
    }
}
