package unnamed;

import calrarel.CalraRel;

final class ShowNoticeAction implements Action
{
    static
    {
        CalraRel.classLoaded("pw");
    }

    ShowNoticeAction(MenuScreen screen)
    {
    }

    public final void run()
    {
        // The text is set before the notice is shown, and pending is cleared only after showing.
        App.setNoticeText(AppConfig.get().noticeText);
        App.showNotice();
        App.noticePanel.pending = false;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("pw");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
