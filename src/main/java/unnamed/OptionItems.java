package unnamed;

import calrarel.CalraRel;

/** The third and fourth rows of a room's settings menu: switch view and focus. */
public final class OptionItems {
    public static Button thirdOptionItem = new Button(Strings.get().modeLabel,
            new RoomOptionAction(2));
    public static Button fourthOptionItem = new Button(Strings.get().focusLabel,
            new RoomOptionAction(3));

    static {
        CalraRel.classLoaded("OptionItems");
    }

    private OptionItems() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OptionItems");
        thirdOptionItem = new Button(Strings.get().modeLabel, new RoomOptionAction(2));
        fourthOptionItem = new Button(Strings.get().focusLabel, new RoomOptionAction(3));
    }

    public static void staticSuperCleaningRoutine() {
        thirdOptionItem = null;
        fourthOptionItem = null;
    }
}
