/*
 * Describes one file-system entry: its path, display name, directory flag, optional children and a
 * media type. The three-argument constructor fills in a missing name and, for files only, sets
 * mediaType from the extension. It takes that name from FileReader's memory-card or photos
 * settings when the path matches, and otherwise from the last path segment. createItem is a
 * separate factory that turns a numeric type code into an empty LCDUI form item.
 */
package unnamed;

import java.util.Date;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;

public class FileEntry
{
    FileEntry[] children;
    String path;
    String name;
    // 0 none, 1 image, 2 video, 3 audio
    short mediaType;
    boolean directory;

    static
    {
        CalraRel.classLoaded("aq");
    }

    public final boolean isRoot()
    {
        try
        {
            return this.path.toLowerCase().equals("file:///");
        }
        catch (Throwable e)
        {
            return false;
        }
    }

    /**
     * Leaves every field at its default: path, name and children null, mediaType 0, directory
     * false.
     */
    public FileEntry()
    {
    }

    public FileEntry(String path, String name, boolean directory)
    {
        this.mediaType = 0;
        this.path = path;
        this.name = name;
        this.directory = directory;

        // A name given by the caller is kept unchanged. A null path leaves a null name as it is.
        if (name == null && path != null)
        {
            // Both special names apply only to directories whose path equals the stored path
            // exactly, including case.
            if (FileReader.getCurrent().memoryCardPath != null && directory && path.equals(FileReader.getCurrent().memoryCardPath))
            {
                this.name = FileReader.getCurrent().memoryCardName;
            }

            // Checked after the memory card, so a path that equals both paths gets the photo folder's name.
            if (FileReader.getCurrent().photosPath != null && directory && path.equals(FileReader.getCurrent().photosPath))
            {
                this.name = FileReader.getCurrent().photosName;
            }

            // Falls back to the path when neither special folder matched.
            if (this.name == null)
            {
                String[] segments;
                if ((segments = NameParser.split(path, "/")) != null && segments.length > 0)
                {
                    // The last piece returned by NameParser.split becomes the name. A null or
                    // empty result makes the whole path the name.
                    this.name = segments[segments.length - 1];
                }
                else
                {
                    this.name = path;
                }
            }
        }

        String[] parts;
        // Only the text after the last dot counts, compared in lower case. "Clip.MP4" gives 2,
        // "photo.jpeg" gives 1 and "song.amr" gives 3. A name without a dot, an unlisted
        // extension, or a directory keeps 0.
        if (!directory && (parts = NameParser.split(this.name, ".")) != null && parts.length > 1)
        {
            if (
                    parts[parts.length - 1].toLowerCase().equals("jpg") ||
                            parts[parts.length - 1].toLowerCase().equals("jpeg") ||
                            parts[parts.length - 1].toLowerCase().equals("png") ||
                            parts[parts.length - 1].toLowerCase().equals("gif") ||
                            parts[parts.length - 1].toLowerCase().equals("bmp")
            )
            {
                this.mediaType = 1;
            }
            else if (parts[parts.length - 1].toLowerCase().equals("amr") || parts[parts.length - 1].toLowerCase().equals("wav") || parts[parts.length - 1].toLowerCase().equals("mp3"))
            {
                this.mediaType = 3;
            }
            else if (parts[parts.length - 1].toLowerCase().equals("3gp") || parts[parts.length - 1].toLowerCase().equals("mp4") || parts[parts.length - 1].toLowerCase().equals("avi"))
            {
                this.mediaType = 2;
            }
        }
    }

    /**
     * Codes 1 to 8 and 10 each map to an item with an empty label. Code 9 and any other code
     * return null, so callers must check the result.
     */
    public static Item createItem(int type)
    {
        switch (type)
        {
            case 1:
                // All text fields take at most 150 characters.
                return new TextField("", "", 150, TextField.NON_PREDICTIVE);

            case 2:
                return new TextField("", "", 150, TextField.NUMERIC);

            case 3:
                return new TextField("", "", 150, TextField.PHONENUMBER);

            // Codes 4 to 6 give ChoiceField items that differ only in Choice mode: multiple,
            // exclusive or popup.
            case 4:
                return new ChoiceField("", Choice.MULTIPLE);

            case 5:
                return new ChoiceField("", Choice.EXCLUSIVE);

            case 6:
                return new ChoiceField("", Choice.POPUP);

            case 7:
                // Both date items start at the current time, read once when the item is created.
                DateField dateField;
                (dateField = new DateField("", DateField.DATE)).setDate(new Date(System.currentTimeMillis()));
                return dateField;

            case 8:
                DateField dateTimeField;
                (dateTimeField = new DateField("", DateField.DATE_TIME)).setDate(new Date(System.currentTimeMillis()));
                return dateTimeField;

            case 10:
                // The user cannot type into this field.
                return new TextField("", "", 150, TextField.UNEDITABLE);

            default:
                return null;
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("aq");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
