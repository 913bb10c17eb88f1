/*
 * Adds the stored host and port as a buddy, reloads the buddy field and closes the dialog.
 */
package unnamed;

final class JoinServerAction implements Action { 

    private final String host;
    private final int port;
    
    JoinServerAction(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public final void run() {
        // The port is narrowed to a short, so 40000 becomes -25536.
        Network.getInstance().addBuddy(host, (short)port);
        Ui.buddyField.reload();
        Ui.closeDialog();
    }
}
