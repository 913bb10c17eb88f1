/*
 * Shows an unavailable message when ShareSupport.available is false; otherwise opens a Send/Cancel
 * dialog with style 23 whose Send runs ShareMessageAction.
 */
package unnamed;

import calrarel.CalraRel;

final class ShareDialogAction implements Action
{
    static
    {
        CalraRel.classLoaded("qv");
    }

    ShareDialogAction(Session screen)
    {
    }

    public final void run()
    {
        if(!ShareSupport.available)
        {
            Ui.showMessage(Strings.get().shareUnavailableText);
            return;
        } else
        {
            // The array is filled out of order, but the indexes keep Send at 0 and Cancel at 1 to
            // match the labels.
            Action actions[] = new Action[2];
            actions[1] = Ui.cancelAction;
            actions[0] = new ShareMessageAction(this);
            Ui.showMenu(Strings.get().shareDialogTitle, new String[] {
                Strings.get().sendLabel, Strings.get().cancelLabel
            }, actions, 23);
            return;
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qv");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
