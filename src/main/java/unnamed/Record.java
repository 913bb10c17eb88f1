package unnamed;

import calrarel.CalraRel;

/**
 * A record that the server keeps for the user: an incoming item or a favourite, named by its id
 * when it is confirmed.
 */
public final class Record {
    /** The server's id of the record. */
    public long id;
    /** The record's name and kind, as the server tells them. */
    public String name;
    public short type;

    static {
        CalraRel.classLoaded("Record");
    }

    public Record() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Record");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
