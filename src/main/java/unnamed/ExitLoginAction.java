/*
 * Replaces the message screen's items with the login and home items, then sets command 13 with -1.
 */
package unnamed;

final class ExitLoginAction implements Action {

    private MessageScreen screen;

    ExitLoginAction(MessageScreen s) {
        screen = s;
    }

    public final void run() {
        screen.clearItems();
        screen.addItem(GameConfig.getLoginItem());
        screen.addItem(GameConfig.getHomeItem());
        screen.setCommand(13, -1);
    }
}
