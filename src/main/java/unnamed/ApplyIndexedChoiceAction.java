/*
 * When run, sends an update for the named buddy through Network, sets Ui.buddyField's filter to
 * the same short-cast index, then dismisses the popup rather than closing a dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class ApplyIndexedChoiceAction implements Action {
    private final String name;
    private final int index;

    static {
        CalraRel.classLoaded("bak");
    }

    ApplyIndexedChoiceAction(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public final void run() {
        Network.getInstance().updateBuddy(this.name, (short) this.index);
        Ui.buddyField.setFilter((short) this.index);
        Ui.dismissPopup();
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bak");
    }
}
