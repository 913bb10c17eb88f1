/*
 * Applies the confirmed toggle. It syncs setting slot 19 with the toggle, then sets the network
 * mode to 1, marks chat as inactive, sets menu status 1, refreshes the view and returns to the
 * main view.
 */
package unnamed;

import calrarel.CalraRel;

final class OnlineToggleTask implements Action {
    private OnlineMenuTask parent;

    static {
        CalraRel.classLoaded("buz");
    }

    OnlineToggleTask(OnlineMenuTask parent) {
        this.parent = parent;
    }

    public final void run() {
        Ui.clearInput();
        Ui.closeMenu();
        // A toggle value of 1 stores "1". Any other value stores "0", but only if the slot
        // currently holds "1".
        if (this.parent.parent.toggle.getValue() == 1) {
            // save runs only when slot 19 actually changes, so a slot that already matches causes
            // no store write.
            if (!SettingsStore.values[19].equals("1")) {
                SettingsStore.values[19] = "1";
                SettingsStore.getInstance().save();
            }
        } else if (SettingsStore.values[19].equals("1")) {
            SettingsStore.values[19] = "0";
            SettingsStore.getInstance().save();
        }

        Network.getInstance().setMode((byte) 1);
        Ui.chatActive = false;
        Ui.menu.setStatus((short) 1);
        Ui.refreshView();
        Ui.showMain();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
