package unnamed;

import calrarel.CalraRel;

final class ChannelLimitPromptAction implements Action
{
    static
    {
        CalraRel.classLoaded("qq");
    }

    ChannelLimitPromptAction(MenuScreen screen)
    {
    }

    public final void run()
    {
        String labels[] = {
            AppConfig.get().okLabel, AppConfig.get().cancelLabel
        };
        // OK runs ValidateChannelNameAction, which checks the text before anything is sent.
        Action actions[] = {
            new ValidateChannelNameAction(this), App.cancelAction
        };
        App.showDialog(AppConfig.get().createChannelTitle, labels, actions, 4);
        // Prefills '#' and caps input at 50 characters, both after the dialog is shown.
        App.inputDialog.setText("#");
        App.inputDialog.setMaxLength(50);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qq");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
