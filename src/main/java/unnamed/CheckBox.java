/*
 * A labelled tick box. The constructor sizes it from the main font and its label. paint draws a
 * 13-pixel box, filled black when checked, with the label to its right. The select key (-5), or a
 * tap inside its bounds, flips the state and runs whichever listener matches the new state. The
 * font height lives in a static field shared by all instances, and the two static routines reset
 * it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class CheckBox extends BaseComponent
{

    public boolean checked = false;
    private String text = "";
    public Action checkedListener;
    public Action uncheckedListener;
    /**
     * Shared by every CheckBox, and each constructor overwrites it with the current main font
     * height. The box is centred vertically with (fontHeight - 13) / 2, which is 0 for a 14-pixel
     * font.
     */
    private static int fontHeight = 14;
    private int textWidth; //Used for highlighting
    public boolean highlightOnFocus = true;

    public CheckBox(final String aText)
    {
        fontHeight = Fonts.mainFont.getHeight();
        text = aText;
        height = fontHeight;
        // The width covers the box, a 5-pixel gap and the label, e.g. 14 + 5 + 40 = 59 for a
        // 40-pixel label. Both the tap hit test and the focus highlight use it.
        width = fontHeight + 5 + Fonts.mainFont.stringWidth(aText);
        textWidth = width;
    }

    public final void paint(final Graphics g)
    {
        if (isFocused() && highlightOnFocus)
            Ui.drawHighlight(g, left - 2,
                    top - 2, textWidth + 2 * 2,
                    Fonts.mainFont.getHeight() + 3, 40, 75);


        g.setColor(Ui.palette[color]);
        g.fillRect(left + 5, top + (fontHeight - 13) / 2 + 2, 13 - 4, 13 - 4);

        if (checked)
        {
            Ui.drawRoundRect(g, Ui.palette[20],
                    left + 3, top + (fontHeight - 13) / 2
                    , 13, 13, 1);
            g.setColor(0x000000);
            g.fillRect(left + 5, top +
                       (fontHeight - 13) / 2 + 2, 13 - 4, 13 - 4);
        } else
        {
            Ui.drawRoundRect(g, Ui.palette[20], left + 3,
                    top + (fontHeight - 13) / 2, 13, 13, 1);
        }
        if (!isFocused())
        {
            Fonts.mainFont.setColor(0);
            Fonts.mainFont.drawString(g, text, left + 13 + 5,
                    top + (fontHeight - Fonts.mainFont.getHeight()) / 2, 0);
        } else
        {
            if (highlightOnFocus)
            {
                Fonts.boldFont.setColor(16777215);
                Fonts.boldFont.drawString(g, text, left + 13 + 5,
                    top + (fontHeight - Fonts.boldFont.getHeight()) / 2,
                    0);
                Fonts.boldFont.reset();
            } else
            {
                Fonts.mainFont.setColor(0);
                Fonts.mainFont.drawString(g, text, left + 13 + 5,
                        top + (fontHeight - Fonts.mainFont.getHeight()) / 2,
                        0);
                Fonts.mainFont.reset();
            }
        }
    }

    public final void onRelease()
    {
    }

    public final String getType()
    {
        return null;
    }

    /**
     * Sets the state without repainting or running either listener; only onKey fires the
     * listeners.
     */
    public final void setChecked(boolean checked)
    {
        this.checked = checked;
    }

    public final void onKey(final int keyCode)
    {
        // The toggle needs focus, so a tap on an unfocused box does nothing. The listener is
        // chosen after the flip, so checkedListener runs when the box has just become checked.
        if (isFocused() && keyCode == -5)
        {
            checked = !checked;
            navigator.repaint();

            if (checkedListener != null && checked)
                checkedListener.run();
            else
            if (uncheckedListener != null && !checked)
                uncheckedListener.run();
        }
    }

    public final void onPointerPressed(final int x, final int y)
    {
        // A tap inside the bounds reuses the select-key path instead of toggling directly.
        if (x >= left && x <= left + width &&
                y >= top && y <= top + height)
        {
            onKey(-5);
        }
    }

    public final void onPointerReleased(final int x, final int y)
    {
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bby");
        fontHeight = 14;
    }

    /**
     * Zeroes the shared height; staticClinitSuperClone puts back the default of 14.
     */
    public static void staticSuperCleaningRoutine()
    {
        fontHeight = 0;
    }

    static
    {
        CalraRel.classLoaded("bby");
        fontHeight = 14;
    }
}
