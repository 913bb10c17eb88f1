package unnamed;

import calrarel.CalraRel;

final class OpenInfoPageAction implements Action
{
    static
    {
        CalraRel.classLoaded("qu");
    }

    OpenInfoPageAction(MenuScreen screen)
    {
    }

    public final void run()
    {
        // Progress is shown before the page request starts.
        App.showProgress();
        AppContext.getInstance().openPage("ola/info/2010/12/olakul");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qu");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
