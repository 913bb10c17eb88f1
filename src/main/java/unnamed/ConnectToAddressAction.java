package unnamed;

import calrarel.CalraRel;

final class ConnectToAddressAction implements Action
{
    static
    {
        CalraRel.classLoaded("qz");
    }

    public final void run()
    {
        App.closeInputDialog();
        App.showProgress();
        // waiting is set before connect is called.
        owner.waiting = true;
        AppContext.getInstance().connect(address, 0, false);
    }

    /**
     * The address is fixed at construction; run connects to it without reading the dialog.
     */
    ConnectToAddressAction(MenuScreen screen, String s)
    {
        owner = screen;
        address = s;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("qz");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private MenuScreen owner;
    private final String address;
}
