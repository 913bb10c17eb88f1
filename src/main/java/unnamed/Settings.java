/*
 * Keeps 55 string settings in a static array, backed one to one by records 1 to 55 of an RMS
 * store. Fields 2 and 5 are held apart in a second store, masked with a fresh random key on each
 * save. getInstance builds the single instance, whose constructor loads everything; each setter
 * writes one slot and then calls save, which rewrites all the records. Fields 2 and 5 survive a
 * restart only while slot 30 matches the MIDlet's session token. A recent-entries list is cached
 * in recentList and serialized into slot 45. The static store handle and flags are shared by the
 * open, read, write and close helpers.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

public final class Settings {
    /**
     * Setting strings by slot; slot i is stored as record i + 1. Each load replaces it with a new
     * 55-slot array, so references held elsewhere then point at the old one.
     */
    public static String[] values;
    /**
     * Marks a finished load; it is cleared at the start of load and set at its end.
     */
    private boolean loaded = false;
    /**
     * Handle to the settings store, usable only while storeOpen is true.
     */
    private static RecordStore store = null;
    /**
     * Lazily built single instance returned by getInstance.
     */
    private static Settings instance = null;
    /**
     * Guards open and close so repeated calls neither reopen nor close twice; addRecord,
     * readRecord and writeRecord do nothing while it is false.
     */
    private static boolean storeOpen = false;
    /**
     * Set by load from the list of store names; it decides whether openSettingsStore may create
     * the store.
     */
    private static boolean storeExists = false;
    /**
     * In-memory recent list; null until putRecentEntry builds it or getRecentList loads it from
     * slot 45.
     */
    private RecentList recentList;

    static {
        CalraRel.classLoaded("ym");
    }

    /**
     * Not synchronized, so a first call must not race another; creating the instance does a full
     * load from the record store.
     */
    public static Settings getInstance() {
        if (instance == null) instance = new Settings();
        return instance;
    }

    protected Settings() {
        load();
    }

    /**
     * Blanks every slot, then fills the slots from the settings store, creating the store or
     * padding it to 55 records so ids 1 to 55 can be read and written by index.
     */
    private void load() {
        values = new String[55];
        loaded = false;

        for (int i = 0; i < values.length; ++i)
            values[i] = "";

        if (!loaded) {
            String[] storeNames = CalraRel.listRecordStores("ym");
            storeExists = false;

            // The store is looked up by name first, so that openSettingsStore opens an existing
            // one without the create flag.
            if (storeNames != null && storeNames.length > 0)
                for (int l = 0; l < storeNames.length; ++l)
                    if (storeNames[l].equals("ola3_setting_record_name_38")) {
                        storeExists = true;
                        break;
                    }

            openSettingsStore();
            if (!storeExists) {
                // A fresh store gets 55 empty records, and values stays all blank.
                for (int m = 0; m < 55; ++m) addRecord("");
            } else {
                try {
                    // A store with fewer records is padded before reading, so readRecord(m + 1)
                    // finds every id; a failure while padding is ignored.
                    if (store.getNumRecords() < 55)
                        for (int m = store.getNumRecords() + 1; m <= 55; ++m) addRecord("");
                } catch (Throwable th) {
                }

                for (int m = 0; m < 55; ++m)
                    values[m] = readRecord(m + 1);
            }

            // The settings store is closed before the session check, so the second store is opened
            // on its own.
            closeSettingsStore();
            String s = values[30];
            // Java binds && before ||, so the fields are restored when both tokens are absent (a
            // null token and an empty slot 30) or when slot 30 equals the token. A null token with
            // a non-empty slot 30 takes the else branch.
            if (OlaMEMIDlet.sessionToken == null && s.length() == 0 || s.equals(OlaMEMIDlet.sessionToken)) {
                // Same session: restore the encoded fields 2 and 5 from the separate store
                RecordStore r = null;
                try {
                    r = CalraRel.openRecordStore("ola3_music_record_name_38", true, "ym");
                    String val = "";
                    String val2 = "";
                    byte[][] bytes = new byte[3][];
                    // Record 1 is the key, and records 2 and 3 are the encoded fields; any other
                    // record count leaves both fields empty. A record of one byte or less is what
                    // save writes for an empty field, so it reads back as empty.
                    if (r.getNumRecords() == 3) {
                        for (int m = 1; m <= 3; ++m)
                            bytes[m - 1] = r.getRecord(m);

                        val = bytes[1].length > 1
                                ? RecordCodec.decode(bytes[0], bytes[1])
                                : "";

                        val2 = bytes[2].length > 1
                                ? RecordCodec.decode(bytes[0], bytes[2])
                                : "";
                    }
                    values[2] = val;
                    values[5] = val2;
                    r.closeRecordStore();
                } catch (Exception ignored) {
                    // Errors are not reported; the store is closed quietly.
                    NameParser.closeStore(r);
                }
            } else {
                try {
                    try {
                        // A new session drops the saved fields: the second store is deleted (a
                        // missing store is ignored), slots 2 and 5 are blanked, and the current
                        // token, or empty, goes into slot 30 for the next save to persist.
                        CalraRel.deleteRecordStore("ola3_music_record_name_38", "ym");
                    } catch (Exception ignored) {
                    }

                    values[2] = "";
                    values[5] = "";
                    if (OlaMEMIDlet.sessionToken == null) values[30] = "";
                    else values[30] = OlaMEMIDlet.sessionToken;
                } catch (Exception ignored) {
                }
            }
            loaded = true;
        }
    }

    /**
     * Rewrites all 55 records, then the second store under a new key. It is synchronized on the
     * instance, so two saves do not interleave their use of the shared static store handle.
     */
    public final synchronized void save() {
        try {
            openSettingsStore();
            // Pads a store that has fewer than 55 records, since setRecord on a missing id fails.
            if (store.getNumRecords() < 55) {
                for (int l = store.getNumRecords() + 1; l <= 55; ++l) {
                    addRecord("");
                }

            }
            // Slot l - 1 goes to record l. Any failure ends the loop silently, and the finally
            // block still closes the store.
            for (int l = 1; l <= 55; ++l) {
                // Fields 2 and 5 are kept encoded in a separate store, only a placeholder goes here
                if (l - 1 == 2 || l - 1 == 5) {
                    writeRecord(l, "placeholder");
                    continue;
                }
                writeRecord(l, values[l - 1]);
            }
        } catch (Throwable x) {
        } finally {
            closeSettingsStore();
        }

        RecordStore r = null;
        try {
            r = CalraRel.openRecordStore("ola3_music_record_name_38", true, "ym");
            // Because each save uses a new key, the stored bytes of unchanged fields still change
            // every time.
            byte[] key = RecordCodec.generateKey();
            byte[] from2 = RecordCodec.encode(key, values[2]);
            byte[] from5 = RecordCodec.encode(key, values[5]);
            // A one-byte record stands for an empty field; load treats records of length 1 or less
            // as empty.
            if (from2 == null) from2 = new byte[1];

            if (from5 == null) from5 = new byte[1];
            // A store with exactly three records is updated in place. Otherwise the store is
            // recreated so the three adds get ids 1 to 3.
            if (r.getNumRecords() != 3) {
                if (r.getNumRecords() > 0) {
                    // Deleted record ids are not given again: a new store gives the adds ids 1 to 3
                    r.closeRecordStore();
                    CalraRel.deleteRecordStore("ola3_music_record_name_38", "ym");
                    r = CalraRel.openRecordStore("ola3_music_record_name_38", true, "ym");
                }
                r.addRecord(key, 0, key.length);
                r.addRecord(from2, 0, from2.length);
                r.addRecord(from5, 0, from5.length);
            } else {
                r.setRecord(1, key, 0, key.length);
                r.setRecord(2, from2, 0, from2.length);
                r.setRecord(3, from5, 0, from5.length);
            }
            r.closeRecordStore();
        } catch (Exception ex) {
            ex.printStackTrace();
            NameParser.closeStore(r);
        }
    }

    /**
     * Opens the settings store once, and may create it only when storeExists is false. A failure
     * only prints the trace and leaves storeOpen false, so later reads and writes do nothing.
     */
    private static void openSettingsStore() {
        if (storeOpen)
            return;
        try {
            if (storeExists) {
                store = CalraRel.openRecordStore("ola3_setting_record_name_38", false, "ym");
                storeOpen = true;
            } else {
                store = CalraRel.openRecordStore("ola3_setting_record_name_38", true, "ym");
                storeOpen = true;
            }
        } catch (Throwable x) {
            x.printStackTrace();
        }
    }

    /**
     * Appends a record holding the text's UTF-8 bytes, falling back to the platform charset if
     * encoding throws; an empty string adds a zero-length record.
     */
    private static void addRecord(String val) {
        if (!storeOpen) {
            CalraRel.out.println("addRecord error: Record store is not opened");
            return;
        }
        try {
            try {
                byte[] bytes = val.getBytes("UTF-8");
                if (bytes == null || bytes.length == 0)
                    bytes = val.getBytes();
                store.addRecord(bytes, 0, bytes.length);
            } catch (Exception ex) {
                byte[] bytes = val.getBytes();
                store.addRecord(bytes, 0, bytes.length);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * storeOpen is cleared only when the close succeeds, so a failed close leaves the store
     * counted as open.
     */
    private static void closeSettingsStore() {
        if (store == null) {
            return;
        }

        if (!storeOpen) {
            return;
        }

        try {
            store.closeRecordStore();
            storeOpen = false;
        } catch (Throwable x) {
            x.printStackTrace();
        }

    }

    /**
     * Reads record id val as UTF-8 text. Returns null when the store is not open or the handle is
     * null, and an empty string when getRecord gives null or anything throws.
     */
    private static String readRecord(int val) {
        String val2 = "";

        if (!storeOpen) {
            CalraRel.out.println("addRecord error: Record store is not opened");
            return null;
        }

        try {
            if (store == null) return null;
            byte[] bytes = store.getRecord(val);
            if (bytes == null) return "";
            try {
                val2 = new String(bytes, 0, bytes.length, "UTF-8");
            } catch (Exception ex) {
                val2 = new String(bytes, 0, bytes.length);
            }
        } catch (Throwable x) {
            x.printStackTrace();
            val2 = "";
        }

        return val2;
    }

    /**
     * Overwrites record id with UTF-8 bytes, falling back to the platform charset; errors are
     * printed and the record keeps its old content.
     */
    private static void writeRecord(int id, String val2Write) {
        if (!storeOpen) {
            CalraRel.out.println("setRecord error: Record store is not opened");
            return;
        }
        try {
            try {
                byte[] bytes = val2Write.getBytes("UTF-8");
                if (bytes == null || bytes.length == 0)
                    bytes = val2Write.getBytes();
                store.setRecord(id, bytes, 0, bytes.length);
            } catch (Exception ex) {
                byte[] bytes = val2Write.getBytes();
                store.setRecord(id, bytes, 0, bytes.length);
            }
        } catch (Throwable x) {
            x.printStackTrace();
        }
    }

    /**
     * Slots 4, 5 and 6 are returned only when user exactly matches slot 7; otherwise the result is
     * two empty strings and "0".
     */
    public static String[] getLoginInfo(String user) {
        String[] string2;
        if (user.equals(values[7]))
            string2 = new String[]{values[4], values[5], values[6]};
        else
            string2 = new String[]{"", "", "0"};
        return string2;
    }

    /**
     * Stores a text list in slot 26. Its first line is the total entry count, followed by one
     * "id2:name" line per entry whose display name is set and differs from id2, ignoring case.
     * E.g. entries (bob, "Bobby") and (amy, "AMY") give "2\nbob:Bobby". Also records the lowercase
     * user id in slot 27 and the current time in slot 25, then saves.
     */
    public final void setItemList(BuddyInfo[] statusEntries) {
        String string;
        if (statusEntries == null || statusEntries.length == 0) {
            string = "";
        } else {
            StringBuffer buffer = new StringBuffer(statusEntries.length * 30);

            buffer.append(String.valueOf(statusEntries.length));
            for (int i = 0; i < statusEntries.length; ++i) {
                if (statusEntries[i].getDisplayName() != null && statusEntries[i].getDisplayName().length() > 0) {
                    if (!statusEntries[i].getDisplayName().toLowerCase().equals(statusEntries[i].id2.toLowerCase()))
                        buffer.append("\n" + statusEntries[i].id2 + ":" + statusEntries[i].getDisplayName());
                }
            }

            string = buffer.toString();
        }

        // Ui.userId must be non-null here, or toLowerCase throws.
        values[27] = Ui.userId.toLowerCase();
        values[26] = string;
        values[25] = String.valueOf(System.currentTimeMillis());
        this.save();
    }

    public static BuddyInfo[] getItemList() {
        BuddyInfo[] statusEntry;
        // Parsing errors are swallowed and reported as null, the same as an empty slot.
        if (values[26] != null && values[26].length() > 0) {
            try {
                statusEntry = NameParser.parseEntries(values[26]);
            } catch (Throwable ignored) {
                statusEntry = null;
            }
        } else {
            statusEntry = null;
        }

        return statusEntry;
    }

    /**
     * Returns true and shows a dialog when slot 32 parses to a time later than now. Returns false
     * when that time is at or before now, or when the slot is not a number.
     */
    public final boolean checkExpiry(long now) {
        boolean expired;

        try {
            long expiry = Long.parseLong(values[32]);
            if (expiry <= now) {
                expired = false;
            } else {
                String message;
                // The lock text comes from slot 31 when it is set, else from the default lock
                // text; the formatted time from slot 32 and the suffix follow it.
                if (values[31] == null || values[31].length() <= 0) {
                    message = Strings.get().defaultLockText + " " + NameParser.formatDate(Long.parseLong(values[32]));
                } else {
                    message = values[31] + Strings.get().lockDateJoiner + NameParser.formatDate(Long.parseLong(values[32]));
                }

                String combined = String.valueOf(message) + Strings.get().lockTextSuffix;
                ExitAction3 exitAction = new ExitAction3(this);
                UnlockAction unlockAction = new UnlockAction(this);

                Ui.showDialog(
                        combined,
                        new String[]{
                                Strings.get().exitLabel,
                                Strings.get().unlockLabel
                        },
                        new Action[]{
                                exitAction,
                                unlockAction
                        },
                        1
                );

                expired = true;
            }
        } catch (Exception ignored) {
            expired = false;
        }

        return expired;
    }

    public final void setSessionToken(String token) {
        // A null token leaves slot 33 and the store untouched.
        if (token == null) return;
        values[33] = token;
        save();
    }

    public static String getSessionToken() {
        return values[33];
    }

    /**
     * Maps slot 37's text "1", "2" or "3" to that number; anything else, including a null slot,
     * gives 0.
     */
    public static int getLineCount() {
        int mode = 0;

        try {
            if (values[37].equals("1")) mode = 1;
            else if (values[37].equals("2")) mode = 2;
            else if (values[37].equals("3")) mode = 3;
        } catch (Exception ex) {
        }
        return mode;
    }

    /**
     * Slot 42 equal to "1" gives 1; anything else gives 0.
     */
    public static int getColumnCount() {
        int flag = 0;

        try {
            if (values[42].equals("1")) flag = 1;
            else flag = 0;
        } catch (Exception ex) {
        }
        return flag;
    }

    /**
     * A null name is stored as the text "null", which getUserName also returns for an empty slot.
     */
    public final void setUserName(String userName) {
        if (userName == null) values[38] = "null";
        else values[38] = userName;

        save();
    }

    public static String getUserName() {
        if (values[38] == null || values[38].length() == 0) return "null";
        return values[38];
    }

    /**
     * Stores the domain in slot 39 and, in slot 40, the lowercase login id it belongs to ("n" when
     * there is none), so getDomain can ignore a domain saved under another login.
     */
    public final void setDomain(String domain) {
        if (domain == null || domain.length() == 0) values[39] = "null";
        else values[39] = domain;
        if (Ui.loginId == null) values[40] = "n";
        else values[40] = Ui.loginId.toLowerCase();
        save();
    }

    /**
     * Gives null unless both slots hold real values and slot 40 matches the current login id,
     * ignoring case. E.g. slot 40 "ann" with login "Ann" returns slot 39, but with login "bob" it
     * returns null.
     */
    public static String getDomain() {
        if (values[39] == null || values[39].length() == 0 || values[39].equals("null")) return null;
        if (values[40] == null || values[40].length() == 0 || values[40].equals("null")) return null;
        if (!values[40].toLowerCase().equals(Ui.loginId == null ? "n" : Ui.loginId.toLowerCase())) return null;
        return values[39];
    }

    /**
     * Adds or renames an entry in the in-memory recent list and writes its serialized form to slot
     * 45. A known entryId only has its name replaced in place; a new one goes first. Errors are
     * swallowed.
     */
    public final void putRecentEntry(String displayName, String entryId) {
        try {
            if (displayName == null || displayName.length() == 0 || entryId == null || entryId.length() == 0)
                return;
            // With no cached list, a new one-entry list is started; getRecentList is what fills
            // the cache from slot 45.
            if (recentList == null) {
                recentList = new RecentList();
                String[] names = new String[]{displayName};
                String[] strArray = new String[]{entryId};
                recentList.setKeys(names);
                recentList.setValues(strArray);
            } else {
                String[] names = recentList.getKeys();
                String[] ids = recentList.getValues();
                if (names != null && ids != null && names.length != 0 && ids.length != 0) {
                    int i;
                    for (i = 0; i < ids.length; ++i) {
                        if (ids[i].equals(entryId)) {
                            names[i] = displayName;
                            break;
                        }
                    }

                    if (i >= ids.length) {
                        // New entry goes first; the list holds at most 30 entries
                        int newLength = names.length + 1;
                        // At the cap the last entry falls off: with 30 entries, newLength stays
                        // 30, so only the first 29 old entries are copied after the new one.
                        if (newLength > 30) {
                            newLength = 30;
                        }

                        String[] newNames = new String[newLength];
                        String[] newIds = new String[newLength];
                        newNames[0] = displayName;
                        newIds[0] = entryId;
                        System.arraycopy(names, 0, newNames, 1, newLength - 1);
                        System.arraycopy(ids, 0, newIds, 1, newLength - 1);
                        recentList.setKeys(newNames);
                        recentList.setValues(newIds);
                    }
                } else {
                    String[] newNames = new String[]{displayName};
                    String[] newIds = new String[]{entryId};
                    recentList.setKeys(newNames);
                    recentList.setValues(newIds);
                }
            }
            String serialized = recentList.serialize();
            // "null" marks an empty list in slot 45, which is the value getRecentList and
            // hasRecentList test for.
            if (serialized == null || serialized.length() == 0) {
                serialized = "null";
            }

            values[45] = serialized;
            save();
        } catch (Throwable x) {
        }

    }

    /**
     * Removes the first entry with the given id from the cached list, keeping the rest in order,
     * then saves. Does nothing if no list is cached or the id is absent.
     */
    public final void removeRecentEntry(String entryId) {
        try {
            if (entryId == null || entryId.length() == 0) return;
            String[] ids;
            if (recentList == null) return;
            ids = recentList.getValues();
            String[] keys = recentList.getKeys();
            if (ids == null || ids.length == 0) return;
            int i = 0;
            while (i < ids.length) {
                if (ids[i].equals(entryId)) {
                    String[] arrValues;
                    String[] arrKeys;
                    // Removing the only entry sets both arrays to null instead of making empty
                    // arrays.
                    if (ids.length == 1) {
                        recentList.setKeys(null);
                        recentList.setValues(null);
                    } else if (i == 0) {
                        arrValues = new String[ids.length - 1];
                        arrKeys = new String[ids.length - 1];
                        System.arraycopy(ids, 1, arrValues, 0, arrValues.length);
                        System.arraycopy(keys, 1, arrKeys, 0, arrKeys.length);
                        recentList.setKeys(arrKeys);
                        recentList.setValues(arrValues);
                    } else if (i == ids.length - 1) {
                        arrValues = new String[ids.length - 1];
                        arrKeys = new String[ids.length - 1];
                        System.arraycopy(ids, 0, arrValues, 0, arrValues.length);
                        System.arraycopy(keys, 0, arrKeys, 0, arrKeys.length);
                        recentList.setKeys(arrKeys);
                        recentList.setValues(arrValues);
                    } else {
                        // A middle removal copies both halves around i; e.g. ids [a, b, c] with i
                        // = 1 copy [a], then [c] to index 1, giving [a, c].
                        arrValues = new String[ids.length - 1];
                        arrKeys = new String[ids.length - 1];
                        System.arraycopy(ids, 0, arrValues, 0, i);
                        System.arraycopy(keys, 0, arrKeys, 0, i);
                        System.arraycopy(ids, i + 1, arrValues, i, arrValues.length - i);
                        System.arraycopy(keys, i + 1, arrKeys, i, arrKeys.length - i);
                        recentList.setKeys(arrKeys);
                        recentList.setValues(arrValues);
                    }

                    String serialized;
                    if ((serialized = recentList.serialize()) == null || serialized.length() == 0) {
                        serialized = "null";
                    }

                    values[45] = serialized;
                    save();
                    break;
                }
                ++i;
            }
        } catch (Throwable x) {
        }

    }

    /**
     * Returns the cached list, or parses slot 45 and caches the result. Stored text with an odd or
     * zero piece count yields null and is not cached.
     */
    public final RecentList getRecentList() {
        RecentList result;
        try {
            if (recentList != null)
                result = recentList;
            else {
                String string;
                if ((string = values[45]) != null && string.length() != 0 && !string.equals("null")) {
                    String[] strings;
                    // Stored as alternating name|id pairs
                    if ((strings = NameParser.split(string, "|", -1)) != null && strings.length > 0 && strings.length % 2 == 0) {
                        recentList = new RecentList();
                        String[] names = new String[strings.length >> 1];
                        String[] ids = new String[strings.length >> 1];
                        for (int i = 0; i < names.length; ++i) {
                            // Even-numbered pieces are names and odd-numbered ones are ids; e.g.
                            // "Ann|a1|Bob|b2" gives names [Ann, Bob] and ids [a1, b2].
                            names[i] = strings[i << 1];
                            ids[i] = strings[(i << 1) + 1];
                        }

                        recentList.setValues(ids);
                        recentList.setKeys(names);
                        return recentList;
                    }

                    result = null;
                } else {
                    result = null;
                }
            }
        } catch (Throwable x) {
            result = null;
        }
        return result;
    }

    /**
     * Drops the cache and writes the "null" marker, so hasRecentList and getRecentList see no
     * list.
     */
    public final void clearRecentList() {
        try {
            recentList = null;
            values[45] = "null";
            save();
        } catch (Throwable x) {
        }

    }

    /**
     * True only for a non-empty slot 45 other than "null"; it does not check that the text parses.
     */
    public static boolean hasRecentList() {
        boolean result;
        try {
            String s;
            if ((s = values[45]) != null && s.length() != 0) {
                if (s.equals("null")) {
                    result = false;
                } else {
                    result = true;
                }
            } else {
                result = false;
            }
        } catch (Throwable x) {
            result = false;
        }
        return result;
    }

    public final void setAutoLogin(boolean start) {
        // Turning auto-login on stores "1" followed by slot 16; turning it off stores "0".
        if (start) values[46] = "1" + values[16];
        else values[46] = "0";
        save();
    }

    /**
     * This and the next three writers each copy one runtime value into one of slots 51 to 54 and
     * then save the whole store.
     */
    public final void saveVolume() {
        values[51] = String.valueOf(Ui.storedVolume);
        save();
    }

    public final void saveCounter() {
        values[52] = String.valueOf(GameConfig.levelCount);
        save();
    }

    public final void saveVipFlag() {
        if (GameConfig.loaded) values[53] = "1";
        else values[53] = "0";
        save();
    }

    public final void saveFullscreenFlag() {
        if (Ui.fullscreenOn) values[54] = "1";
        else values[54] = "0";
        save();
    }

    /**
     * Resets the store handle, singleton and flags as on a first class load; values is left as it
     * is until the next load.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ym");
        store = null;
        instance = null;
        storeOpen = false;
        storeExists = false;
    }

    /**
     * Drops the settings array and the singleton; the static getters need getInstance to run again
     * before they are used.
     */
    public static void staticSuperCleaningRoutine() {
        values = null;
        store = null;
        instance = null;
        storeOpen = false;
        storeExists = false;
    }
}
