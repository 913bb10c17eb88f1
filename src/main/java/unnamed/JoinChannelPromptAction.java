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
            AppConfig.get().okLabel, AppConfig.get().cancelLabel
        };
        // Confirm is at index 0 and cancel at index 1, matching the label order.
        Action actions[] = {
            new JoinChannelConfirmAction(this), App.cancelAction
        };
        App.showDialog(AppConfig.get().joinChannelTitle, labels, actions, 4);
        // Prefills '#' after the dialog is shown; unlike the create prompt, no maximum length is
        // set.
        App.inputDialog.setText("#");
    }

    JoinChannelPromptAction(MenuScreen screen)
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

    final MenuScreen owner;
}
