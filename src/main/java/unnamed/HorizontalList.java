/*
 * A one-line selector that shows one entry of values at a time between a left and a right arrow.
 * Entries come from ints (drawn as number images in numeric mode), from plain strings, or from
 * MenuNode items, whose subtitles fill values while paint shows a display name or title. The left
 * and right keys start a three-tick hold counter that tick() counts down, moving the selection
 * once and sliding the text while it runs. A pointer press only marks an arrow as pressed; the
 * release over an arrow moves the selection. selectedIndex indexes values and, when present, items
 * in parallel.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class HorizontalList extends BaseComponent{

  /**
   * Which arrow a pointer is holding down: 0 none, 1 left, 2 right. It only affects drawing and is
   * cleared on release.
   */
  private int pressedArrow = 0;
  /**
   * Set to 3 by the left key and counted down in tick(). While above zero, the text is shifted
   * left by 10 pixels per remaining tick and the arrow is nudged by one pixel.
   */
  private int leftHoldTicks = 0;
  private int rightHoldTicks = 0;
  public int selectedIndex = 0;
  public String[] values;
  public MenuNode[] items = null;
  private String label = "";
  private boolean numeric = false;
  /**
   * Static, so all lists share one arrow width. It sets both the arrow hit zones and the text
   * clip, and the cleaning routine zeroes it.
   */
  public static int arrowWidth;
  public boolean showBuyVip = true;

    /**
     * Scans the whole array without stopping, so if a value appears twice the last match is
     * selected. A value that is not found leaves the selection unchanged.
     */
    public final void selectValue(final String val)
    {
        if (val == null)
            return;

        for (int i = 0; i < values.length; i++)
            if (val.equals(values[i]))
                selectedIndex = i;
    }

    public final void selectRandom()
    {
        try
        {
            if (values == null || values.length <= 0)
                return;

            // The current time in milliseconds modulo the count gives a pseudo-random index, e.g.
            // 12347 % 5 = 2.
            selectedIndex = (int)(System.currentTimeMillis() %
                                  values.length);
            return;
        }
        catch (final Exception ex)
        {
            // Any failure falls back to the first entry.
            selectedIndex = 0;
        }
    }

  public HorizontalList(final int[] aValues,
                        final String aLabel,
                        final int aLeft,
                        final int aTop,
                        final int aWidth)
  {
    // Numbers are kept as decimal strings so that getSelected returns text in every mode. paint
    // parses them back with Integer.parseInt to draw the number images.
    values = new String[aValues.length];
    for (int i = 0; i < aValues.length; ++i)
      values[i] = String.valueOf(aValues[i]);
    label = aLabel;
    left = aLeft;
    top = aTop;
    width = aWidth;
    height = NumberImages.getInstance().getHeight(0) + 6;
    color = 40;
    numeric = true;
  }

  public HorizontalList(final String[] aValues,
                        final String aLabel,
                        final int aLeft,
                        final int aTop,
                        final int aWidth)
  {
    values = aValues;
    label = aLabel;
    left = aLeft;
    top = aTop;
    width = aWidth;
    height = Fonts.mainFont.getHeight() + 6;
    color = 40;
    numeric = false;
  }

  public HorizontalList(final MenuNode[] aValues,
                        final String aLabel,
                        final int aLeft,
                        final int aTop,
                        final int aWidth)
  {
    items = aValues;
    if (items != null)
      values = new String[items.length];
    for (int i = 0; i < items.length; ++i)
    {
      // values holds subtitles in the same order as items, so selectValue matches against
      // subtitles while paint shows names or titles.
      values[i] = items[i].getSubtitle();
    }
    label = aLabel;
    left = aLeft;
    top = aTop;
    width = aWidth;
    height = Fonts.mainFont.getHeight() + 6;
    color = 40;
    numeric = false;
  }

    public final String getValue()
    {
        return getSelected();
    }

    public final String getSelected()
    {
        return values[selectedIndex];
    }

  public final void onRelease()
  {
  }

  public final void paint(final Graphics g)
  {
    Ui.drawFrame(g, left, top, width, height, 4);

    // Two one-pixel dividers mark the inner edges of the arrow zones.
    g.setColor((Ui.palette[10]));g.fillRect(left + arrowWidth, top + 1, 1, height - 2);
    g.fillRect(left + width - arrowWidth, top + 1, 1, height - 2);

    if (label != null && label.length() > 0)
    {
      Fonts.labelFont.setColor((0));
      Fonts.labelFont.setStyle(1);
      // The label sits one main-font height above the frame, centred on the list.
      Fonts.labelFont.drawString(g, label, left + width / 2,
                                  top -
                                    Fonts.mainFont.getHeight(), 1);
    }

    String selectedValue = values[selectedIndex];

    // For MenuNode lists the shown text replaces the subtitle. Kind 1 nodes are treated as
    // BuddyInfo and show their display name; other nodes show their title, and a null name falls
    // back to the title.
    if (items != null && items[selectedIndex] != null)
    {
      if (items[selectedIndex].getKind() == 1)
      {
        selectedValue =
                ((BuddyInfo)items[selectedIndex]).
                getDisplayName();
      }
      else
      {
        selectedValue = items[selectedIndex].getTitle();
      }

      if (selectedValue == null)
      {
        selectedValue = items[selectedIndex].
                             getTitle();
      }
    }

    if (isFocused())
    {
      Fonts.boldFont.setColor(16777215);

      // Clips to the space between the arrows so that sliding text cannot draw over them.
      g.setClip(left + arrowWidth + 2, top, width - 2 * arrowWidth - 4,
                height);
      int shift = 0;

      // The right check comes second, so it wins when both counters run. With rightHoldTicks at 2,
      // the text is drawn 20 pixels to the right.
      if (leftHoldTicks > 0 || pressedArrow == 1)
        shift = -10 * leftHoldTicks;
      if (rightHoldTicks > 0 || pressedArrow == 2)
        shift = 10 * rightHoldTicks;

      if (numeric)
      {
        NumberImages.getInstance().drawNumber(g,
                                    Integer.parseInt(values[selectedIndex]),
                                    left + width / 2 + 4 + shift,
                                    top + height / 2 + 4, 3);
        Fonts.mainFont.setColor(0);
        Fonts.mainFont.drawString(g,
                                  "(" + values[selectedIndex] + ")",
                                  left + width / 2 + 27 +
                                    shift,
                                  top + height / 2 + 4 -
                                    Fonts.mainFont.getHeight() / 2, 1);
        // The clip is reset before the extra line under the number, which the narrow clip would
        // otherwise cut off.
        Fonts.boldFont.setColor(16777215);
        g.setClip(0, 0, Ui.screenWidth, Ui.screenHeight);
        if (showBuyVip)
            Fonts.boldFont.drawString(g,
                      "BUYVIP  " +
                      Ui.localeCode.replace('_', '-') +
                      "  " +
                      values[selectedIndex],
                      left + width / 2,
                      top + height / 2 + 4 +
                      Fonts.boldFont.getHeight(), 1);
      }
      else if (width - 30 >
               Fonts.boldFont.stringWidth(selectedValue))
        Fonts.boldFont.drawString(g, selectedValue,
                                  left + width / 2 + shift,
                                  top +
                                  (height - Fonts.boldFont.getHeight()) / 2,
                                  1);
      else
        Fonts.boldFont.drawString(g, selectedValue,
                                  left + 2 + arrowWidth + shift,
                                  top +
                                  (height - Fonts.boldFont.getHeight()) / 2,
                                  0);
      g.setClip(0, 0, Ui.screenWidth, Ui.screenHeight);
    }
    else
    {
      Fonts.mainFont.setColor(0);
      if (numeric)
      {
        NumberImages.getInstance().drawNumber(g,
                                    Integer.parseInt(values[selectedIndex]),
                                    left + width / 2 + 4,
                                    top + height / 2 + 4, 3);
        Fonts.mainFont.setColor(0);
        Fonts.mainFont.drawString(g,
                                  "(" + values[selectedIndex] + ")",
                                  left + width / 2 + 27,
                                  top + height / 2 + 4 -
                                    Fonts.mainFont.getHeight() / 2, 1);
        Fonts.boldFont.setColor(16777215);
        g.setClip(0, 0, Ui.screenWidth, Ui.screenHeight);
        if (showBuyVip)
            Fonts.boldFont.drawString(g,
                      "BUYVIP  " +
                      Ui.localeCode.replace('_', '-') +
                      "  " +
                      values[selectedIndex],
                      left + width / 2,
                      top + height / 2 + 4 +
                      Fonts.boldFont.getHeight(), 1);
      }
      else if (width - 30 >
               Fonts.mainFont.stringWidth(selectedValue))
        Fonts.mainFont.drawString(g, selectedValue,
                                   left + width / 2,
                                   top +
                                   (height - Fonts.mainFont.getHeight()) / 2,
                                   1);
      else
      {
        // Only the unfocused long-text case sets its own clip, because the focused branch already
        // clipped everything it draws.
        g.setClip(left + arrowWidth + 2, top, width - 2 * arrowWidth - 4,
                  height);
        Fonts.mainFont.drawString(g, selectedValue,
                                   left + 2 + arrowWidth,
                                   top +
                                   (height - Fonts.mainFont.getHeight()) / 2,
                                   0);
        g.setClip(0, 0, Ui.screenWidth, Ui.screenHeight);
      }
    }

    g.setColor((Ui.palette[10]));
    int leftArrowShift = 0;
    int rightArrowShift = width - arrowWidth;

    // A held or pressed arrow is drawn one pixel further right to give a pressed look.
    if (leftHoldTicks > 0 || pressedArrow == 1)
      ++leftArrowShift;
    if (rightHoldTicks > 0 || pressedArrow == 2)
      ++rightArrowShift;

    // The left arrow points left, with its tip at left + 4 and its flat side at left + 11.
    g.fillTriangle(left + 4 + leftArrowShift,
                              top + height / 2,
                              left + 11 + leftArrowShift,
                              top + height / 2 - 3,
                              left + 11 + leftArrowShift,
                              top + height / 2 + 4);
    g.fillTriangle(left + 5 + rightArrowShift,
                              top + height / 2 - 3,
                              left + 5 + rightArrowShift,
                              top + height / 2 + 4,
                              left + 12 + rightArrowShift,
                              top + height / 2);

    if (isFocused())
    {
      g.setColor((Ui.palette[60]));
      Ui.drawFocus(g, color, left, top, width, height, 1);
    }
    else
    {
      Ui.drawRoundRect(g, Ui.palette[70], left, top, width, height + 1, 1);
    }
  }

  public final String getType()
  {
    return "horizontalList";
  }

  public final void onKey(final int keyCode)
  {
    // Keys -3 and -4 only start the counter; the selection actually moves later, in tick().
    if (keyCode == -3)
    {
      leftHoldTicks = 3;
      return;
    }

    if (keyCode == -4)
    {
      rightHoldTicks = 3;
    }
  }

  public final void onPointerPressed(final int x,
                                     final int y)
  {
    // The left zone is tested first, so a point inside both zones counts as left. A press outside
    // both zones leaves pressedArrow unchanged but still repaints.
    if (x >= left && x <= left + arrowWidth &&
        y >= top && y <= top + height)
    {
      pressedArrow = 1;
    }
    else if (x >= left + width - arrowWidth &&
             x <= left + width &&
             y >= top && y <= top + height)
    {
      pressedArrow = 2;
    }

    navigator.repaint();
  }

  public final void onPointerReleased(final int x,
                                      final int y)
  {
    // Only the release position decides the move, whatever pressedArrow holds, so a press that
    // started elsewhere and ends over an arrow still steps the selection.
    if (x >= left && x <= left + arrowWidth &&
        y >= top && y <= top + height)
    {
      // Adding values.length before the modulo keeps the index non-negative: with 4 values, index
      // 0 wraps to (0 + 4 - 1) % 4 = 3.
      selectedIndex = (selectedIndex + values.length - 1) %
                      values.length;
    }
    else if (x >= left + width - arrowWidth &&
             x <= left + width &&
             y >= top && y <= top + height)
    {
      selectedIndex = (selectedIndex + 1) %
                      values.length;
    }
    pressedArrow = 0;
    navigator.repaint();
  }

  public final void tick()
  {
    // Trace for one left key press: the first tick takes the counter from 3 to 2, the second from
    // 2 to 1 (which moves the selection), and the third from 1 to 0. Each step repaints.
    if (leftHoldTicks > 0)
    {
      --leftHoldTicks;
      navigator.repaint();
    }

    // Tested after the decrement, so the step happens exactly once per key press, on the tick
    // where the counter lands on 1.
    if (leftHoldTicks == 1)
    {
      selectedIndex = (selectedIndex + values.length - 1) %
                      values.length;
    }

    if (rightHoldTicks > 0)
    {
      --rightHoldTicks;
      navigator.repaint();
    }

    if (rightHoldTicks == 1)
    {
      selectedIndex = (selectedIndex + 1) % values.length;
    }
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bbu");
  }

  public static void staticSuperCleaningRoutine()
  {
    arrowWidth = 0;
  }

    static
    {
        CalraRel.classLoaded("bbu");
    }
}
