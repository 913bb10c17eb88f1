package unnamed;

import calrarel.CalraRel;

/**
 * A download for DownloadManager to keep: the bytes, the id they came under (source) and the id
 * they are stored under (target), which later reads name.
 */
public final class DownloadRequest {
    public String source;
    public String target;
    /** Stored at once rather than after the downloads before it. */
    public boolean urgent;
    private byte[] payload;

    static {
        CalraRel.classLoaded("DownloadRequest");
    }

    public void setId(String id) {
        source = id;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DownloadRequest");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
