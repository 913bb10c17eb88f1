/*
 * Dialog action that calls Network.deleteBuddy with the stored string and number, then closes the
 * dialog.
 */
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
        // Pass the address and port to Network.deleteBuddy
        Network.getInstance().deleteBuddy(this.address, (short) this.port);

        // Close the dialog
        Ui.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bo");
    }

    public static void staticSuperCleaningRoutine() {}
}
