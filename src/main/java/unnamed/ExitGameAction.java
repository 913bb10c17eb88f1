/*
 * Resets the server list to the login and home items, then sends it key code 13 with -1.
 */
package unnamed;

final class ExitGameAction implements Action {

    private ServerListScreen screen;

    ExitGameAction(ServerListScreen s) {
        screen = s;
    }

    public final void run() {
        screen.clear();
        screen.addItem(GameConfig.getLoginItem());
        screen.addItem(GameConfig.getHomeItem());
        screen.pressKey(13, -1);
    }
}
