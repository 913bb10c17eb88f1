/*
 * Replaces the session's items with four fixed entries, back, home, FAQ and close, in that order,
 * and sets command 13 to -1.
 */
package unnamed;

import calrarel.CalraRel;

final class LoadListAction implements Action {
    static {
        CalraRel.classLoaded("bph");
    }

    LoadListAction(Session session) { this.session = session; }
    public final void run() {
        // Clearing first stops repeated runs from stacking the entries.
        session.clearItems();
        session.addItem(Session.getBackButton(session));
        session.addItem(Session.getHomeButton(session));
        session.addItem(GameConfig.getFaqCommand());
        session.addItem(GameConfig.getCloseCommand());
        session.setCommand(13, -1);
    }
    private Session session;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bph");
    }

    public static void staticSuperCleaningRoutine() {}
}
