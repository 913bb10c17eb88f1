/*
 * Opens the create-channel OK/Cancel dialog with ValidateChannelNameAction on OK, then seeds the
 * input with "#" and caps it at 50 characters.
 */
package unnamed;

import calrarel.CalraRel;

final class CreateChannelPromptAction implements Action
{
    static
    {
        CalraRel.classLoaded("qq");
    }

    CreateChannelPromptAction(Session screen)
    {
    }

    public final void run()
    {
        String labels[] = {
            Strings.get().okLabel, Strings.get().cancelLabel
        };
        Action actions[] = {
            new ValidateChannelNameAction(this), Ui.cancelAction
        };
        Ui.showMenu(Strings.get().createChannelTitle, labels, actions, 4);
        // The seeded '#' matches the prefix ValidateChannelNameAction adds when it is missing.
        Ui.inputField.setText("#");
        Ui.inputField.setMaxLength(50);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qq");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
