/*
 * Leaves the current directory through Ui; the screen argument is ignored.
 */
package unnamed;

final class OpenGameAction implements Action
{
    OpenGameAction(ServerListScreen screen) {
    }

    public final void run() {
       Ui.leaveDirectory();
    }
}
