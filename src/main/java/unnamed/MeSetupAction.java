package unnamed;

import calrarel.CalraRel;

final class MeSetupAction implements Action
{
    static
    {
        CalraRel.classLoaded("qd");
    }

    MeSetupAction(MenuScreen screen)
    {
    }

    public final void run()
    {
        // Labels and actions are paired by index: confirm first, cancel second.
        String labels[] = {
            AppConfig.get().meConfirmLabel, AppConfig.get().cancelLabel
        };
        Action actions[] = {
            new ConfirmMeSendAction(this), App.cancelAction
        };
        App.showDialog(AppConfig.get().meDialogTitle, labels, actions, 4);
        // Input is enabled and capped at 140 characters only after showDialog has opened the
        // dialog.
        App.inputDialog.enabled = true;
        App.inputDialog.setMaxLength(140);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qd");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
