/*
 * Requests a refresh of the selected server by calling the screen's focusMiddle.
 */
package unnamed;

final class RefreshServerListAction implements Action { 
    
    private ServerListScreen screen;

    RefreshServerListAction(ServerListScreen s) {
        screen = s;
    }

    public final void run() {
        screen.focusMiddle();
    }
}
