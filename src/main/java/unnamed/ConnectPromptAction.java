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
        // OK is paired with the confirm action, Cancel with the shared cancel action.
        String labels[] = {
            AppConfig.get().okLabel, AppConfig.get().cancelLabel
        };
        Action actions[] = {
            new ConnectPromptConfirmAction(this), App.cancelAction
        };
        App.showDialog(AppConfig.get().connectDialogTitle, labels, actions, 4);
    }

    ConnectPromptAction(MenuScreen screen)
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
     * ConnectPromptConfirmAction reads this to set the screen's waiting flag.
     */
    final MenuScreen owner;
}
