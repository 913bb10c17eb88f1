/*
 * Describes one entry in a file tree and builds form input items. When no name is given, the
 * constructor derives a display name: the file reader's memory card or photo folder name when the
 * path matches that folder, otherwise the last path segment. It then sets a media type from the
 * file extension. A separate static factory maps a numeric kind to an LCDUI text field, choice
 * field or date field.
 */
package unnamed;

import java.util.Date;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;

public class FileNode {
   /**
    * Child nodes; the constructors here leave this null.
    */
   FileNode[] children;
   String path;
   String name;
   /**
    * Media type: 1 image, 2 video, 3 audio. It stays 0 for directories and for unrecognised or
    * missing extensions.
    */
   short type = 0;
   boolean directory;

   static {
      CalraRel.classLoaded("zo");
   }

   public FileNode(String path, String name, boolean directory) {
      this.path = path;
      this.name = name;
      this.directory = directory;
      // A name passed in is kept unchanged; a display name is derived only when the name is null
      // and a path is present.
      if (name == null && path != null) {
         if (FileReader.getCurrent().memoryCardPath != null && directory && path.equals(FileReader.getCurrent().memoryCardPath)) {
            this.name = FileReader.getCurrent().memoryCardName;
         }

         // Checked after the memory card, so the photo folder's name wins if both paths are equal.
         if (FileReader.getCurrent().photosPath != null && directory && path.equals(FileReader.getCurrent().photosPath)) {
            this.name = FileReader.getCurrent().photosName;
         }

         if (this.name == null) {
            String[] segments;
            if ((segments = NameParser.split(path, "/")) != null && segments.length > 0) {
               this.name = segments[segments.length - 1];
            } else {
               this.name = path;
            }
         }
      }

      // Files are typed by extension: 1 image, 3 audio, 2 video
      String[] nameParts;
      // Only files whose name splits into at least two parts are typed. For "photo.JPG" the last
      // part lowercases to "jpg", giving type 1; "readme" keeps type 0.
      if (!directory && (nameParts = NameParser.split(this.name, ".")) != null && nameParts.length > 1) {
         if (nameParts[nameParts.length - 1].toLowerCase().equals("jpg") || nameParts[nameParts.length - 1].toLowerCase().equals("jpeg") || nameParts[nameParts.length - 1].toLowerCase().equals("png") || nameParts[nameParts.length - 1].toLowerCase().equals("gif") || nameParts[nameParts.length - 1].toLowerCase().equals("bmp")) {
            this.type = 1;
            return;
         }

         if (nameParts[nameParts.length - 1].toLowerCase().equals("amr") || nameParts[nameParts.length - 1].toLowerCase().equals("wav") || nameParts[nameParts.length - 1].toLowerCase().equals("mp3")) {
            this.type = 3;
            return;
         }

         if (nameParts[nameParts.length - 1].toLowerCase().equals("3gp") || nameParts[nameParts.length - 1].toLowerCase().equals("mp4") || nameParts[nameParts.length - 1].toLowerCase().equals("avi")) {
            this.type = 2;
            return;
         }
      }

   }

   public final boolean isRoot() {
      try {
         return this.path.toLowerCase().equals("file:///");
      } catch (Throwable e) {
         return false;
      }
   }

   public FileNode() {
   }

   /**
    * Kinds 1, 2, 3 and 10 give 150-character text fields: free text without prediction, numeric,
    * phone number and read-only. Kinds 4 to 6 give multiple, exclusive and popup choice fields.
    * Kinds 7 and 8 give date and date-time fields. Kind 9 and any other value return null, so
    * callers must handle null.
    */
   public static Item createItem(int kind) {
      switch (kind) {
         case 1:
            return new TextField("", "", 150, TextField.NON_PREDICTIVE);
         case 2:
            return new TextField("", "", 150, TextField.NUMERIC);
         case 3:
            return new TextField("", "", 150, TextField.PHONENUMBER);
         case 4:
            return new ChoiceField("", Choice.MULTIPLE);
         case 5:
            return new ChoiceField("", Choice.EXCLUSIVE);
         case 6:
            return new ChoiceField("", Choice.POPUP);
         // Date fields start at the current time.
         case 7:
            DateField dateField;
            (dateField = new DateField("", DateField.DATE)).setDate(new Date(System.currentTimeMillis()));
            return dateField;
         case 8:
            DateField dateTimeField;
            (dateTimeField = new DateField("", DateField.DATE_TIME)).setDate(new Date(System.currentTimeMillis()));
            return dateTimeField;
         case 10:
            return new TextField("", "", 150, TextField.UNEDITABLE);
         default:
            return null;
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("zo");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
