/*
 * Opens a Send/Cancel dialog titled with the request title and style 4, whose Send button runs
 * ConfirmMeSendAction; the constructor's Session is discarded.
 */
package unnamed;

import calrarel.CalraRel;

final class MeSetupAction implements Action
{
    static
    {
        CalraRel.classLoaded("qd");
    }

    MeSetupAction(Session screen)
    {
    }

    public final void run()
    {
        String labels[] = {
            Strings.get().sendLabel, Strings.get().cancelLabel
        };
        // Actions line up with labels by position: Send runs the confirm action, Cancel the shared
        // Ui.cancelAction.
        Action actions[] = {
            new ConfirmMeSendAction(this), Ui.cancelAction
        };
        Ui.showMenu(Strings.get().requestTitle, labels, actions, 4);
        // Input is enabled and capped at 140 characters only after showMenu has opened the
        // dialog.
        Ui.inputField.active = true;
        Ui.inputField.setMaxLength(140);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qd");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
