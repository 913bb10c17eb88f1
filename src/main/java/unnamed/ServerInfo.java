package unnamed;

import calrarel.CalraRel;

/** An entry of the server's directory: its id, its name and how many it holds. */
public final class ServerInfo {
    private final long id;
    private final String name;
    private final int maxCount;

    static {
        CalraRel.classLoaded("ServerInfo");
    }

    public ServerInfo(long id, String name, int maxCount) {
        this.id = id;
        this.name = name;
        this.maxCount = maxCount;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ServerInfo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
