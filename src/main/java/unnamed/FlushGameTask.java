package unnamed;

import calrarel.CalraRel;

final class FlushGameTask implements Action {
    static {
        CalraRel.classLoaded("bv");
    }

    FlushGameTask(BuyVipAction2 action) {
    }

    public final void run() {
        // The order is stop, then reset, then open the configured startup page.
        App.stop();
        App.reset();
        App.open(AppConfig.get().startupPage);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
