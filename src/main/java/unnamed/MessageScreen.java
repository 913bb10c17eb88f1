/*
 * Builds an info screen by stacking an info panel, an optional server panel and a centred scroll
 * panel, each 5 pixels below the previous one, and then adds three buttons. layout recomputes the
 * same vertical stacking below the header and title, and update reloads the screen every twentieth
 * tick.
 */
package unnamed;

public final class MessageScreen extends BaseForm {
    private ScrollPanel messageList;
    private Button backButton;
    private Button okButton;
    private Button closeButton;
    /**
     * Counts update calls since construction.
     */
    private int tickCount = 0;

    public MessageScreen(String serverName) {
        super();

        Panel panel = new Panel(Strings.get().infoTitle,
                                Strings.get().infoText, this.width - 2);
        panel.alignment = 1;
        this.addStacked(panel);

        if (serverName != null && serverName.length() > 0) {
            panel = new Panel(Strings.get().serverTitle,
                              Strings.get().serverLabel + ": " +
                              serverName, this.width - 2);
            panel.alignment = 1;
            this.addStacked(panel);
        }

        int barWidth = 10 + Fonts.font
                           .stringWidth(Strings.get().serverListLabel);
        // The width is the text width plus 10, raised to at least two thirds of the screen; for a
        // screen width of 240 and text width of 60 it becomes 160, placed at x 40.
        if (barWidth < 2 * this.width / 3) {
            barWidth = 2 * this.width / 3;
        }

        messageList = new ScrollPanel(
                Strings.get().serverListLabel, 
                new DisconnectAction2(this),
                (this.width - barWidth) / 2, 0,
                barWidth,
                Fonts.font.getHeight() + 6);
        messageList.anchor = 76;
        this.addStacked(messageList);

        // Focus goes to the last stacked component when there is more than one; focusIndex is then
        // reset to 0.
        if (this.components != null) {
            if (this.components.length > 1) {
                this.components[this.components.length - 1].setFocused(true);
            } else {
                this.components[0].setFocused(true);
            }
        }
        
        this.focusIndex = 0;
        okButton = new Button(Strings.get().serverListLabel, 
                messageList.listener);
        addComponent(okButton);
        backButton = new Button(Strings.get().backLabel, 
                new ExitLoginAction(this));
        // The back button starts hidden.
        backButton.visible = false;
        addComponent(backButton);
        closeButton = new Button(Strings.get().closeLabel, 
                new OpenSettingsAction(this));
        addComponent(closeButton);
    }

    /**
     * The first component sits 5 pixels below top, and each later one 5 pixels below the previous
     * component's bottom edge.
     */
    private void addStacked(BaseComponent bc) {
        if (this.components == null || this.components.length == 0) {
            bc.y = this.top + 5;
        } else {
            bc.y = this.components[this.components.length - 1].y +
                   this.components[this.components.length - 1].height + 5;
        }

        addComponent(bc);
    }

    protected final void layout() {
        int currentY = this.headerHeight;

        if (this.components == null || this.components.length <= 0) {
            this.arrange();
            return;
        }

        // With top 0, title 20 and header 10, the first component lands at 35; if it is 30 high,
        // the next one lands at 70.
        this.components[0].y = this.top + 5 + this.titleHeight + currentY;
        int componentIndex;

        if (this.components.length <= 1) {
            this.arrange();
            return;
        }

        componentIndex = 1;
        while (componentIndex < this.components.length) {
            this.components[componentIndex].y =
                this.components[componentIndex - 1].y +
                this.components[componentIndex - 1].height + 5;
            ++componentIndex;
        }

        this.arrange();
    }

    protected final void update() {
        super.update();
        tickCount++;
        // Reloads at ticks 20, 40, 60 and so on.
        if (tickCount % 20 == 0) {
            this.reload();
        }
    }
}
