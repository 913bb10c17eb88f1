/*
 * Draws one conversation message as a card: a header with the sender and time, wrapped body text,
 * an optional media thumbnail and status marks in the lower right. The constructor does all the
 * derivation: status icon and messageData from the message's menu items, thumbnail index from a
 * table of media types, wrapped lines and height. paint only reads these fields. The select key,
 * or a second tap on the body while focused, opens a popup with one MenuAction per menu item, and
 * MenuAction reads getMessageData to collect photos.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class MessageItem extends BaseComponent
{
    private Conversation message;

    public boolean focused = true;

    private String title;
    private String info;
    private String[] lines;
    /**
     * Counts pointer presses since focus was last set, so the menu opens on the second tap rather
     * than on the one that focused the item.
     */
    private int pressCount = 0;
    /**
     * Icon index for the lower-right corner; -1 means no menu item carried data, and nothing is
     * drawn there.
     */
    private int statusIcon = -1;
    private AnsiCode messageData;

    /**
     * The message's type byte. It is cleared to 0 when a thumbnail is found, so a header icon
     * appears only for types without a thumbnail.
     */
    private byte mediaType;
    private int textIndent = 0;
    private int contentIndent = 0;
    private int mediaIndex = -1;

    /**
     * Media types that have a thumbnail; the position of a match is the index passed to
     * MediaThumbnails.
     */
    private int[] mediaTypes = new int[] {8, 9, 10,
            11, 12, 13, 15, 16, 18, 22,
            118, 119, 120, 121, 122, 123,
            124, 125, 126, 127};

    public MessageItem(final Conversation aMessage, final int aLeft,
            final int aTop, final int aWidth)
    {
        message = aMessage;
        statusIcon = -1;
        if (message.getMenuItems() != null &&
                message.getMenuItems().length > 0)
        {
            // Every item with data overwrites messageData and statusIcon, so the last such item
            // wins.
            for (int i = 0; i < message.getMenuItems().length; ++i)
            {
                if (message.getMenuItems()[i].getData() != null)
                {
                    messageData = message.getMenuItems()[i].getData();
                    // Kind 1 gets -23 when deliveryStatus is '3' or '5' and -14 otherwise; kind 3
                    // gets -16, kind 2 gets -15, and any other kind gets -17.
                    if (messageData.mediaKind == 1)
                    {
                        if (messageData.deliveryStatus == '3' ||
                                messageData.deliveryStatus == '5')
                            statusIcon = -23;
                        else
                            statusIcon = -14;
                    }
                    else
                    if (messageData.mediaKind == 3)
                        statusIcon = -16;
                    else
                    if (messageData.mediaKind == 2)
                        statusIcon = -15;
                    else
                        statusIcon = -17;
                }
            }
        }
        left = 1;
        top = 10;
        width = aWidth;

        mediaType = message.getMediaType();
        contentIndent = 0;
        mediaIndex = -1;
        try
        {
            for (int i = 0; i < mediaTypes.length; ++i)
            {
                if (mediaType == mediaTypes[i])
                {
                    mediaIndex = i;
                    break;
                }
            }

            // With no match, mediaIndex stays -1 and this read throws
            // ArrayIndexOutOfBoundsException. The empty catch then leaves contentIndent at 0 and
            // mediaType unchanged. With a match, the text is indented past the thumbnail by its
            // width plus 4.
            contentIndent = MediaThumbnails.widths[mediaIndex] + 4;
            mediaType = 0;
        }
        catch (final Exception ex)
        {
        }

        // Lines are wrapped to the card width, less 2 pixels on each side and the thumbnail
        // indent.
        lines = Fonts.wrapText(IconDrawer.convertText(aMessage.getText()),
                width - 2 * 2 - contentIndent,
                Fonts.mainFont
        );
        title = aMessage.getSender();

        // A non-zero type gets here only when no thumbnail matched; the header text then moves
        // right by 25 pixels to make room for the type icon.
        if (mediaType != 0)
            textIndent = 25;
        info = title +
               " (" +
               "";

        final long dateMS = aMessage.getTimestamp();
        final Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(dateMS));

        // Hour and minute are not zero-padded, and the month is shifted up from Calendar's
        // zero-based value. For example, 9:05 on 3 March reads "9:5-3/3", and info becomes "sender
        // (9:5-3/3)".
        String dateString = "";
        dateString += cal.get(Calendar.HOUR_OF_DAY);
        dateString += ":";
        dateString += cal.get(Calendar.MINUTE);
        dateString += "-";
        dateString += cal.get(Calendar.DATE);
        dateString += "/";
        dateString += String.valueOf(cal.get(Calendar.MONTH) + 1);

        info +=
               dateString +
               ")";


        // One header line plus the body lines plus 12 pixels: 3 lines in a 14-pixel font give 4 *
        // 14 + 12 = 68. A card with a thumbnail is at least 50 + 14 + 12 = 76 pixels high.
        height = (lines.length + 1) *
                 Fonts.mainFont.getHeight() + 10 + 2;
        if (mediaIndex >= 0 && height < (50 + Fonts.mainFont.getHeight() + 10 + 2))
            height = 50 + Fonts.mainFont.getHeight() + 10 + 2;
        color = 76;
    }

    public final void paint(final Graphics g)
    {
        if (isFocused())
        {

            // select the header font
            CustomFont fFont;
            // Both branches pick boldFont; theme 2 also forces it to black with style 1.
            if (Ui.themeMode == 2)
            {
                fFont = Fonts.boldFont;
                fFont.setColor((0x000000));
                fFont.setStyle(1);
            }
            else
            {
                fFont = Fonts.boldFont;
            }

            // print top item
            g.setColor((Ui.palette[30]));
            g.fillRect(left + 2 - 1,
                    top,
                    width - 2 * 2 + 2,
                    Fonts.boldFont.getHeight() + 2);

            // print selection
            g.setColor(color);

            // fFont is boldFont in both branches, so this outline comes to height + 1 pixels.
            Ui.drawRoundRect(g, Ui.palette[20],
                                        left, top,
                                        width,
                                        height - Fonts.boldFont.getHeight() + fFont.getHeight() + 1,
                                        1);

            // print divider
            Ui.drawDivider(g, left + 1, top, width - 1);

            // print the header
            fFont.drawString(g, info, left + 2 + 2 + textIndent, top + 1, 0);

            g.setColor((Ui.palette[40]));
        }
        else
        {

            Fonts.mainFont.setStyle(7);
            Fonts.boldFont.reset();
            g.setColor((Ui.palette[40]));
            g.fillRect(left + 2 - 1, top, width - 2 * 2 + 2,
                    Fonts.boldFont.getHeight());

            Ui.fillRoundRect(g, Ui.palette[20], left + 2 - 2,
                    top - 1, width - 2 * 2 + 2 * 2,
                    Fonts.boldFont.getHeight() + 2, 1);

            Fonts.boldFont.setColor(16777215);
            Fonts.boldFont.drawString(g, info,
                    left + 2 + 2 + textIndent,
                    top, 0);

            g.setColor((Ui.palette[74]));
            // The body panel starts one main-font height down, below the header.
            Ui.drawPanel(g, 2 * color / 3, left,
                    top + Fonts.mainFont.getHeight(),
                    width, height - Fonts.mainFont.getHeight(), 1);
            Fonts.mainFont.reset();
            
        }

        // Drawn in both focus states, just below the header at the left edge.
        if (mediaIndex >= 0)
        {
            MediaThumbnails.draw(g, mediaIndex,
                    left + 2, top + 5 + Fonts.mainFont.getHeight(), 0);
        }

        if (isFocused())
        {
        Fonts.mainFont.reset();
        Fonts.mainFont.setColor(0);

        for (int i = 0; i < lines.length; ++i)
        {
            // Line i is drawn at top + 5 + (i + 1) font heights, so the first line sits one line
            // below the header.
            Fonts.drawText(Fonts.mainFont, g, lines[i],
                    left + 2 + contentIndent,
                    top + 5 +
                    (i + 1) * Fonts.mainFont.getHeight(), 0);
        }

        if (mediaType == 1)
        {
            final Image img = Ui.primaryMediaIcon;

            g.drawImage(img, left + 2 + 3,
                    top + 1,
                    0);
        }
        else
        if (mediaType == 2)
        {
            final Image img = Ui.secondaryMediaIcon;

            g.drawImage(img,
                    left + 2 + 3,
                    top + 1,
                    0);
        }
        else
        if (mediaType > 2)
        {
            // Types above 2 map to drawer icons by subtracting 27, e.g. type 30 gives icon 3.
            IconDrawer.drawIcon(g, (mediaType - 2) - 25,
                    left + 2 + 3,
                    top + 1,
                    0);
        }
        } else
        {
        Fonts.mainFont.reset();
        Fonts.mainFont.setColor(0);

        for (int i = 0; i < lines.length; ++i)
        {
            Fonts.drawText(Fonts.mainFont, g, lines[i],
                    left + 2 + contentIndent,
                    top + 5 +
                    (i + 1) * Fonts.mainFont.getHeight(), 0);
        }

        if (mediaType == 1)
        {
            final Image img = Ui.primaryMediaIcon;

            g.drawImage(img, left + 2 + 3,
                    top,
                    0);
        }
        else
        if (mediaType == 2)
        {
            final Image img = Ui.secondaryMediaIcon;

            g.drawImage(img,
                    left + 2 + 3,
                    top + 1,
                    0);
        }
        else
        if (mediaType > 2)
        {
            IconDrawer.drawIcon(g, (mediaType - 2) - 25,
                    left + 2 + 3,
                    top + 1,
                    0);
        }
        }


        //paint the status icon
        if (statusIcon != -1)
        {
            // Anchor 40 is Graphics.BOTTOM | Graphics.RIGHT, which pins the icon to the card's
            // lower-right corner. messageData is non-null here, because statusIcon changes only
            // when messageData is set.
            IconDrawer.drawIcon(g, statusIcon,
                    left + width - 2, top + height - 2, 40);
            //add the indicator of viewed status
            if (!messageData.viewed)
            {
                //Mark the message as not viewed
                Ui.drawUnreadMark(g, left + width - 21,
                        top + height - 17);
            }
            //add the indicator of delivery status
            if (messageData.deliveryStatus == '0')
            {
                //pending mark
                IconDrawer.drawIcon(g, 0, left + width - 8,
                        top + height - 20, 0);
            }
            else if (messageData.deliveryStatus == '2')
            {
                //delivered mark
                IconDrawer.drawIcon(g, -18, left + width - 8,
                        top + height - 19, 0);
            }
        }
    }

    public final String getType()
    {
        return "meMessage";
    }

    private void showMenu()
    {
        // Messages with no menu entries ignore both the select key and taps.
        if (message.getMenuItems() == null ||
                message.getMenuItems().length == 0)
            return;

        // show context menu
        navigator.popupMenu = null;

        final MenuItem[] items = message.getMenuItems();

        for (int i = 0; i < items.length; ++i)
        {
            final Button b = new Button(items[i].getLabel(),
                    new MenuAction(this, items, i));
            navigator.addPopupItem(b);
        }

        // The popup opens at the card's centre, with y raised to 1 when that centre is at or above
        // 0.
        int rectY = top + height / 2;
        if (rectY <= 0)
            rectY = 1;
        navigator.showPopup(left + width / 2, rectY);
    }

    public final void onKey(final int keyCode)
    {
        if (keyCode == -5)
        {
            showMenu();
        }
    }

    public final void setFocused(boolean focused)
    {
        // Resets the tap counter whenever focus changes, in either direction.
        super.setFocused(focused);
        pressCount = 0;
    }

    public final void onPointerPressed(final int x, final int y)
    {
        // Counted on every press, even when unfocused or outside the card. The menu needs a second
        // press on the body, below the header line.
        ++pressCount;
        if (isFocused())
        {
            if (pressCount > 1 &&
                    x >= left && x <= left + width &&
                    y >= top + Fonts.mainFont.getHeight() + 1
                    && y <= top + height)
                showMenu();
        }
    }

    public final void onPointerReleased(final int x, final int y)
    {
    }

    final AnsiCode getMessageData()
    {
        return messageData;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bbv");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static
    {
        CalraRel.classLoaded("bbv");
    }
}
