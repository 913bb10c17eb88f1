package unnamed;

import java.io.ByteArrayOutputStream;

import calrarel.CalraRel;

/**
 * Builds a record of tag-length-value fields in the layout BuddyListStore.loadBuddies reads back:
 * one tag byte, a four-byte big-endian length, then the data.
 */
public final class RecordWriter2 {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int fieldCount = 0;

    static {
        CalraRel.classLoaded("RecordWriter2");
    }

    public RecordWriter2() {
    }

    /**
     * Appends a text field in UTF-8. A null text is written as a field with no data, so the field
     * count the caller keeps still matches the fields written.
     */
    public final void writeString(short tag, String text) {
        byte[] data;
        if (text == null) {
            data = new byte[0];
        } else {
            try {
                data = text.getBytes("UTF-8");
            } catch (Exception e) {
                // Only a phone without UTF-8 gets here.
                data = text.getBytes();
            }
        }
        this.out.write(tag & 255);
        int length = data.length;
        this.out.write((length >>> 24) & 255);
        this.out.write((length >>> 16) & 255);
        this.out.write((length >>> 8) & 255);
        this.out.write(length & 255);
        this.out.write(data, 0, data.length);
        ++this.fieldCount;
    }

    /** Appends a number field of the given byte count, most significant byte first. */
    public final void writeNumber(short tag, long value, int size) {
        this.out.write(tag & 255);
        this.out.write(0);
        this.out.write(0);
        this.out.write(0);
        this.out.write(size & 255);
        for (int shift = 8 * (size - 1); shift >= 0; shift -= 8) {
            this.out.write((int) (value >>> shift) & 255);
        }
        ++this.fieldCount;
    }

    /** Appends a field of raw data, such as a file's content. */
    public final void writeBytes(short tag, byte[] data) {
        this.out.write(tag & 255);
        this.out.write((data.length >>> 24) & 255);
        this.out.write((data.length >>> 16) & 255);
        this.out.write((data.length >>> 8) & 255);
        this.out.write(data.length & 255);
        this.out.write(data, 0, data.length);
        ++this.fieldCount;
    }

    /**
     * The fields written so far, one after another. Null when none was written, which
     * BuddyListStore.saveBuddies replaces by one byte.
     */
    public final byte[] toBytes() {
        if (this.fieldCount == 0) {
            return null;
        }
        return this.out.toByteArray();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RecordWriter2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
