/*
 * Opens the flags dialog for the owner's buddy, then loads the Clock toggles from the buddy's
 * permission. This is the reverse of ApplyFlagsAction, which the dialog's apply button runs. The
 * toggles are set after showDialog returns.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleFlagsAction implements Action {
   final ChatScreen owner;

   static {
      CalraRel.classLoaded("bjc");
   }

   ToggleFlagsAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      String[] labels = new String[]{Strings.get().applyLabel, Strings.get().cancelLabel};
      Action[] actions = new Action[]{new ApplyFlagsAction(this), Ui.cancelAction};
      Ui.showDialog((new StringBuffer(String.valueOf(Strings.get().flagsTitle))).append(" ").append(this.owner.buddy.getId()).toString(), labels, actions, 12);
      // a cleared permission bit switches the matching option on
      short permission = this.owner.buddy.getPermission();
      if ((permission & 2) == 0) {
         Clock.showSeconds.value = true;
      } else {
         Clock.showSeconds.value = false;
      }

      // Example: permission 4 leaves seconds and hours on and turns minutes off.
      if ((permission & 4) == 0) {
         Clock.showMinutes.value = true;
      } else {
         Clock.showMinutes.value = false;
      }

      if ((permission & 8) == 0) {
         Clock.showHours.value = true;
      } else {
         Clock.showHours.value = false;
      }

      // showNone is derived from the other three and is true only when all are off. Example:
      // permission 14, which is 2 | 4 | 8.
      if (!Clock.showSeconds.value && !Clock.showMinutes.value && !Clock.showHours.value) {
         Clock.showNone.value = true;
      } else {
         Clock.showNone.value = false;
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjc");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
