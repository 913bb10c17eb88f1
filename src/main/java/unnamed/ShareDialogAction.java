package unnamed;

import calrarel.CalraRel;

final class ShareDialogAction implements Action
{
    static
    {
        CalraRel.classLoaded("qv");
    }

    ShareDialogAction(MenuScreen screen)
    {
    }

    public final void run()
    {
        // Without share support only a message is shown, and no dialog opens.
        if(!ShareSupport.available)
        {
            App.showMessage(AppConfig.get().shareUnavailableText);
            return;
        } else
        {
            // Send is at index 0 and cancel at index 1, matching the label order.
            Action actions[] = new Action[2];
            actions[1] = App.cancelAction;
            actions[0] = new ShareMessageAction(this);
            App.showDialog(AppConfig.get().shareDialogTitle, new String[] {
                AppConfig.get().sendLabel, AppConfig.get().cancelLabel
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
