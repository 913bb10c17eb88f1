package unnamed;

import calrarel.CalraRel;

/**
 * The recent-contacts list kept by SettingsStore in slot 45: names (keys) paired by position with
 * ids (values), newest first.
 */
public final class RecentList {
    private String[] keys;
    private String[] values;

    static {
        CalraRel.classLoaded("RecentList");
    }

    public RecentList() {
    }

    public final String[] getKeys() {
        return this.keys;
    }

    public final String[] getValues() {
        return this.values;
    }

    /** Null clears the names. */
    public final void setKey(String[] keys) {
        this.keys = keys;
    }

    /** Null clears the ids. */
    public final void setValue(String[] values) {
        this.values = values;
    }

    /** The same as setKey, under the name Settings calls. */
    public final void setKeys(String[] keys) {
        this.keys = keys;
    }

    /** The same as setValue, under the name Settings calls. */
    public final void setValues(String[] values) {
        this.values = values;
    }

    /**
     * "name|id|name|id..." in list order, which SettingsStore.getRecent splits on "|" into pairs.
     * A "|" inside a name or id becomes a space, because the loader does not unescape and would
     * drop the whole list. Returns null when the list is empty; callers then store "null".
     */
    public final String serialize() {
        if (this.keys == null || this.values == null) {
            return null;
        }
        int count = Math.min(this.keys.length, this.values.length);
        if (count == 0) {
            return null;
        }
        StringBuffer text = new StringBuffer(count * 24);
        for (int i = 0; i < count; ++i) {
            if (i > 0) {
                text.append('|');
            }
            text.append(clean(this.keys[i]));
            text.append('|');
            text.append(clean(this.values[i]));
        }
        return text.toString();
    }

    private static String clean(String text) {
        return text == null ? "" : text.replace('|', ' ');
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RecentList");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
