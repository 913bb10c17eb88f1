package unnamed;

import calrarel.CalraRel;

final class ShowNoticeAction implements Action
{
    static
    {
        CalraRel.classLoaded("pw");
    }

    ShowNoticeAction(Session screen)
    {
    }

    public final void run()
    {
        // The text is set before the notice is shown, and visible is cleared only after showing.
        Ui.showInfo(Strings.get().resetDoneText);
        Ui.clearSelection();
        Ui.contactGroup.visible = false;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("pw");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
