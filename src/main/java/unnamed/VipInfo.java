package unnamed;

import calrarel.CalraRel;

/**
 * A VIP choice: one that is on or off (selected), or one of the options offered (options, with
 * selectedIndex the one chosen). priceChoice on sends a VIP text message to 8631, off to 8731;
 * of the slots, the last one on gives the slot code of a VIP order (NameParser.slotCodes).
 * Where none is set, the buyers' own fallbacks apply (8631, slot code 0).
 */
public final class VipInfo {
    public static VipInfo priceChoice;
    public static VipInfo[] slots;
    /** The VIP choice in force once the VIP icon is on; its code marks a message shared. */
    public static VipInfo current;
    public int code;
    public boolean selected;
    public String[] options = new String[0];
    public int selectedIndex;

    static {
        CalraRel.classLoaded("VipInfo");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("VipInfo");
    }

    public static void staticSuperCleaningRoutine() {
        priceChoice = null;
        slots = null;
        current = null;
    }
}
