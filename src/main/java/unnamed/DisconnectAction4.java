package unnamed;

import calrarel.CalraRel;

final class DisconnectAction4 implements Action
{
    static
    {
        CalraRel.classLoaded("qm");
    }

    public final void run()
    {
        App.showProgress();
        // waiting is set after progress is shown and before disconnect is requested.
        owner.waiting = true;
        AppContext.getInstance().disconnect();
    }

    DisconnectAction4(MenuScreen screen)
    {
        owner = screen;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qm");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private MenuScreen owner;
}
