/*
 * Data holder of Record entries, a name and a timestamp; no method in this class reads or writes
 * these fields.
 */
package unnamed;

import calrarel.CalraRel;

public final class AccountInfo {
    public Record[] entries;
    public String name;
    public long timestamp;

    static {
        CalraRel.classLoaded("bnl");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnl");
    }

    public static void staticSuperCleaningRoutine() {}
}
