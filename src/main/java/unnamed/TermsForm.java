/*
 * Terms screen that stacks a text panel and a scroll panel vertically, then adds three buttons.
 * The scroll panel runs AcceptTermsAction and linkButton reuses its listener; the okLabel button
 * runs DeclineTermsAction and the declineLabel button runs OpenUrlAction with termUrl. The
 * constructor also shows the terms message.
 */
package unnamed;

import calrarel.CalraRel;

public final class TermsForm extends BaseForm {
    private Panel termsPanel;
    private ScrollPanel scrollBox;
    private Button acceptButton;
    private Button declineButton;
    private Button linkButton;
    private String termUrl = "http://term.example";

    static {
        CalraRel.classLoaded("bto");
    }

    public TermsForm() {
        termsPanel = new Panel(Strings.get().termsTitle, Strings.get().termsBody, screenWidth);
        placeBelow(termsPanel);
        scrollBox = new ScrollPanel(Strings.get().termsLink, new AcceptTermsAction(this), screenWidth / 6, 0, 2 * screenWidth / 3, Fonts.textFont.lineHeight() + 6);
        placeBelow(scrollBox);
        scrollBox.setEnabled(true);
        acceptButton = new Button(Strings.get().okLabel, new DeclineTermsAction(this));
        declineButton = new Button(Strings.get().declineLabel, new OpenUrlAction(this));
        linkButton = new Button(Strings.get().termsLink, scrollBox.listener);
        addItem(linkButton);
        addItem(declineButton);
        addItem(acceptButton);
        Ui.showInfo(Strings.get().termsMessage);
    }

    private void placeBelow(BaseComponent c) {
        // The first component goes 5 px below the header and top margin; each later one goes 5 px
        // below the bottom of the last component. A previous posY of 40 with height 60 gives 105.
        if (components == null || components.length == 0) {
            c.posY = originY + 5 + topMargin + headerHeight;
        } else {
            c.posY = components[components.length - 1].posY + components[components.length - 1].height + 5;
        }
        addItem(c);
    }

    static String getTermUrl(TermsForm form) {
        return form.termUrl;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bto");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
