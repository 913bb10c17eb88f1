/*
 * Shows the wait indicator, then asks the network layer to disconnect.
 */
package unnamed;

final class DisconnectAction2 implements Action 
{
    DisconnectAction2(MessageScreen screen) {
    }

    public final void run() {
        Ui.showWait();
        Network.getInstance().disconnect();
    }
}
