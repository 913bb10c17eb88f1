/*
 * Clears the current node's children, then enters the room whose id is that node's subtitle.
 */
package unnamed;

final class ResumeGameAction implements Action { 

    private MainScreen owner;

    ResumeGameAction(MainScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        Ui.showWait();
        
        try {
            MenuNode current = owner.tree.getCurrentNode();
            current.setChildren(null);
            Network.getInstance().enterRoom(
                Long.parseLong(current.getSubtitle()), 0);
        } catch (Exception e) {
            Ui.goHome();
        }
    }
}
