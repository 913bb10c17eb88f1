/*
 * Holds all settings in the static values array and mirrors them to record stores. The
 * constructor, reached once through getInstance, fills values from the settings store, creating it
 * or padding it to 55 records. It then either restores fields 2 and 5 from the separately encoded
 * store or, when field 30 differs from OlaMEMIDlet.sessionToken, deletes that store and blanks
 * them. Each setter changes fields and calls save, which rewrites every record. The store handle
 * and its open flag are shared statics, so openStore must come before addRecord, readRecord and
 * writeRecord, and closeStore after them.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

import com.mg.ola.me.main.OlaMEMIDlet;
import calrarel.CalraRel;

/**
 * Persistent settings store backed by two RecordStores:
 *   - "ola3_setting_record_name_38" -- main settings, one record per value
 *   - "ola3_music_record_name_38"   -- a key record and the encoded fields 2 and 5
 *
 * The 55-element values array is indexed by position below.
 * Fields 2 and 5 are encoded/decoded through RecordCodec for record storage.
 */
public final class SettingsStore {

    /**
     * Indexed 0 to 54, one setting per index; record i+1 of the settings store holds values[i].
     * Static, so each new load replaces it for every caller.
     */
    public static String[] values;

    private boolean initialized = false;

    private static RecordStore store = null;
    private static SettingsStore instance = null;
    /**
     * storeOpen tells the record helpers whether store may be used; storeExists makes openStore
     * choose between opening without create and creating.
     */
    private static boolean storeOpen = false;
    private static boolean storeExists = false;

    /**
     * Built lazily from field 45 by getRecent or addRecent and written back to field 45 whenever
     * it changes.
     */
    private RecentList recentList;

    static {
        CalraRel.classLoaded("byi");
    }

    /**
     * Not synchronized: the first caller constructs the instance and so runs the full load from
     * storage.
     */
    public static SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    protected SettingsStore() {
        loadSettings();
    }

    private void loadSettings() {
        // Every slot starts as an empty string, so slots that are never read still support equals
        // and length.
        values = new String[55];
        initialized = false;

        for (int i = 0; i < values.length; i++) {
            values[i] = "";
        }

        if (!initialized) {
            // The list of existing stores decides storeExists before openStore runs.
            String[] storeNames = CalraRel.listRecordStores("byi");
            storeExists = false;
            if (storeNames != null && storeNames.length > 0) {
                for (int i = 0; i < storeNames.length; i++) {
                    if (storeNames[i].equals("ola3_setting_record_name_38")) {
                        storeExists = true;
                        break;
                    }
                }
            }

            openStore();

            // A new store gets 55 empty records with ids 1 to 55, so later setRecord calls by
            // index find them.
            if (!storeExists) {
                for (int i = 0; i < 55; i++) {
                    addRecord("");
                }
            } else {
                try {
                    // A store with fewer than 55 records is padded; for example, 40 records gets
                    // ids 41 to 55 appended before the reads below.
                    if (store.getNumRecords() < 55) {
                        int start = store.getNumRecords() + 1;
                        for (int i = start; i <= 55; i++) {
                            addRecord("");
                        }
                    }
                } catch (Throwable t) {}

                for (int i = 0; i < 55; i++) {
                    values[i] = readRecord(i + 1);
                }
            }

            closeStore();

            // Field 30 holds the token the stored data belongs to; comparing it with the current
            // token decides whether fields 2 and 5 are restored or discarded.
            String sessionToken = values[30];

            // A null current token counts as matching an empty stored token; otherwise the two
            // strings must be equal.
            if ((OlaMEMIDlet.sessionToken == null && sessionToken.length() == 0)
                    || sessionToken.equals(OlaMEMIDlet.sessionToken)) {
                // Stored token matches: restore fields 2 and 5 from the music store
                RecordStore musicStore = null;
                try {
                    musicStore = CalraRel.openRecordStore(
                            "ola3_music_record_name_38", true, "byi");

                    String output1 = "";
                    String output2 = "";

                    // Any record count other than 3 leaves both fields empty; data of length 1 or
                    // less is the single byte save writes when encode returned null.
                    if (musicStore.getNumRecords() == 3) {
                        byte[] key = musicStore.getRecord(1);
                        byte[] data1 = musicStore.getRecord(2);
                        byte[] data2 = musicStore.getRecord(3);

                        if (data1.length <= 1) {
                            output1 = "";
                        } else {
                            output1 = RecordCodec.decode(key, data1);
                        }

                        if (data2.length <= 1) {
                            output2 = "";
                        } else {
                            output2 = RecordCodec.decode(key, data2);
                        }
                    }

                    // These replace the placeholder text that save writes into records 3 and 6 of
                    // the settings store.
                    values[2] = output1;
                    values[5] = output2;
                    musicStore.closeRecordStore();
                } catch (Exception t) {
                    // On error the store is closed through NameParser, and fields 2 and 5 keep the
                    // values read from the settings store.
                    NameParser.closeStore(musicStore);
                }
            } else {
                // Token changed: drop the music store and remember the new token
                try {
                    try {
                        CalraRel.deleteRecordStore("ola3_music_record_name_38", "byi");
                    } catch (Exception d) {}

                    values[2] = "";
                    values[5] = "";

                    // The new token makes the next load match, but it is persisted only when save
                    // is later called.
                    if (OlaMEMIDlet.sessionToken == null) {
                        values[30] = "";
                    } else {
                        values[30] = OlaMEMIDlet.sessionToken;
                    }
                } catch (Exception t) {}
            }

            initialized = true;
        }
    }

