/*
 * Rebuilds the session's item list with one button per GameConfig menu item, then sets command 13
 * from the page index when there are at most six items, or to -1 otherwise.
 */
package unnamed;

import calrarel.CalraRel;

final class BuildListAction implements Action {
    static {
        CalraRel.classLoaded("bpz");
    }

    BuildListAction(Session session) { this.session = session; }
    public final void run() {
        // Clearing first stops repeated runs from stacking old buttons.
        session.clearItems();
        for (int i = 0; i < GameConfig.menuItems.length; i++) {
            // Each button carries its index i, so ItemSelectAction2 can find the matching menu
            // item.
            session.addItem(new Button(GameConfig.menuItems[i].getLabel(), new ItemSelectAction2(this, i)));
        }
        // Example: seven menu items give -1; six give Session.getPageIndex(session).
        if (GameConfig.menuItems.length <= 6)
            session.setCommand(13, Session.getPageIndex(session));
        else
            session.setCommand(13, -1);
    }
    private Session session;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpz");
    }

    public static void staticSuperCleaningRoutine() {}
}
