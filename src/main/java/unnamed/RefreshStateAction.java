package unnamed;

import calrarel.CalraRel;

final class RefreshStateAction implements Action
{
    static
    {
        CalraRel.classLoaded("at");
    }

    /**
     * The status is cleared before the status list is refreshed.
     */
    public final void run()
    {
        App.clearStatus();
        App.getStatusList().refresh();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("at");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
