package unnamed;

import calrarel.CalraRel;

final class RefreshStateAction implements Action
{
    static
    {
        CalraRel.classLoaded("at");
    }

    /**
     * The popup is closed before the main screen is refreshed.
     */
    public final void run()
    {
        Ui.closePopup();
        Ui.getMainScreen().refresh();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("at");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
