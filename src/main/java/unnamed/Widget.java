/*
 * Abstract base for drawable pieces laid out in columns and rows. It holds a size, pixel and cache
 * arrays, state flags and a clip rectangle. Subclasses supply init, position mapping, painting,
 * updating and the collides and contains tests. clampToBounds places a size-by-size box at the
 * origin cell and shifts clipRect so that margins around the box stay inside it. moveX and moveY
 * shift clipRect by hand and switch that automatic shifting off.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class Widget
{
    /**
     * Not set in this class, but clampToBounds, moveX and moveY all read or write it directly.
     */
    protected Rect clipRect;
    public PieceLabels listener = null;
    /**
     * Default colors as 0xRRGGBB values: red, blue 0x0000ff, green 0x00ff00 and yellow.
     */
    public int colorRed = 0xff0000;
    public int colorBlue = 255;
    public int colorGreen = 0xff00;
    public int colorYellow = 0xffff00;
    public int size;
    /**
     * Scratch box that every automatic clampToBounds call rewrites.
     */
    private Rect bounds = new Rect(0, 0, 0, 0);
    protected int width = 1;
    protected int height = 1;
    protected int columns = 1;
    protected int rows = 1;
    protected int[] pixels;
    public int[] origin;
    public int[] pivot;
    /** The two cells of the marked line: column and row of each; null while none is marked. */
    public int[] markedLine;
    protected int[] transparentColors = null;
    public int[][][] frames;
    protected int[] cache;
    protected boolean selected = false;
    protected boolean drawn = false;
    protected boolean focused = false;
    public boolean enabled = true;
    protected boolean dirty = false;
    protected boolean locked = false;
    protected boolean hidden = false;
    boolean autoPosition = true;
    String tag;

    static
    {
        CalraRel.classLoaded("b");
    }

    /**
     * Maps a column and row to a position; clampToBounds reads elements 0 and 1 as x and y.
     */
    public abstract int[] computePosition(int column, int row);

    protected abstract void paint(Graphics graphics, int x, int y);

    protected abstract void init();

    public abstract void update();

    /**
     * init runs last, after width and height are stored. A subclass's init therefore sees those
     * values, but its own field initializers have not run yet.
     */
    public Widget(int width, int height)
    {
        super();
        this.selected = false;
        this.drawn = false;
        this.focused = false;
        this.dirty = false;
        this.locked = false;
        this.hidden = false;
        this.autoPosition = true;
        this.width = width;
        this.height = height;
        this.init();
    }

    public final boolean isDrawn()
    {
        return this.drawn;
    }

    public final void setDrawn(boolean drawn)
    {
        this.drawn = drawn;
    }

    public abstract boolean collides(int[] first, int[] second);

    public abstract boolean contains(int[] first, int[] second);

    public final boolean isSelected()
    {
        return this.selected;
    }

    public final void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public final String getTag()
    {
        return this.tag;
    }

    public final void setTag(String tag)
    {
        this.tag = tag;
    }

    /**
     * In automatic mode the box is centred on the position of origin plus the offsets. clipRect
     * then moves by half of how far the box, with three box widths of margin on each side,
     * overflows it. Example: size 10 at x 50 gives box x 45. With clipRect x 20 and width 100,
     * 45-30=15 is below 20, so shiftX=(15-20)/2=-2 and clipRect.x becomes 18. Returns true only
     * when clipRect moved.
     */
    final boolean clampToBounds(int offsetX, int offsetY)
    {
        int[] position;
        if (this.autoPosition)
        {
            // origin must hold at least a column and a row; it is read only in automatic mode.
            position = this.computePosition(this.origin[0], this.origin[1]);
            this.bounds.x = position[0] + offsetX - size / 2;
            this.bounds.y = position[1] + offsetY - size / 2;
            this.bounds.width = size;
            this.bounds.height = size;
            int shiftX = 0;
            int shiftY = 0;

            if (this.bounds.x - 3 * this.bounds.width < this.clipRect.x)
            {
                // Only half the overflow is applied per call, and integer division truncates
                // toward zero, so an overflow of 1 gives no shift.
                shiftX = (this.bounds.x - 3 * this.bounds.width - this.clipRect.x) / 2;
            }
            else if (this.bounds.x + 4 * this.bounds.width > this.clipRect.x + this.clipRect.width)
            {
                shiftX = (this.bounds.x + 4 * this.bounds.width - (this.clipRect.x + this.clipRect.width)) / 2;
            }

            if (this.bounds.y - 3 * this.bounds.height < this.clipRect.y)
            {
                shiftY = (this.bounds.y - 3 * this.bounds.height - this.clipRect.y) / 2;
            }
            else if (this.bounds.y + 4 * this.bounds.height > this.clipRect.y + this.clipRect.height)
            {
                shiftY = (this.bounds.y + 4 * this.bounds.height - (this.clipRect.y + this.clipRect.height)) / 2;
            }

            this.clipRect.x += shiftX;
            this.clipRect.y += shiftY;

            if (shiftX != 0 || shiftY != 0)
            {
                return true;
            }

            return false;
        }
        else
        {
            // After moveX or moveY, this returns false and leaves clipRect alone until
            // autoPosition is set true again.
            return false;
        }
    }

    /**
     * Shifts clipRect by dx and turns off automatic positioning, so clampToBounds no longer moves
     * it.
     */
    public final void moveX(int dx)
    {
        this.autoPosition = false;
        this.clipRect.x += dx;
    }

    public final void moveY(int dy)
    {
        this.autoPosition = false;
        this.clipRect.y += dy;
    }

    public final boolean isFocused()
    {
        return this.focused;
    }

    public final void setFocused(boolean focused)
    {
        this.focused = focused;
    }

    /**
     * Returns the array itself, so changes made by the caller show up in the widget.
     */
    public final int[] getPixels()
    {
        return this.pixels;
    }

    public final int[] getCache()
    {
        return this.cache;
    }

    public final void clearPixels(int[] ignored)
    {
        this.pixels = null;
    }

    public final void clearCache()
    {
        this.cache = null;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("b");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
