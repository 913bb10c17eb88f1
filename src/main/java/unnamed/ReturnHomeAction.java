package unnamed;

final class ReturnHomeAction implements Action { 

    /**
     * The screen argument is not kept; run only returns home.
     */
    ReturnHomeAction(MainScreen screen) {
    }

    public final void run() {
        Ui.goHome();
    }
}
