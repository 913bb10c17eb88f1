/*
 * Keeps an image and its version number in the "ola3_vip_icon_38" record store and feeds both into
 * the running program. load reads record 1 into GameConfig.retryCount and passes record 2 to
 * NumberImages, at most once per loaded state. save first makes sure load has run, so the version
 * comparison sees the stored value, then writes a newer version and image and updates the same two
 * places. Any failure during load leaves the version at 0.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

/**
 * Caches the VIP icon image to a RecordStore.
 *
 * Stored as 2 records:
 *   record 1: version number as text (compared with the current version)
 *   record 2: image bytes
 */
public final class VipIconCache {

    private static boolean loaded = false;

    static {
        CalraRel.classLoaded("byq");
    }

    public static void load() {
        if (loaded) {
            return;
        }

        try {
            RecordStore store = CalraRel.openRecordStore(
                    "ola3_vip_icon_38", true, "byq");

            try {
                GameConfig.retryCount = Integer.parseInt(
                        new String(store.getRecord(1)));

                byte[] imgData = store.getRecord(2);
                NumberImages.getInstance().load(imgData);
                store.closeRecordStore();
            } catch (Exception ex) {
                GameConfig.retryCount = 0;
                store.closeRecordStore();
            }
        } catch (Exception ex) {
            GameConfig.retryCount = 0;
        }

        // Set even after a failure, so a missing or damaged store is not read again on later
        // calls.
        loaded = true;
    }

    public static void save(int version, byte[] imageData) {
        if (!loaded) {
            load();
        }

        // Version 0 means none, and an equal version means the cached image is current, so nothing
        // is written.
        if (version == 0 || version == GameConfig.retryCount) {
            return;
        }

        RecordStore store = null;
        try {
            store = CalraRel.openRecordStore(
                    "ola3_vip_icon_38", true, "byq");

            // A store with any other record count is deleted and recreated, so the two adds get
            // ids 1 and 2, the ids load reads.
            if (store.getNumRecords() != 2) {
                if (store.getNumRecords() > 0) {
                    store.closeRecordStore();
                    CalraRel.deleteRecordStore(
                            "ola3_vip_icon_38", "byq");
                    store = CalraRel.openRecordStore(
                            "ola3_vip_icon_38", true, "byq");
                }

                byte[] verBytes = String.valueOf(version).getBytes();
                store.addRecord(verBytes, 0, verBytes.length);
                store.addRecord(imageData, 0, imageData.length);
            } else {
                byte[] verBytes = String.valueOf(version).getBytes();
                store.setRecord(1, verBytes, 0, verBytes.length);
                store.setRecord(2, imageData, 0, imageData.length);
            }

            // Updated only after both records are written; an exception skips this and keeps the
            // previous version in memory.
            GameConfig.retryCount = version;
            NumberImages.getInstance().load(imageData);
            store.closeRecordStore();
        } catch (Exception ex) {
            NameParser.closeStore(store);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byq");
        loaded = false;
    }

    public static void staticSuperCleaningRoutine() {
        loaded = false;
    }
}
