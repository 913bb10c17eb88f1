package unnamed;

import calrarel.CalraRel;

final class ServerCallAction implements Action {

    // Fields
    private final String address;
    private final int port;

    static {
        CalraRel.classLoaded("bo");
    }

    // Constructor
    ServerCallAction(String address, int port) {
        this.address = address;
        this.port = port;
    }

    public final void run() {
        // Connect to server
        AppContext.getInstance().connectServer(this.address, (short) this.port);

        // Show call screen
        App.showCallScreen();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bo");
    }

    public static void staticSuperCleaningRoutine() {}
}
