/*
 * Starts uploading the file selected in the browser list, using the shared input text as its
 * caption. It reads the file bytes first, then records the path and caption in shared state and
 * marks the browser ready. It then switches to the canvas with a busy loading indicator and hands
 * the bytes to the network layer.
 */
package unnamed;

import javax.microedition.lcdui.List;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class FileUploadAction implements Action {
   private FileListForm browser;

   static {
      CalraRel.classLoaded("zn");
   }

   FileUploadAction(FileListForm browser) {
      this.browser = browser;
   }

   public final void run() {
      // When the normalized input is null or empty, nothing happens and the popup stays open.
      if (Fonts.normalize(Ui.inputField.getText()) != null && Fonts.normalize(Ui.inputField.getText()).length() > 0) {
         try {
            int selectedIndex = ((List)this.browser).getSelectedIndex();
            // The file is read before any state changes. If reading throws, upload state, the
            // popup and the current screen stay as they were, and only an error message appears.
            byte[] data = FileReader.getCurrent().readFile(FileListForm.getEntries(this.browser)[selectedIndex]);
            GameConfig.loginText = FileListForm.getEntries(this.browser)[selectedIndex].path;
            UploadState.caption = Ui.inputField.getText();
            Ui.closePopup();
            UploadState.started = true;
            FileListForm.setReady(this.browser, true);
            FileListForm.refreshForm(this.browser);
            OlaMEMIDlet.gameDisplay.setCurrent(Ui.getCanvas());
            Ui.setBusy(true);
            Ui.showLoading();
            Network.getInstance().uploadFile(data, true);
         } catch (SecurityException e) {
            Ui.showMessage(Strings.get().fileAccessDenied);
         } catch (Throwable e) {
            Ui.showMessage(Strings.get().fileOpenFailed);
         }

      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("zn");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
