package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class ShowTextBoxAction implements Action {

    static {
        CalraRel.classLoaded("bnk");
    }

    // Constructor
    ShowTextBoxAction(ShowAccountChoiceAction accountChoiceAction) {
    }

    public final void run() {
        // Show text input dialog
        String title = Strings.get().enterNameTitle;
        String emptyText = "";
        Ui.showInput(title, emptyText, 20, 3);

        // Set action for the input screen
        Ui.inputScreen.setAction(new ValidateTextBoxAction(this));

        // Hide progress and show input screen
        Ui.hideProgress();
        OlaMEMIDlet.gameDisplay.setCurrent(Ui.inputScreen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnk");
    }

    public static void staticSuperCleaningRoutine() {}
}
