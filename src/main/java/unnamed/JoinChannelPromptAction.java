/*
 * Opens the join-channel OK/Cancel dialog with JoinChannelConfirmAction on OK and Ui.cancelAction
 * on Cancel, then seeds the input with "#". Unlike the create prompt, no length cap is set.
 */
package unnamed;

import calrarel.CalraRel;

final class JoinChannelPromptAction implements Action
{
    static
    {
        CalraRel.classLoaded("qo");
    }

    public final void run()
    {
        String labels[] = {
            Strings.get().okLabel, Strings.get().cancelLabel
        };
        Action actions[] = {
            new JoinChannelConfirmAction(this), Ui.cancelAction
        };
        Ui.showMenu(Strings.get().joinChannelTitle, labels, actions, 4);
        Ui.inputField.setText("#");
    }

    JoinChannelPromptAction(Session screen)
    {
        owner = screen;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qo");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    final Session owner;
}
