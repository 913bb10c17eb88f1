/*
 * Opens a URL on a background thread. It first makes the main canvas current and remembers the
 * previous screen. Setting 21 then decides whether to open the link at once or show a yes/no
 * prompt. Each prompt action receives the remembered screen so it can put it back.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class OpenUrlThread extends Thread {
   private final String url;

   static {
      CalraRel.classLoaded("zv");
   }

   OpenUrlThread(String url) {
      this.url = url;
   }

   public final void run() {
      Displayable previous = null;
      boolean restoreDisplay = false;
      // The switch to the canvas happens before any branch. The screen it replaces is recorded
      // here, and every branch passes restoreDisplay and previous along.
      if (!OlaMEMIDlet.gameDisplay.getCurrent().equals(Ui.getCanvas())) {
         previous = OlaMEMIDlet.gameDisplay.getCurrent();
         OlaMEMIDlet.gameDisplay.setCurrent(Ui.getCanvas());
         restoreDisplay = true;
      }

      // Setting 21: "1" opens links directly, "0" asks and then exits, anything else asks and records the outcome
      if (SettingsStore.values[21].equals("1")) {
         // In direct mode there is no prompt action to restore the screen, so this branch restores
         // it itself after the attempt.
         try {
            Ui.closePopup();
            OlaMEMIDlet.instance.platformRequest(this.url);
         } catch (Throwable e) {
            Ui.closePopup();
            Ui.showMessage(Strings.get().cannotOpenLink);
         }
         if (restoreDisplay) {
            OlaMEMIDlet.gameDisplay.setCurrent(previous);
         }
      } else if (SettingsStore.values[21].equals("0")) {
         // Labels and actions line up by position: "yes" runs the open-and-exit action and "no"
         // runs the cancel action.
         String[] labels = new String[]{Strings.get().yes, Strings.get().no};
         Action[] actions = new Action[]{new OpenUrlExitAction(this, this.url, restoreDisplay, previous), new CancelOpenUrlAction(this, restoreDisplay, previous)};
         Ui.showChoice(Strings.get().openLinkPrompt, labels, actions, 1);
      } else {
         String[] choiceLabels = new String[]{Strings.get().yes, Strings.get().no};
         // In the undecided mode, "yes" opens the link and records the platform's answer in
         // setting 21, while "no" only receives the restore information.
         Action[] choiceActions = new Action[]{new OpenUrlRememberExitAction(this, this.url, restoreDisplay, previous), new RestoreDisplayAltAction(this, restoreDisplay, previous)};
         Ui.showChoice(Strings.get().openLinkConfirm, choiceLabels, choiceActions, 1);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("zv");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
