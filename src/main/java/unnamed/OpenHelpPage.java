package unnamed;

import calrarel.CalraRel;

final class OpenHelpPage implements Action
{
    static
    {
        CalraRel.classLoaded("pt");
    }

    /**
     * The screen argument is accepted but not stored.
     */
    OpenHelpPage(MenuScreen screen)
    {
    }

    public final void run()
    {
        // Progress is shown before the page request starts.
        App.showProgress();
        AppContext.getInstance().openPage("ola/help/2010/03/bc");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("pt");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
