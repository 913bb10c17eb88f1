/*
 * Persists a version number and icon bytes in a two-record RMS store and hands the icon to
 * NumberImages, keeping the version in GameConfig.retryCount. loadVipIcon does its work once per
 * setting of the loaded flag. saveVipIcon loads first, so it can compare the incoming version
 * before rewriting the store.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

public final class VipIconStore {
    private static boolean loaded = false;

    static {
        CalraRel.classLoaded("yu");
    }

    public static void loadVipIcon() {
        RecordStore recordStore;
        if (loaded) {
            return;
        }

        try {
            recordStore = CalraRel.openRecordStore("ola3_vip_icon_38", true, "yu");

            try {
                // Record 1 holds the version as decimal text and record 2 the raw icon; a new
                // empty store throws here and leaves the version at 0.
                GameConfig.retryCount = Integer.parseInt(new String(recordStore.getRecord(1)));
                byte[] iconBytes = recordStore.getRecord(2);

                NumberImages.getInstance().load(iconBytes);

                recordStore.closeRecordStore();
            } catch (Exception ex) {
                GameConfig.retryCount = 0;
                recordStore.closeRecordStore();
            }
        } catch (Exception ex) {
            GameConfig.retryCount = 0;
        }

        // Set even after a failure, so later calls do not retry until a static reset clears it.
        loaded = true;
    }

    public static void saveVipIcon(int version, byte[] iconData) {
        RecordStore recordStore = null;

        if (!loaded)
            loadVipIcon();

        // Version 0 or an unchanged version writes nothing, so the icon is stored and reloaded
        // only when the version differs.
        if (version == 0 || version == GameConfig.retryCount) {
            return;
        }

        try {
            recordStore = CalraRel.openRecordStore("ola3_vip_icon_38", true, "yu");

            if (recordStore.getNumRecords() != 2) {
                // Record ids are not reused after deletion, so a store with the wrong record count
                // is recreated so the two adds get ids 1 and 2.
                if (recordStore.getNumRecords() > 0) {
                    recordStore.closeRecordStore();
                    CalraRel.deleteRecordStore("ola3_vip_icon_38", "yu");
                    recordStore = CalraRel.openRecordStore("ola3_vip_icon_38", true, "yu");
                }

                byte[] content;
                {
                    content = String.valueOf(version)
                            .getBytes();
                }

                recordStore.addRecord(content, 0, content.length);
                recordStore.addRecord(iconData, 0, iconData.length);
            } else {
                byte[] content = String.valueOf(version)
                        .getBytes();

                recordStore.setRecord(1, content, 0, content.length);
                recordStore.setRecord(2, iconData, 0, iconData.length);
            }

            // Updated only after both records are written; if anything throws first, the old
            // version stays.
            GameConfig.retryCount = version;

            NumberImages.getInstance().load(iconData);

            recordStore.closeRecordStore();
        } catch (Exception ignored) {
            NameParser.closeStore(recordStore);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yu");
        loaded = false;
    }

    public static void staticSuperCleaningRoutine() {
        loaded = false;
    }
}
