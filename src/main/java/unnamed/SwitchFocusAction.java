package unnamed;

import calrarel.CalraRel;

final class SwitchFocusAction implements Action
{
    static
    {
        CalraRel.classLoaded("qk");
    }

    public final void run()
    {
        // Delegates to the static Session.toggleFocus with the screen given at construction.
        Session.toggleFocus(owner);
    }

    SwitchFocusAction(Session screen)
    {
        owner = screen;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qk");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private Session owner;
}
