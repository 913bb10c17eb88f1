/*
 * Base for the nodes of a menu tree. Each node keeps display fields plus an array of children, and
 * every add or remove replaces that array with a new one sized to fit. A null array means no
 * children, and removing the only child sets it back to null rather than to an empty array.
 * Subclasses supply getKind, and most numeric fields start at -99 until set.
 */
package unnamed;

import calrarel.CalraRel;

public abstract class MenuNode {
   /**
    * Null when there are no children, so callers of getChildren must handle null as well as
    * non-empty arrays.
    */
   protected MenuNode[] children;
   protected int id = -99;
   public int order = -99;
   public int group = -99;
   public int level = -99;
   protected String title = "";
   protected String subtitle = "";
   public boolean sortable = true;
   public boolean hidden = false;
   public String iconName;
   public boolean enabled = true;
   public String tooltip = null;
   public String link = null;
   public int count = 0;
   public int extraCount = 0;
   /** -1 while the chat of this node has unread messages, -99 once it is closed. */
   public int state;

   static {
      CalraRel.classLoaded("bjh");
   }

   public abstract int getKind();

   public final MenuNode[] getChildren() {
      return this.children;
   }

   public final void setChildren(MenuNode[] children) {
      this.children = children;
   }

   public final int getNodeId() {
      return this.id;
   }

   public final void setId(int id) {
      this.id = id;
   }

   /** The status icon, which group holds. */
   public final void setIcon(int icon) {
      this.group = icon;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   /**
    * Removes only the first child whose subtitle equals name; a child with a null subtitle makes
    * equals throw NullPointerException. No match leaves the array as it was.
    */
   public final void removeChildNamed(String name) {
      if (this.children != null && this.children.length != 0) {
         for(int i = 0; i < this.children.length; ++i) {
            if (this.children[i].subtitle.equals(name)) {
               if (this.children.length == 1) {
                  this.children = null;
                  return;
               }

               MenuNode[] copy = new MenuNode[this.children.length - 1];

               int j;
               for(j = 0; j < i; ++j) {
                  copy[j] = this.children[j];
               }

               // copy.length is the old length minus one, so j runs up to the old last index.
               // Example: removing index 1 of [a,b,c] copies a, then c into copy[1].
               for(j = i + 1; j <= copy.length; ++j) {
                  copy[j - 1] = this.children[j];
               }

               this.children = copy;
               return;
            }
         }

      }
   }

   /**
    * Same shape as removeChildNamed, but it matches with equals on the child itself. Only the
    * first match is removed.
    */
   public final void removeChild(MenuNode node) {
      if (this.children != null && this.children.length != 0) {
         for(int i = 0; i < this.children.length; ++i) {
            if (this.children[i].equals(node)) {
               if (this.children.length == 1) {
                  this.children = null;
                  return;
               }

               MenuNode[] copy = new MenuNode[this.children.length - 1];

               int j;
               for(j = 0; j < i; ++j) {
                  copy[j] = this.children[j];
               }

               for(j = i + 1; j <= copy.length; ++j) {
                  copy[j - 1] = this.children[j];
               }

               this.children = copy;
               return;
            }
         }

      }
   }

   /**
    * When sortable, the node goes after the leading run of children whose titles Fonts.mayFollow
    * accepts; otherwise it is appended at the end. Duplicates are not checked, and a null array
    * becomes a one-element array.
    */
   public void addChild(MenuNode node) {
      int index;
      if (this.children == null) {
         this.children = new MenuNode[1];
         this.children[0] = node;
      } else {
         if (this.sortable) {
            // The scan stops at the first child for which mayFollow is false, and the node goes
            // before it. If the loop runs off the end, index equals the length and the node is
            // appended.
            for(index = 0; index < this.children.length && Fonts.mayFollow(node.title, this.children[index].title); ++index) {
            }
         } else {
            index = this.children.length;
         }

         MenuNode[] copy = new MenuNode[this.children.length + 1];

         int j;
         for(j = 0; j < index; ++j) {
            copy[j] = this.children[j];
         }

         // Example: with three children and index 1, copy becomes old[0], node, old[1], old[2].
         copy[index] = node;

         for(j = index + 1; j < copy.length; ++j) {
            copy[j] = this.children[j - 1];
         }

         this.children = copy;
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjh");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
