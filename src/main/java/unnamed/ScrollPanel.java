/*
 * A labelled push button. The select key, or a tap when touchable is set, starts a three-tick
 * countdown during which paint shows a pressed frame, and tick() runs the listener when it ends. A
 * tap when touchable is not set runs the listener at once and refreshes the navigator.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ScrollPanel extends BaseComponent
{

    public String text;
    public Action listener;
    /**
     * Ticks left in the pressed look; 0 means idle.
     */
    private int pressTicks = 0;

    public ScrollPanel(final String aText, final Action aListener,
            final int aLeft, final int aTop,
            final int aWidth, final int aHeight)
    {
        text = aText;
        listener = aListener;
        left = aLeft;
        top = aTop;
        width = aWidth;
        height = aHeight;
    }

    public final void paint(final Graphics g)
    {
        g.setColor((Ui.palette[40]));
        g.fillRect(left + 1, top + 1, width - 2, height - 2);
        if (pressTicks > 0)
        {
            Ui.drawFrame(g, left, top, width, height,
                    Ui.palette[50]);
        }
        else
        {
            Ui.drawButton(g, left, top, width, height);
        }

        if (isFocused())
        {
            // Ui.drawButton fills the pale colour, on which a focused Button's text is black.
            Fonts.boldFont.setColor((0));
            Fonts.boldFont.drawString(g, text, left + width / 2,
                    top + (height - Fonts.boldFont.getHeight()) / 2, 1);
        }
        else
        {
            Fonts.mainFont.setColor((0));
            Fonts.mainFont.drawString(g, text, left + width / 2,
                    top + (height - Fonts.mainFont.getHeight()) / 2, 1);
        }
        if (isFocused())
            Ui.drawFocus(g, color, left + 1, top + 1,
                    width - 2, height - 2, 0);
    }

    public final void onRelease()
    {
    }

    public final void tick()
    {
        // Trace: a press sets 3, the first tick gives 2, and the second gives 1, which runs the
        // listener and resets to 0. Values above 3 are never counted down.
        if (pressTicks > 0 && pressTicks <= 3)
            --pressTicks;

        if (pressTicks == 1 && listener != null)
        {
            // Cleared and repainted first, so the button is back to idle before the listener runs.
            pressTicks = 0;
            navigator.repaint();
            listener.run();
        }
    }

    public final String getType()
    {
        return "olaButton";
    }

    public final void setFocused(boolean focused)
    {
        super.setFocused(focused);
        // Any focus change cancels a pending press, so the listener never runs for it.
        pressTicks = 0;
    }

    public final void onKey(final int keyCode)
    {
        if (keyCode == -5)
        {
            pressTicks = 3;
            navigator.repaint();
        }
    }

    public final void onPointerPressed(final int x, final int y)
    {
        if (x >= left && x <= left + width &&
                y >= top && y <= top + height)
        {
            // Touchable buttons animate and fire on a later tick; otherwise the listener runs
            // right away.
            if (touchable)
            {
                pressTicks = 3;
                navigator.repaint();
            }
            else
            {
                if (listener != null)
                {
                    listener.run();
                    navigator.refresh();
                }
            }
        }
    }

    public final void onPointerReleased(final int x, final int y)
    {
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bbx");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static
    {
        CalraRel.classLoaded("bbx");
    }
}