    /**
     * Synchronized on the singleton so that concurrent setters do not interleave their open, write
     * and close steps on the shared handle. Each call rewrites all 55 records and makes a new
     * encoding key.
     */
    public final synchronized void save() {
        try {
            openStore();

            if (store.getNumRecords() < 55) {
                int start = store.getNumRecords() + 1;
                for (int i = start; i <= 55; i++) {
                    addRecord("");
                }
            }

            for (int i = 1; i <= 55; i++) {
                // fields 2 and 5 live in the music store; a placeholder is written here
                if (i - 1 != 2 && i - 1 != 5) {
                    writeRecord(i, values[i - 1]);
                } else {
                    writeRecord(i, "ilovealex");
                }
            }
        } catch (Throwable t) {} finally {
            // Runs even after an error, so storeOpen is reset and the next openStore reopens the
            // store instead of returning early.
            closeStore();
        }

        RecordStore musicStore = null;
        try {
            musicStore = CalraRel.openRecordStore(
                    "ola3_music_record_name_38", true, "byi");

            // A fresh key on every save means records 1 to 3 change together and must be written
            // as a set to stay decodable.
            byte[] key = RecordCodec.generateKey();
            byte[] encoded1 = RecordCodec.encode(key, values[2]);
            byte[] encoded2 = RecordCodec.encode(key, values[5]);

            // encode returns null for empty text or a missing key; a single zero byte is stored
            // instead, which load treats as empty because its length is 1.
            if (encoded1 == null) {
                encoded1 = new byte[1];
            }

            if (encoded2 == null) {
                encoded2 = new byte[1];
            }

            if (musicStore.getNumRecords() != 3) {
                if (musicStore.getNumRecords() > 0) {
                    // Deleted record ids are not given again: a new store gives the adds ids 1 to 3
                    musicStore.closeRecordStore();
                    CalraRel.deleteRecordStore("ola3_music_record_name_38", "byi");
                    musicStore = CalraRel.openRecordStore("ola3_music_record_name_38", true, "byi");
                }
                // Added in the order key, value1, value2 so that they get ids 1, 2 and 3, the ids
                // load reads.
                musicStore.addRecord(key, 0, key.length);
                musicStore.addRecord(encoded1, 0, encoded1.length);
                musicStore.addRecord(encoded2, 0, encoded2.length);
            } else {
                // With exactly 3 records present, ids 1 to 3 are taken as present and are
                // overwritten in place.
                musicStore.setRecord(1, key, 0, key.length);
                musicStore.setRecord(2, encoded1, 0, encoded1.length);
                musicStore.setRecord(3, encoded2, 0, encoded2.length);
            }

            musicStore.closeRecordStore();
        } catch (Exception t) {
            t.printStackTrace();
            NameParser.closeStore(musicStore);
        }
    }

