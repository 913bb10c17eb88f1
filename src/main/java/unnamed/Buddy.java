package unnamed;

import calrarel.CalraRel;

/**
 * A mobile contact: a phone number the user chats with by text message.
 */
public final class Buddy {
    /** The server's id of the contact. */
    public long id;
    public String number;

    static {
        CalraRel.classLoaded("Buddy");
    }

    public String getNumber() {
        return number;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Buddy");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
