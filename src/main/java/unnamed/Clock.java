package unnamed;

import calrarel.CalraRel;

/**
 * The checkboxes of the option popup (type 12): three options and "none of them".
 */
public final class Clock {
    public static Toggle showSeconds = new Toggle();
    public static Toggle showMinutes = new Toggle();
    public static Toggle showHours = new Toggle();
    public static Toggle showNone = new Toggle();
    /** The duration of a timed message. */
    public static Picker picker = new Picker();

    static {
        CalraRel.classLoaded("Clock");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Clock");
        showSeconds = new Toggle();
        showMinutes = new Toggle();
        showHours = new Toggle();
        showNone = new Toggle();
        picker = new Picker();
    }

    public static void staticSuperCleaningRoutine() {
        showSeconds = null;
        showMinutes = null;
        showHours = null;
        showNone = null;
        picker = null;
    }
}
