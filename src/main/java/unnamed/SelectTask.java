/*
 * The select key's action on a ConversationScreen. When list.isEmpty() returns true, the current
 * node is treated as a Group: one with a tooltip is opened through openEntry, and any other is
 * toggled. Otherwise, a node titled mediaTitle opens through openPart, and any other moves the
 * cursor to the middle.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectTask
implements Action {
    private ConversationScreen owner;

    static {
        CalraRel.classLoaded("bod");
    }

    SelectTask(ConversationScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void run() {
        MenuNode menuNode;
        if (this.owner.list.isEmpty()) {
            menuNode = this.owner.list.current();
            if (((Group)menuNode).tooltip != null) {
                this.owner.openEntry((Group)menuNode);
            } else {
                this.owner.list.toggleCurrent();
            }
            return;
        }
        menuNode = this.owner.list.current();
        if (menuNode.getTitle().equals(Strings.get().mediaTitle)) {
            this.owner.openPart(menuNode);
        } else {
            this.owner.focusMiddle();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bod");
    }

    public static void staticSuperCleaningRoutine() {}
}
