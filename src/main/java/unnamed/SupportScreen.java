package unnamed;

import calrarel.CalraRel;

/**
 * The help screen: the server's help, support, info and FAQ pages, the two web links and the
 * two hotlines, one row each; Back returns to the screen before.
 */
public final class SupportScreen extends BaseCanvas2 {
    static {
        CalraRel.classLoaded("SupportScreen");
    }

    SupportScreen() {
        Strings strings = Strings.get();
        title = strings.helpLabel;
        softKey = new Button(strings.backLabel, Ui.backAction);
        // The page and link actions do not keep the screen they are built with.
        addItem(new Button(strings.helpLabel, new HelpLinkAction(null)));
        addItem(new Button(strings.supportLabel, new SupportLinkAction(null)));
        addItem(new Button(strings.infoLabel, new OpenInfoPageAction(null)));
        addItem(new Button(strings.faqLabel, new ShowFaqAction()));
        addItem(new Button(strings.homePageLabel, new OpenHomePage(null)));
        addItem(new Button(strings.websiteLabel, new OpenWebsiteAction(null)));
        addItem(new Button(strings.hotlineLabel + " 1", new CallHotlineOneAction(this)));
        addItem(new Button(strings.hotlineLabel + " 2", new CallHotlineTwoAction(this)));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SupportScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
