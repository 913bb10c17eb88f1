package unnamed;

import calrarel.CalraRel;

/**
 * Looks up tag-length-value fields by tag. Callers fill entries themselves. A range [from, to)
 * includes from and excludes to, and is cut to the entries that exist. Numbers are big-endian,
 * as long as the field's data.
 */
public final class RecordParser {
    /** The fields in record order; null counts as no fields. */
    public RecordEntry2[] entries;

    static {
        CalraRel.classLoaded("RecordParser");
    }

    public RecordParser() {
    }

    private int size() {
        return this.entries == null ? 0 : this.entries.length;
    }

    private boolean hasTag(int index, short tag) {
        return this.entries[index] != null && this.entries[index].type == tag;
    }

    /**
     * The number of fields with this tag in the whole record.
     */
    public final int count(short tag) {
        return count(tag, 0, size());
    }

    /**
     * The number of fields with this tag in [from, to).
     */
    public final int count(short tag, int from, int to) {
        int found = 0;
        if (from < 0) {
            from = 0;
        }
        if (to > size()) {
            to = size();
        }
        for (int i = from; i < to; ++i) {
            if (hasTag(i, tag)) {
                ++found;
            }
        }
        return found;
    }

    /**
     * The index of the first field with this tag at or after from. Returns the field count when
     * there is none, so it can end a range.
     */
    public final int findFirst(short tag, int from) {
        if (from < 0) {
            from = 0;
        }
        for (int i = from; i < size(); ++i) {
            if (hasTag(i, tag)) {
                return i;
            }
        }
        return size();
    }

    /**
     * The index of the next field with this tag after from. Returns the field count when there is
     * none, so the last group or buddy runs to the end.
     */
    public final int findNext(short tag, int from) {
        return findFirst(tag, from + 1);
    }

    /**
     * The index of the first field with this tag in [from, to), or -1 when there is none.
     */
    public final int indexOf(short tag, int from, int to) {
        int index = findFirst(tag, from);
        return index < Math.min(to, size()) ? index : -1;
    }

    /**
     * The field's data as UTF-8 text, or null when there is no field at that index.
     */
    public final String getString(int index) {
        if (index < 0 || index >= size() || this.entries[index] == null) {
            return null;
        }
        byte[] data = this.entries[index].data;
        return data == null ? "" : NameParser.decodeString(data);
    }

    /**
     * The text of the first field with this tag in [from, to). Null when there is none, so callers
     * can fall back, as for a missing alias.
     */
    public final String getString(short tag, int from, int to) {
        int index = indexOf(tag, from, to);
        return index < 0 ? null : getString(index);
    }

    /**
     * The field's number cut to a byte, or the default when the field is missing or empty.
     */
    public final byte getByte(int index, short defaultValue) {
        return (byte) getLong(index, defaultValue);
    }

    /**
     * The number of the first field with this tag in [from, to) cut to a byte, or the default.
     */
    public final byte getByte(short tag, int from, int to, short defaultValue) {
        return (byte) getLong(indexOf(tag, from, to), defaultValue);
    }

    /**
     * The number of the first field with this tag in [from, to), or the default.
     */
    public final long getLong(short tag, int from, int to, long defaultValue) {
        return getLong(indexOf(tag, from, to), defaultValue);
    }

    /**
     * Reads the data as one big-endian number; data longer than 8 bytes keeps its last 8.
     */
    private long getLong(int index, long defaultValue) {
        if (index < 0 || index >= size() || this.entries[index] == null) {
            return defaultValue;
        }
        byte[] data = this.entries[index].data;
        if (data == null || data.length == 0) {
            return defaultValue;
        }
        long value = 0L;
        for (int i = 0; i < data.length; ++i) {
            value = (value << 8) | (data[i] & 255);
        }
        // A short field is signed like the byte, short or int it was written from.
        if (data.length < 8) {
            int unused = 64 - 8 * data.length;
            value = (value << unused) >> unused;
        }
        return value;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RecordParser");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
