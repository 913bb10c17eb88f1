/*
 * Hides the toolbar and marks Ui.message invisible; the constructor ignores its Session, so every
 * instance behaves the same.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearHighlightAction implements Action
{
    static
    {
        CalraRel.classLoaded("px");
    }

    ClearHighlightAction(Session screen)
    {
    }

    public final void run()
    {
        Ui.hideToolbar();
        Ui.message.visible = false;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("px");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
