package unnamed;

import calrarel.CalraRel;

/**
 * One tag-length-value field of a stored or received record: a tag from 0 to 255 and its data.
 */
public final class RecordEntry2 {
    /** The field's tag; BuddyListStore masks the stored byte, so it is never negative. */
    public short type;
    /** The field's bytes: UTF-8 text or a big-endian number. */
    public byte[] data;

    static {
        CalraRel.classLoaded("RecordEntry2");
    }

    public RecordEntry2() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RecordEntry2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
