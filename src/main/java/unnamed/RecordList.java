package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The records the user accepted from others, in the order accepted.
 */
public final class RecordList {
    private final Vector records = new Vector();

    static {
        CalraRel.classLoaded("RecordList");
    }

    public RecordList() {
    }

    public void addEntry(String name, long id, short type) {
        Record record = new Record();
        record.id = id;
        record.name = name;
        record.type = type;
        records.addElement(record);
    }

    /** The board game's difficulty, as the settings screen sets it (setting 37). */
    public void setDifficulty(short level) {
        GameConfig.lineCount = level;
    }

    public Record[] getEntries() {
        Record[] entries = new Record[records.size()];
        records.copyInto(entries);
        return entries;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RecordList");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
