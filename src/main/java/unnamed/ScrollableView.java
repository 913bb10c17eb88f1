/*
 * Base class for views that map points through a projection into a movable viewport. Subclasses
 * supply projection, painting, setup, updates and press or drag handling. The constructor stores
 * the scale factors and then calls initialize, so subclass setup runs before the subclass's own
 * field initializers. Automatic scrolling keeps a focus point in view until a manual scroll turns
 * it off.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class ScrollableView {
   public boolean visible = true;
   public Bubble target = null;
   /**
    * Scratch rectangle that keepInView overwrites on each call.
    */
   private Rect focusRect = new Rect(0, 0, 0, 0);
   /**
    * Colours as 0xRRGGBB values: red 0xFF0000, blue 0x0000FF, green 0x00FF00, yellow 0xFFFF00.
    */
   public int colorRed = 16711680;
   public int colorBlue = 255;
   public int colorGreen = 65280;
   public int colorYellow = 16776960;
   /**
    * Side length of the focus square in keepInView; the square is centred by subtracting half of
    * it.
    */
   public int sensitivity;
   /**
    * keepInView projects bounds[0] and bounds[1] to find the point to keep in view.
    */
   public int[] bounds;
   public int[] pan;
   public int[][][] faces;
   String label;
   protected int[] pixels;
   protected int scaleX = 1;
   protected int scaleY = 1;
   protected int zoomFactor = 1;
   protected int zoomStep = 1;
   protected boolean selected = false;
   protected boolean enabled = false;
   protected int[] index = null;
   protected int[] zoom;
   /**
    * Not created in this class. keepInView and both scroll methods need it to be non-null.
    */
   protected Rect viewport;
   protected boolean dirty = false;
   protected boolean focused = false;
   protected boolean locked = false;
   protected boolean hidden = false;
   /**
    * Either manual scroll method clears this flag, and nothing in this class sets it back.
    */
   boolean autoScroll = true;

   static {
      CalraRel.classLoaded("zy");
   }

   public ScrollableView(int scaleX, int scaleY) {
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.initialize();
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public abstract int[] project(int x, int y);

   protected abstract void paint(Graphics g, int x, int y);

   protected abstract void initialize();

   public abstract void update();

   public abstract boolean onPress(int[] first, int[] second);

   public abstract boolean onDrag(int[] first, int[] second);

   public final boolean isSelected() {
      return this.selected;
   }

   public final void setSelected(boolean selected) {
      this.selected = selected;
   }

   public final String getName() {
      return this.label;
   }

   public final void setName(String label) {
      this.label = label;
   }

   // Shifts the viewport so the focused point keeps a margin around it; returns whether it moved
   final boolean keepInView(int offsetX, int offsetY) {
      if (!this.autoScroll) {
         return false;
      } else {
         // The projected point plus the offsets is the centre of the focus square. The required
         // margin is three squares before the square and four after it, and each call shifts by
         // half the overflow. Example: sensitivity 10, viewport x 0 and width 100, point 95 gives
         // focus x 90; 90 + 40 = 130 exceeds 100, so dx = 15.
         int[] point = this.project(this.bounds[0], this.bounds[1]);
         this.focusRect.x = point[0] + offsetX - this.sensitivity / 2;
         this.focusRect.y = point[1] + offsetY - this.sensitivity / 2;
         this.focusRect.width = this.sensitivity;
         this.focusRect.height = this.sensitivity;
         int dx = 0;
         int dy = 0;
         if (this.focusRect.x - 3 * this.focusRect.width < this.viewport.x) {
            dx = (this.focusRect.x - 3 * this.focusRect.width - this.viewport.x) / 2;
         } else if (this.focusRect.x + 4 * this.focusRect.width > this.viewport.x + this.viewport.width) {
            dx = (this.focusRect.x + 4 * this.focusRect.width - (this.viewport.x + this.viewport.width)) / 2;
         }

         if (this.focusRect.y - 3 * this.focusRect.height < this.viewport.y) {
            dy = (this.focusRect.y - 3 * this.focusRect.height - this.viewport.y) / 2;
         } else if (this.focusRect.y + 4 * this.focusRect.height > this.viewport.y + this.viewport.height) {
            dy = (this.focusRect.y + 4 * this.focusRect.height - (this.viewport.y + this.viewport.height)) / 2;
         }

         // Integer division truncates toward zero, so an overflow of 1 gives a shift of 0, and the
         // method reports no movement.
         this.viewport.x += dx;
         this.viewport.y += dy;
         if (dx == 0 && dy == 0) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * A manual scroll turns off automatic scrolling, so later keepInView calls leave the viewport
    * where the user put it.
    */
   public final void scrollHorizontal(int amount) {
      this.autoScroll = false;
      this.viewport.x += amount;
   }

   public final void scrollVertical(int amount) {
      this.autoScroll = false;
      this.viewport.y += amount;
   }

   public final boolean isFocused() {
      return this.focused;
   }

   public final void setFocused(boolean focused) {
      this.focused = focused;
   }

   public final int[] getPixels() {
      return this.pixels;
   }

   public final void clearPixels(int[] ignored) {
      this.pixels = null;
   }

   /**
    * Returns the zoom array itself, so changes made by the caller affect this view.
    */
   public final int[] getRanges() {
      return this.zoom;
   }

   public final void clearRanges() {
      this.zoom = null;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("zy");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