    private static void openStore() {
        // Returns early when the store is already open, so nested callers share one handle and one
        // close.
        if (storeOpen) {
            return;
        }
        try {
            if (storeExists) {
                store = CalraRel.openRecordStore("ola3_setting_record_name_38", false, "byi");
                storeOpen = true;
            } else {
                store = CalraRel.openRecordStore("ola3_setting_record_name_38", true, "byi");
                storeOpen = true;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Stores the UTF-8 bytes, falling back to the platform encoding when UTF-8 gives no bytes or
     * fails, so an empty string makes a zero-length record. Errors are swallowed; a failed add
     * leaves fewer than 55 records, which the padding in load and save fills later.
     */
    private static void addRecord(String value) {
        if (!storeOpen) {
            CalraRel.out.println("addRecord error: Record store is not opened");
            return;
        }
        try {
            try {
                byte[] buf = value.getBytes("UTF-8");
                if (buf == null || buf.length == 0) {
                    buf = value.getBytes();
                }
                store.addRecord(buf, 0, buf.length);
            } catch (Exception e) {
                byte[] buf = value.getBytes();
                store.addRecord(buf, 0, buf.length);
            }
        } catch (Exception t) {}
    }

    private static void closeStore() {
        if (store != null && storeOpen) {
            try {
                store.closeRecordStore();
                storeOpen = false;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Returns null when the store is not open, empty text for a record holding no data, and empty
     * text after any error such as a missing record id.
     */
    private static String readRecord(int index) {
        if (!storeOpen) {
            CalraRel.out.println("addRecord error: Record store is not opened");
            return null;
        }
        try {
            if (store == null) {
                return null;
            }

            byte[] data = store.getRecord(index);
            if (data == null) {
                return "";
            }

            try {
                return new String(data, 0, data.length, "UTF-8");
            } catch (Exception e) {
                return new String(data, 0, data.length);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return "";
    }

    /**
     * Overwrites record index with the text's UTF-8 bytes, using the same fallback as addRecord.
     * Errors are printed and otherwise ignored, so save goes on with the next record.
     */
    private static void writeRecord(int index, String value) {
        if (!storeOpen) {
            CalraRel.out.println("setRecord error: Record store is not opened");
            return;
        }
        try {
            try {
                byte[] buf = value.getBytes("UTF-8");
                if (buf == null || buf.length == 0) {
                    buf = value.getBytes();
                }
                store.setRecord(index, buf, 0, buf.length);
            } catch (Exception e) {
                byte[] buf = value.getBytes();
                store.setRecord(index, buf, 0, buf.length);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Returns fields 4 to 6 when the given value matches field 7, else defaults.
     */
    public static String[] getLoginInfo(String user) {
        // Calling equals on user means a null argument throws; a mismatch returns two empty
        // strings and "0".
        if (user.equals(values[7])) {
            return new String[]{ values[4], values[5], values[6] };
        }
        return new String[]{ "", "", "0" };
    }

    /**
     * Saves the entries whose display name differs from their id.
     */
    public final void saveEntries(BuddyInfo[] entries) {
        String result;

        if (entries == null || entries.length == 0) {
            result = "";
        } else {
            // The format is the entry count, then one "\nid:name" line per kept entry. The count
            // covers all entries, not only the kept ones: 3 entries with one differing name give
            // "3\nbob:Bobby".
            StringBuffer buf = new StringBuffer(entries.length * 30);
            buf.append(String.valueOf(entries.length));

            for (int i = 0; i < entries.length; i++) {
                BuddyInfo entry = entries[i];
                // The comparison ignores case, so a name that differs from id2 only in case is not
                // saved.
                if (entry.getDisplayName() != null
                        && entry.getDisplayName().length() > 0
                        && !entry.getDisplayName().toLowerCase().equals(entry.id2.toLowerCase())) {
                    buf.append("\n" + entry.id2 + ":" + entry.getDisplayName());
                }
            }

            result = buf.toString();
        }

        // Field 27 records whose list this is, and field 25 records the save time in milliseconds.
        values[27] = Ui.userId.toLowerCase();
        values[26] = result;
        values[25] = String.valueOf(System.currentTimeMillis());
        save();
    }

    /**
     * Load entries from the settings store.
     */
    public static BuddyInfo[] loadEntries() {
        // A parse error gives null just as an empty field does, so callers cannot tell the two
        // apart.
        if (values[26] != null && values[26].length() > 0) {
            try {
                return NameParser.parseEntries(values[26]);
            } catch (Throwable t) {
                return null;
            }
        }
        return null;
    }

    /**
     * Shows the lock dialog while the stored lock time lies after the given time.
     */
    public final boolean showExpiryDialog(long currentTime) {
        try {
            // Field 32 holds a time in milliseconds; non-numeric text throws
            // NumberFormatException, which is caught below, so no dialog appears.
            long expiryTime = Long.parseLong(values[32]);

            if (expiryTime <= currentTime) {
                return false;
            }

            String message;
            // Field 31 is optional custom text; when it is empty, the localized default text comes
            // first instead.
            if (values[31] != null && values[31].length() > 0) {
                message = values[31]
                        + Strings.get().lockDateJoiner
                        + NameParser.formatDate(Long.parseLong(values[32]));
            } else {
                message = Strings.get().defaultLockText
                        + " "
                        + NameParser.formatDate(Long.parseLong(values[32]));
            }

            message += Strings.get().lockTextSuffix;

            Action exitCallback = new ExitCallback(this);
            Action unlockCallback = new UnlockCallback(this);

            // Labels and actions pair by position: exit first, unlock second.
            Ui.showDialog(message,
                    new String[] { Strings.get().exitLabel, Strings.get().unlockLabel },
                    new Action[] { exitCallback, unlockCallback }, 1);

            return true;
        } catch (Exception t) {
            return false;
        }
    }

    public final void setSavedKey(String key) {
        if (key == null) {
            return;
        }
        // Null is ignored so an existing key is not erased; an empty string is stored as given.
        values[33] = key;
        save();
    }

    public static String getSavedKey() {
        return values[33];
    }

    /**
     * Returns field 37 as 1, 2 or 3, else 0.
     */
    public static int getLineCount() {
        try {
            // Any other text, including the empty default, gives 0; a null slot throws and also
            // maps to 0.
            if (values[37].equals("1")) {
                return 1;
            }
            if (values[37].equals("2")) {
                return 2;
            }
            if (values[37].equals("3")) {
                return 3;
            }
            return 0;
        } catch (Exception t) {
            return 0;
        }
    }

    /**
     * Returns 1 if field 42 is "1", else 0.
     */
    public static int getColumnCount() {
        try {
            if (!values[42].equals("1")) {
                return 0;
            }
            return 1;
        } catch (Exception t) {
            return 0;
        }
    }

    public final void setChannel(String channel) {
        if (channel == null) {
            // Null is stored as the text "null", which getChannel also returns for an empty field,
            // so callers see one marker for "no channel".
            values[38] = "null";
        } else {
            values[38] = channel;
        }
        save();
    }

    public static String getChannel() {
        if (values[38] == null || values[38].length() == 0) {
            return "null";
        }
        return values[38];
    }

    public final void setAccount(String account) {
        if (account == null || account.length() == 0) {
            values[39] = "null";
        } else {
            values[39] = account;
        }

        // Field 40 records the login the account belongs to, in lower case, or "n" when no login
        // is set; getAccount compares it with the current login.
        if (Ui.loginId == null) {
            values[40] = "n";
        } else {
            values[40] = Ui.loginId.toLowerCase();
        }
        save();
    }

    public static String getAccount() {
        if (values[39] == null || values[39].length() == 0
                || values[39].equals("null")) {
            return null;
        }
        if (values[40] == null || values[40].length() == 0
                || values[40].equals("null")) {
            return null;
        }
        // Example: an account saved with loginId "Bob" stores "bob"; a later loginId of "BOB"
        // matches, while any other id returns null.
        if (!values[40].toLowerCase().equals(Ui.loginId == null ? "n" : Ui.loginId.toLowerCase())) {
            return null;
        }
        return values[39];
    }

    public final void addRecent(String key, String value) {
        try {
            if (key == null || key.length() == 0
                    || value == null || value.length() == 0) {
                return;
            }

            // The first call makes a new one-entry list without reading field 45, so a saved list
            // is overwritten unless getRecent built it first.
            if (recentList == null) {
                recentList = new RecentList();
                recentList.setKey(new String[] { key });
                recentList.setValue(new String[] { value });
            } else {
                String[] keys = recentList.getKeys();
                String[] values1 = recentList.getValues();

                if (keys == null || values1 == null || keys.length == 0
                        || values1.length == 0) {
                    recentList.setKey(new String[] { key });
                    recentList.setValue(new String[] { value });
                } else {
                    // Lookup is by value: an existing value keeps its position and only its key is
                    // replaced, so repeated adds create no duplicates.
                    int foundIndex = 0;
                    for (foundIndex = 0; foundIndex < values1.length; foundIndex++) {
                        if (values1[foundIndex].equals(value)) {
                            keys[foundIndex] = key;
                            break;
                        }
                    }

                    if (foundIndex >= values1.length) {
                        // newest first, at most 30 entries
                        int newLen = keys.length + 1;

                        if (newLen > 30) {
                            newLen = 30;
                        }

                        String[] newKeys = new String[newLen];
                        String[] newValues = new String[newLen];

                        newKeys[0] = key;
                        newValues[0] = value;

                        // Copies newLen - 1 old entries, so at the cap the last (oldest) pair
                        // drops out: with 30 stored, entries 0 to 28 move to 1 to 29.
                        System.arraycopy(keys, 0, newKeys, 1, newLen - 1);
                        System.arraycopy(values1, 0, newValues, 1, newLen - 1);

                        recentList.setKey(newKeys);
                        recentList.setValue(newValues);
                    }
                }
            }

            // An empty serialization is stored as "null", the marker that getRecent and hasRecent
            // read as "no list".
            value = recentList.serialize();
            if (value == null || value.length() == 0) {
                value = "null";
            }

            values[45] = value;
            save();
        } catch (Throwable t) {}
    }

    /**
     * key is matched against the values array, not the keys, in the same way that addRecent looks
     * entries up by value.
     */
    public final void removeRecent(String key) {
        try {
            if (key == null || key.length() == 0) {
                return;
            }

            // Works only on a list already in memory; if neither getRecent nor addRecent has run,
            // nothing is removed.
            if (recentList == null) {
                return;
            }

            String[] ids = recentList.getValues();
            String[] names = recentList.getKeys();

            if (ids == null || ids.length == 0) {
                return;
            }

            int removeIdx = -1;
            for (int i = 0; i < ids.length; i++) {
                if (ids[i].equals(key)) {
                    removeIdx = i;
                    break;
                }
            }

            if (removeIdx == -1) {
                return;
            }

            // Removing the only entry sets both arrays to null rather than to empty arrays.
            if (ids.length == 1) {
                recentList.setKey(null);
                recentList.setValue(null);
            } else if (removeIdx == 0) {
                String[] newIds = new String[ids.length - 1];
                String[] newNames = new String[ids.length - 1];
                System.arraycopy(ids, 1, newIds, 0, newIds.length);
                System.arraycopy(names, 1, newNames, 0, newNames.length);
                recentList.setKey(newNames);
                recentList.setValue(newIds);
            } else if (removeIdx == ids.length - 1) {
                String[] newIds = new String[ids.length - 1];
                String[] newNames = new String[ids.length - 1];
                System.arraycopy(ids, 0, newIds, 0, newIds.length);
                System.arraycopy(names, 0, newNames, 0, newNames.length);
                recentList.setKey(newNames);
                recentList.setValue(newIds);
            } else {
                // Middle case: copy the part before removeIdx, then shift the rest left; for
                // length 5 and removeIdx 2, items 0 and 1 stay and items 3 and 4 move to 2 and 3.
                String[] newIds = new String[ids.length - 1];
                String[] newNames = new String[ids.length - 1];
                System.arraycopy(ids, 0, newIds, 0, removeIdx);
                System.arraycopy(names, 0, newNames, 0, removeIdx);
                System.arraycopy(ids, removeIdx + 1, newIds, removeIdx,
                        newIds.length - removeIdx);
                System.arraycopy(names, removeIdx + 1, newNames, removeIdx,
                        newNames.length - removeIdx);
                recentList.setKey(newNames);
                recentList.setValue(newIds);
            }

            key = recentList.serialize();
            if (key == null || key.length() == 0) {
                key = "null";
            }

            values[45] = key;
            save();
        } catch (Throwable t) {}
    }

    public final RecentList getRecent() {
        try {
            // Once built, the cached list is returned without rereading field 45.
            if (recentList != null) {
                return recentList;
            }

            String data = values[45];
            if (data == null || data.length() == 0 || data.equals("null")) {
                return null;
            }

            // Field 45 alternates keys and values separated by "|", so "a|1|b|2" gives keys a and
            // b with values 1 and 2; an odd count is rejected.
            String[] parsed = NameParser.split(data, "|", -1);

            if (parsed == null || parsed.length <= 0 || parsed.length % 2 != 0) {
                return null;
            }

            recentList = new RecentList();

            String[] keysOut = new String[parsed.length >> 1];
            String[] valuesOut = new String[parsed.length >> 1];

            for (int i = 0; i < keysOut.length; i++) {
                keysOut[i] = parsed[i << 1];
                valuesOut[i] = parsed[(i << 1) + 1];
            }

            recentList.setValue(valuesOut);
            recentList.setKey(keysOut);

            return recentList;
        } catch (Throwable t) {
            return null;
        }
    }

    public final void clearRecent() {
        try {
            recentList = null;
            values[45] = "null";
            save();
        } catch (Throwable t) {}
    }

    /**
     * Checks only the stored text, so it returns true for text that getRecent cannot parse.
     */
    public static boolean hasRecent() {
        try {
            String data = values[45];
            if (data == null || data.length() == 0 || data.equals("null")) {
                return false;
            }
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Stores "1" followed by field 16 when set, else "0", in field 46.
     */
    public final void setAutoStart(boolean start) {
        if (start) {
            values[46] = "1" + values[16];
        } else {
            values[46] = "0";
        }
        save();
    }

    /**
     * Each saver copies one runtime value into its field as text and then rewrites the whole
     * store.
     */
    public final void saveCount() {
        values[51] = String.valueOf(Ui.storedVolume);
        save();
    }

    public final void saveTotal() {
        values[52] = String.valueOf(GameConfig.levelCount);
        save();
    }

    public final void saveVipFlag() {
        if (GameConfig.loaded) {
            values[53] = "1";
        } else {
            values[53] = "0";
        }
        save();
    }

    public final void saveFullscreenFlag() {
        if (Ui.fullscreenOn) {
            values[54] = "1";
        } else {
            values[54] = "0";
        }
        save();
    }

    /**
     * Resets the shared statics so that the next getInstance builds a new instance and reloads
     * from storage; values is left unchanged until that load.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byi");
        store = null;
        instance = null;
        storeOpen = false;
        storeExists = false;
    }

    /**
     * Clears all static state, including values, so getters that catch nothing, such as
     * getSavedKey, throw until getInstance runs again.
     */
    public static void staticSuperCleaningRoutine() {
        values = null;
        store = null;
        instance = null;
        storeOpen = false;
        storeExists = false;
    }
}
