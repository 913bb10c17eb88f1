/*
 * Opens an OK/Cancel dialog titled with the block title, passing style value 4; OK runs a
 * ConnectPromptConfirmAction created with this prompt, which joins the typed channel.
 */
package unnamed;

import calrarel.CalraRel;

final class ConnectPromptAction implements Action
{
    static
    {
        CalraRel.classLoaded("qi");
    }

    public final void run()
    {
        String labels[] = {
            Strings.get().okLabel, Strings.get().cancelLabel
        };
        // Actions line up with labels by position, so OK pairs with the confirm action and Cancel
        // with the shared Ui.cancelAction.
        Action actions[] = {
            new ConnectPromptConfirmAction(this), Ui.cancelAction
        };
        Ui.showMenu(Strings.get().blockTitle, labels, actions, 4);
    }

    ConnectPromptAction(Session screen)
    {
        owner = screen;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qi");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    /**
     * ConnectPromptConfirmAction reads this to set the screen's changed flag.
     */
    final Session owner;
}
