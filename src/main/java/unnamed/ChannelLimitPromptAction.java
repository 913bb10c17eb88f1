package unnamed;

import calrarel.CalraRel;

final class ChannelLimitPromptAction implements Action2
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
            AppConfig.getInstance().okLabel, AppConfig.getInstance().cancelLabel
        };
        // OK runs ValidateChannelNameAction, which checks the text before anything is sent.
        Action2 actions[] = {
            new ValidateChannelNameAction(this), App.cancelAction
        };
        App.showDialog(AppConfig.getInstance().createChannelTitle, labels, actions, 4);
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
