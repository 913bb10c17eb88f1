/*
 * Turns the three Clock display toggles into a permission bitmask and sends it to the network for
 * the owner's buddy id2. It then stores the mask on the buddy and refreshes the UI. It runs from
 * the dialog that ToggleFlagsAction opens.
 */
package unnamed;

import calrarel.CalraRel;

final class ApplyFlagsAction implements Action {
   private ToggleFlagsAction parent;

   static {
      CalraRel.classLoaded("bjd");
   }

   ApplyFlagsAction(ToggleFlagsAction parent) {
      this.parent = parent;
   }

   public final void run() {
      // each option that is switched off sets its permission bit
      int flags = 0;
      if (!Clock.showSeconds.value) {
         flags = 2;
      }

      if (!Clock.showMinutes.value) {
         flags |= 4;
      }

      if (!Clock.showHours.value) {
         flags |= 8;
      }

      // Example: with seconds and hours switched off, flags is 2 | 8 = 10; with all three on,
      // flags is 0.
      Network.getInstance().updateFlags(new String[]{this.parent.owner.buddy.id2}, (short)flags, (byte)0);
      this.parent.owner.buddy.setPermission((short)flags);
      Ui.refresh();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjd");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
