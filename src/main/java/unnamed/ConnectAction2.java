/*
 * OK action of LoginAction's mode-1 confirmation dialog: it holds the lowercased user name, the
 * password and the login type captured when the dialog was built, then hides the progress display
 * and starts the three-argument network connect.
 */
package unnamed;

import calrarel.CalraRel;

final class ConnectAction2 implements Action {

    // Fields
    private final String userName;
    private final String password;
    /**
     * Login type from LoginAction: 1 when the password is remembered, 2 when it is not.
     */
    private final short network;

    static {
        CalraRel.classLoaded("bns");
    }

    // Constructor
    ConnectAction2(LoginAction loginAction, String username, String password, short networkType) {
        this.userName = username;
        this.password = password;
        this.network = networkType;
    }

    public final void run() {
        // Hide progress
        Ui.hideProgress();

        // Connect to network
        Network.getInstance().connect(this.userName, this.password, this.network);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bns");
    }

    public static void staticSuperCleaningRoutine() {}
}
