/*
 * Closes the dialog and opens a two-item choice under the VIP menu title; the first item runs
 * OpenVipOptionsAction and the second runs whatever Ui.defaultAction holds at this moment.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowOptionsMenuAction implements Action {
    static {
        CalraRel.classLoaded("bba");
    }

    @Override
    public final void run() {
        Ui.closeDialog();
        String[] options = new String[2];
        options[0] = Strings.get().vipOptionLabel;
        options[1] = Strings.get().defaultOptionLabel;
        // Sized from options, so each label and its action share an index.
        Action[] actions = new Action[options.length];
        actions[0] = new OpenVipOptionsAction(this);
        actions[1] = Ui.defaultAction;
        Ui.showChoice(Strings.get().vipMenuTitle, options, actions, 4);
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bba");
    }
}
