package unnamed;

import calrarel.CalraRel;

final class ClearHighlightAction implements Action
{
    static
    {
        CalraRel.classLoaded("px");
    }

    ClearHighlightAction(MenuScreen screen)
    {
    }

    public final void run()
    {
        App.clearHighlight();
        // The flag is reset after clearing, so the highlight ends cleared and inactive.
        App.highlightPanel.active = false;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("px");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
