package unnamed;

import java.util.Hashtable;

import calrarel.CalraRel;

/**
 * The chat history kept for each buddy id: the slots a chat replays when it opens again.
 */
public final class GroupRegistry {
    private static GroupRegistry instance;
    private Hashtable slots = new Hashtable();

    static {
        CalraRel.classLoaded("GroupRegistry");
    }

    public static GroupRegistry getInstance() {
        if (instance == null) {
            instance = new GroupRegistry();
        }
        return instance;
    }

    /** The kept slots of the buddy, or null when none are. */
    public Slot[] getSlots(String id) {
        return (Slot[]) slots.get(id);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GroupRegistry");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
