package unnamed;

import calrarel.CalraRel;

final class ConnectOrFallbackAction implements Action
{
    static
    {
        CalraRel.classLoaded("pz");
    }

    ConnectOrFallbackAction(MenuScreen screen)
    {
    }

    public final void run()
    {
        // When AppSettings.dirty is set, the connect screen opens instead of dispatching event 38.
        if(AppSettings.dirty)
        {
            App.openConnectScreen();
        } else
        {
            // Any Throwable from the handler is caught, so run never propagates an error.
            try
            {
                AppContext.getInstance().getEventHandler().handle(null, 38, null);
            }
            catch(Throwable ignored) { }
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("pz");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
