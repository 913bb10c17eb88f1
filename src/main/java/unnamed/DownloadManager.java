package unnamed;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

/**
 * The program's stored downloads: each one is kept in a record store of its own, named after its
 * id, until it is replaced.
 */
public final class DownloadManager {
    private static DownloadManager instance;

    static {
        CalraRel.classLoaded("DownloadManager");
    }

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /** The stored bytes of a download, or null when none is stored under that id. */
    public byte[] download(String id) {
        String[] names = CalraRel.listRecordStores("DownloadManager");
        boolean stored = false;
        for (int i = 0; names != null && i < names.length; i++) {
            stored |= names[i].equals(storeName(id));
        }
        if (!stored) {
            return null;
        }
        RecordStore store = null;
        try {
            store = CalraRel.openRecordStore(storeName(id), false, "DownloadManager");
            return store.getNumRecords() > 0 ? store.getRecord(1) : null;
        } catch (Exception e) {
            return null;
        } finally {
            NameParser.closeStore(store);
        }
    }

    /**
     * Keeps a download's bytes under its target id, in place of what was stored there; there is
     * no queue, so every request is stored at once.
     */
    public void enqueue(DownloadRequest request) {
        byte[] data = request.getPayload();
        if (data == null) {
            return;
        }
        RecordStore store = null;
        try {
            CalraRel.deleteRecordStore(storeName(request.target), "DownloadManager");
        } catch (Exception e) {
        }
        try {
            store = CalraRel.openRecordStore(storeName(request.target), true, "DownloadManager");
            store.addRecord(data, 0, data.length);
        } catch (Exception e) {
        } finally {
            NameParser.closeStore(store);
        }
    }

    private static String storeName(String id) {
        return "ola3_download_" + id;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DownloadManager");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
