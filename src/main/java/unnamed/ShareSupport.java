package unnamed;

import calrarel.CalraRel;

/** Whether the user can share a message with friends: the VIP icon's activation turns it on. */
public final class ShareSupport {
    public static boolean available;

    static {
        CalraRel.classLoaded("ShareSupport");
    }

    private ShareSupport() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShareSupport");
    }

    public static void staticSuperCleaningRoutine() {
        available = false;
    }
}
