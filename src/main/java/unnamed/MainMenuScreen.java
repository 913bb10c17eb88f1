/*
 * Menu screen that shows a pannable, rotatable background image behind a mode-dependent set of
 * buttons. The static menuMode (0, 1 or 2) decides which buttons buildMenu adds and whether
 * paintContent draws photo arrows or a price box; setMenuMode changes it and calls Ui.rebuild.
 * buildMenu also counts the buttons in three nested bottom groups and stores the Y where each
 * group starts, exposed through static getters such as the one RefreshItemsAction reads. Key,
 * pointer and scroll handlers move imageX and imageY or pass input on to BaseMenu, and relayout
 * rebuilds the buttons before BaseMenu lays them out.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MainMenuScreen extends BaseMenu {
    public static Button firstButton;
    public static Button secondButton;
    private static Button actionButton;
    public static Button menuButton;
    public static Button refreshButton;
    public static Button infoButton;
    public static Button rateButton;
    private static Button vipButton;
    private static Button backButton;
    private static Button closeButton;
    private static Button helpButton;
    private static Button skipButton;
    private static Button nextButton;
    private static Button finishButton;
    private static Button retryButton;
    private static Button shareButton;
    private static Button sendButton;
    private static Button downloadButton;
    private static Button doneButton;
    /**
     * Height of one menu row: the button font's line height plus 5 px. buildMenu multiplies it by
     * each group's item count.
     */
    private int rowHeight = Fonts.buttonFont.lineHeight() + 5;
    public static String pendingCode;
    public static String pendingName;
    /**
     * Set to 1 by a tap in the left edge zone. onTick then steps it to 2 and 3 and back to 0, and
     * paintContent adds it to the left arrow's x, so the arrow shifts right for three ticks.
     */
    private int leftPressTimer = 0;
    private int rightPressTimer;
    /**
     * Each row Y is -1 until buildMenu first runs; after that, it is the top Y of one of the three
     * nested groups of bottom buttons.
     */
    private int firstRowY = -1;
    private int secondRowY = -1;
    private int thirdRowY = -1;
    /**
     * Static, so shared by every instance; buildMenu and paintContent branch on the values 0, 1
     * and 2.
     */
    public static int menuMode = 0;
    /**
     * Top-left corner of the background image on screen; key and scroll handlers shift it, and
     * centerImage and onResize reset it.
     */
    private int imageX = 0;
    private int imageY = 0;
    private Button cancelButton;
    /**
     * Transform passed to drawRegion: 0 is Sprite.TRANS_NONE and 3 is Sprite.TRANS_ROT180. Keys 1
     * and 3 toggle between the two.
     */
    private int imageFlip = 0;

    static {
        // Builds the eight buttons shared by all instances once per class load. Of these,
        // buildMenu adds only actionButton; vipButton and sendButton are reached through getters.
        CalraRel.classLoaded("btt");
        refreshButton = new Button(Strings.get().refreshLabel, new ShowItemAction());
        infoButton = new Button(Strings.get().infoLabel, new ReportTagTask());
        rateButton = new Button(Strings.get().rateLabel, new RemoveTagTask());
        firstButton = new Button(Strings.get().listLabel, new ShowServerListTask());
        secondButton = new Button(Strings.get().optionsLabel, new StartupMenuTask());
        actionButton = new Button(Strings.get().actionLabel, new ShowSettingsTask());
        vipButton = new Button(Strings.get().vipLabel, new ConfirmPurchaseAction());
        sendButton = new Button(Strings.get().sendLabel, new PromptDownloadAction());
    }

    /**
     * Recenters the background from the screenWidth and screenHeight fields and does not read the
     * width and height arguments. For example, a 240-wide screen with a 200-wide image gives
     * imageX 20.
     */
    public final void onResize(int width, int height) {
        if (Images.background != null) {
            imageX = (screenWidth - Images.background.getWidth()) / 2;
            imageY = (screenHeight - Images.background.getHeight()) / 2;
        }
    }

    public MainMenuScreen(String title) {
        this.title = title;
        if (Images.background != null) {
            imageX = (screenWidth - Images.background.getWidth()) / 2;
            imageY = (screenHeight - Images.background.getHeight()) / 2;
        }
        // Called here so that the buttons and the three row Ys exist before the first paint.
        buildMenu();
    }

    // adds the buttons for the current mode and works out where each menu level starts
    private void buildMenu() {
        // Each counter sums the items in one nested bottom group; firstCount covers the smallest,
        // bottom-most group and secondCount the largest. In mode 0 with actionEnabled, this gives
        // first 2, second 6 and third 4.
        int firstCount = 0;
        int secondCount = 0;
        int thirdCount = 0;
        // downloadButton is made for this screen only when pending items and a label exist.
        // Otherwise there is none, not one bound to an earlier screen.
        downloadButton = null;
        if (Ui.pendingItems != null && Ui.pendingItems.length > 0 && GameConfig.itemsLabel != null) {
            (downloadButton = new Button(GameConfig.itemsLabel, new RefreshItemsAction(this))).visible = false;
        }
        // These four buttons are rebuilt bound to this instance on every build. menuButton and
        // helpButton sit in static fields, so they hold the buttons of the most recently built
        // screen.
        cancelButton = new Button(Strings.get().okLabel, new ClearFlagAction(this));
        menuButton = new Button(Strings.get().menuLabel, new GoBackAction(this));
        helpButton = new Button(Strings.get().helpLabel, new ChatPrefixSetter(this));
        (backButton = new Button(Strings.get().backLabel, new ShowListRowsTask(this))).visible = false;
        selectedItem = null;
        // The next and finish buttons of mode 1 raise no counter, so none of the row Ys takes them
        // into account.
        if (menuMode == 1) {
            nextButton = new Button(Strings.get().nextLabel, new ConfirmDialogTask(this));
            addItem(nextButton);
            finishButton = new Button(Strings.get().finishLabel, new ShowInfoDialogTask(this));
            addItem(finishButton);
        } else if (menuMode == 2) {
            // In mode 2 both buttons are created, but they are added only under the pendingName
            // tests further down.
            retryButton = new Button(Strings.get().retryLabel, new ReconnectTask(this));
            shareButton = new Button(Strings.get().shareLabel, new ShowErrorTask(this));
        }
        // The back button counts toward the second group only.
        addItem(backButton);
        secondCount++;
        if (menuMode == 0) {
            (skipButton = new Button(Strings.get().skipLabel, new ShowItemPopupTask(this))).visible = false;
            addItem(skipButton);
            secondCount++;
        }
        (closeButton = new Button(Strings.get().closeLabel, new ShowSendRowsTask(this))).visible = false;
        addItem(closeButton);
        thirdCount++;
        secondCount++;
        // The shared actionButton appears only in mode 0, and only when GameConfig.actionEnabled
        // is set.
        if (menuMode == 0 && GameConfig.actionEnabled) {
            addItem(actionButton);
            thirdCount++;
            secondCount++;
        }
        if (menuMode == 2) {
            // The share button needs pendingName, lower-cased, to equal Network's currentUser
            // exactly; currentUser itself is not lower-cased.
            if (pendingName != null && pendingName.toLowerCase().equals(Network.getInstance().currentUser)) {
                addItem(shareButton);
                thirdCount++;
                secondCount++;
            }
            addItem(MessageForm.messageButton);
            thirdCount++;
            secondCount++;
            addItem(FriendForm.addFriendButton);
            thirdCount++;
            secondCount++;
            if (downloadButton != null) {
                addItem(downloadButton);
                thirdCount++;
                secondCount++;
                firstCount++;
            }
            if (pendingName != null) {
                addItem(retryButton);
                thirdCount++;
                secondCount++;
                firstCount++;
            }
        }
        (doneButton = new Button(Strings.get().doneLabel, new ShowFaqPopupTask(this))).visible = false;
        addItem(doneButton);
        thirdCount++;
        secondCount++;
        firstCount++;
        addItem(cancelButton);
        thirdCount++;
        secondCount++;
        firstCount++;
        // Each group sits above the footer, its top raised by one row per item. For example, with
        // Ui.screenHeight 320, footerHeight 30, rowHeight 20 and firstCount 2, firstRowY is 320 -
        // 30 - 40 = 250.
        firstRowY = Ui.screenHeight - BaseMenu.footerHeight - firstCount * rowHeight;
        secondRowY = Ui.screenHeight - BaseMenu.footerHeight - secondCount * rowHeight;
        thirdRowY = Ui.screenHeight - BaseMenu.footerHeight - thirdCount * rowHeight;
    }

    protected final void relayout(int width, int height) {
        // The items are cleared first, so rebuilding does not add every button a second time.
        clearItems();
        buildMenu();
        super.relayout(width, height);
    }

    public final void dispose() {
        // Images.background is static, so this also drops the image for any other screen reading
        // it.
        Images.background = null;
        System.gc();
        super.dispose();
    }

    protected final void paintContent(Graphics g) {
        g.setColor(0xFFFFFF);
        // White fill over the whole area, so a moved or rotated image leaves no stale pixels.
        g.fillRect(originX, originY, screenWidth, screenHeight);
        if (Images.background != null) {
            g.drawRegion(Images.background, 0, 0, Images.background.getWidth(), Images.background.getHeight(), this.imageFlip, imageX, imageY, 0);
        }
        // Mode 1 draws a two-line price box in the top-left corner and returns, so no photo arrows
        // are drawn in it.
        if (menuMode == 1) {
            String line1 = new StringBuffer(String.valueOf(Strings.get().priceLabel1)).append(" ").append(Ui.formatPrice(Ui.entryPrice)).append(" Ken").toString();
            String line2 = new StringBuffer(String.valueOf(Strings.get().priceLabel2)).append(" ").append(Ui.formatPrice(Ui.currentPrice)).append(" Ken").toString();
            int width1 = Fonts.textFont.textWidth(line1);
            int width2 = Fonts.textFont.textWidth(line2);
            // The box is as wide as the longer of the two lines.
            if (width1 < width2) {
                width1 = width2;
            }

            g.setColor(16777215);
            // The box height is twice the text line height plus 1; the frame around it is drawn
            // one pixel further out on every side.
            g.fillRect(2, 3, width1 + 1, (Fonts.textFont.lineHeight() << 1) + 1);
            Ui.drawFrame(g, Ui.palette[60], 1, 2, width1 + 3, (Fonts.textFont.lineHeight() << 1) + 3, 1);
            Fonts.textFont.setColor(0);
            Fonts.textFont.drawText(g, line1, 3, 3, 0);
            Fonts.textFont.setColor(0);
            Fonts.textFont.drawText(g, line2, 3, 3 + Fonts.textFont.lineHeight(), 0);
            return;
        }
        if (menuMode == 0) {
            // The left arrow shows only when there is more than one photo and the current one is
            // not the first. With three photos, index 0 shows only the right arrow and index 2
            // only the left.
            if (Ui.photoUrls != null && Ui.photoUrls.length > 1 && Ui.photoIndex > 0) {
                // The same sheet cell, 18, is drawn with transform 7 here and 4 on the right.
                // Anchors 36 (BOTTOM|LEFT) and 40 (BOTTOM|RIGHT) put its bottom at mid height
                // against the screen edge.
                g.drawRegion(IconDrawer.sheet, IconDrawer.srcX[18], IconDrawer.srcY[18], IconDrawer.srcW[18], IconDrawer.srcH[18], 7, this.leftPressTimer + 0, screenHeight / 2, 36);
                Fonts.arrowFont.setColor(16777215);
                Fonts.arrowFont.drawText(g, "*", 0, 2 + screenHeight / 2, 0);
            }

            if (Ui.photoUrls != null && Ui.photoUrls.length > 1 && Ui.photoIndex < Ui.photoUrls.length - 1) {
                g.drawRegion(IconDrawer.sheet, IconDrawer.srcX[18], IconDrawer.srcY[18], IconDrawer.srcW[18], IconDrawer.srcH[18], 4, screenWidth - this.rightPressTimer, screenHeight / 2, 40);
                Fonts.arrowFont.setColor(16777215);
                Fonts.arrowFont.drawText(g, "#", screenWidth, 2 + screenHeight / 2, 2);
            }
        }
    }

    public final void handleKeyCode(int keyCode) {
        // Input mode 0 is the image view. Any other mode passes every key to BaseMenu and skips
        // refreshLayout.
        if (super.inputMode == 0) {
            if (keyCode == -1) {
                if (Images.background == null) {
                    return;
                }

                // Nudges the image down 5 px, but only while its top is at y 5 or above.
                if (imageY <= 5) {
                    imageY += 5;
                }
            } else if (keyCode == -2) {
                if (Images.background == null) {
                    return;
                }

                // Nudges the image up 5 px, but only while its bottom still reaches within 5 px of
                // the footer line.
                if (imageY + Images.background.getHeight() >= Ui.screenHeight - BaseMenu.footerHeight - 5) {
                    imageY -= 5;
                }
            } else if (keyCode == 49 || keyCode == 51) {
                if (Images.background == null) {
                    return;
                }

                // Keys 1 and 3 both rotate the image by 180 degrees, or back again.
                if (imageFlip == 0) {
                    imageFlip = 3;
                } else {
                    imageFlip = 0;
                }
            } else if (keyCode == 50) {
                if (Images.background == null) {
                    return;
                }

                // Key 2 moves the image down 20 px, with the top capped at 20. From imageY 10 this
                // gives 30, which is clamped to 20.
                imageY += 20;
                if (imageY > 20) {
                    imageY = 20;
                }
            } else if (keyCode == 56) {
                if (Images.background == null) {
                    return;
                }

                imageY -= 20;
                // Key 8 moves the image up 20 px but keeps its bottom no higher than 20 px above
                // the footer line. With Ui.screenHeight 320, footer 30 and image height 300,
                // imageY -20 becomes -40 and is snapped to -30.
                if (imageY + Images.background.getHeight() < Ui.screenHeight - BaseMenu.footerHeight - 20) {
                    imageY = Ui.screenHeight - BaseMenu.footerHeight - 20 - Images.background.getHeight();
                }
            } else if (keyCode == 52) {
                if (Images.background == null) {
                    return;
                }

                // Keys 4 and 6 pan horizontally in the same way: the left edge is capped at 20,
                // and the right edge stays at least at Ui.screenWidth - 20.
                imageX += 20;
                if (imageX > 20) {
                    imageX = 20;
                }
            } else if (keyCode == 54) {
                if (Images.background == null) {
                    return;
                }

                imageX -= 20;
                if (imageX + Images.background.getWidth() < Ui.screenWidth - 20) {
                    imageX = Ui.screenWidth - 20 - Images.background.getWidth();
                }
            } else if (keyCode == 42) {
                // The * and # keys move to the previous and next photo; the pointer edge zones
                // send these same codes.
                Ui.scrollLeft();
            } else if (keyCode == 35) {
                Ui.scrollRight();
            } else {
                // Code -5 reaches BaseMenu as -6, so both keys act alike there.
                if (keyCode == -5) {
                    keyCode = -6;
                }

                super.handleKeyCode(keyCode);
            }
        } else {
            super.handleKeyCode(keyCode);
            return;
        }
        // Reached after any key in mode 0, including those passed on to BaseMenu.
        refreshLayout();
    }

    public final void handleKey(int keyCode) {
        if (super.inputMode == 0) {
            // In mode 0, only the panning keys repeat through this class's handler. Other keys go
            // to BaseMenu.handleKeyCode directly, skipping the -5 remap and the refresh.
            if (keyCode == -1 || keyCode == -2 || keyCode == 50 || keyCode == 56 || keyCode == 52 || keyCode == 54) {
                this.handleKeyCode(keyCode);
                return;
            }
        } else {
            super.handleKey(keyCode);
            return;
        }
        super.handleKeyCode(keyCode);
    }

    /**
     * Unlike the key handlers, drag scrolling applies the delta with no clamping.
     */
    protected final void scrollVertical(int delta) {
        imageY += delta;
        refreshLayout();
    }

    protected final void scrollHorizontal(int delta) {
        imageX += delta;
        refreshLayout();
    }

    public final void handlePointerPressed(int x, int y) {
        // The edge zones are a tenth of the width wide and a tenth of the height tall, centred
        // vertically. On a 240x320 screen, the left zone is x 0 to 24, y 144 to 176.
        if (x >= 0 && x <= screenWidth / 10 && y >= screenHeight / 2 - screenHeight / 20 && y <= screenHeight / 2 + screenHeight / 20) {
            leftPressTimer = 1;
            handleKeyCode(42);
        } else if (x >= screenWidth - screenWidth / 10 && x <= screenWidth && y >= screenHeight / 2 - screenHeight / 20 && y <= screenHeight / 2 + screenHeight / 20) {
            rightPressTimer = 1;
            handleKeyCode(35);
        }

        // BaseMenu receives every press, including those inside an edge zone.
        super.handlePointerPressed(x, y);
    }

    public final void centerImage() {
        if (Images.background != null) {
            imageFlip = 0;
            // An image smaller than the screen is centred on that axis; a larger one is pinned at
            // 0 so its top-left corner shows.
            if (Images.background.getWidth() < screenWidth) {
                imageX = (screenWidth - Images.background.getWidth()) / 2;
            } else {
                imageX = 0;
            }

            if (Images.background.getHeight() < screenHeight) {
                imageY = (screenHeight - Images.background.getHeight()) / 2;
                return;
            }

            imageY = 0;
        }
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public static void setMenuMode(int mode) {
        // Static, so it affects every instance; Ui.rebuild follows so the new mode's buttons get
        // built.
        menuMode = mode;
        Ui.rebuild();
    }

    protected final void onTick() {
        super.onTick();
        // Each timer stays 0 until a tap sets it, then runs 2, 3 and back to 0 over three ticks.
        if (leftPressTimer > 0) {
            leftPressTimer++;
            if (leftPressTimer > 3) {
                leftPressTimer = 0;
            }
        }

        if (rightPressTimer > 0) {
            rightPressTimer++;
            if (rightPressTimer > 3) {
                rightPressTimer = 0;
            }
        }
    }

    /**
     * Static accessors used by the actions bound to a screen to read its private state.
     */
    static int getFirstRowY(MainMenuScreen screen) {
        return screen.firstRowY;
    }

    static String getTitle(MainMenuScreen screen) {
        return screen.title;
    }

    static int getSecondRowY(MainMenuScreen screen) {
        return screen.secondRowY;
    }

    static Button getSendButton() {
        return sendButton;
    }

    static Button getVipButton() {
        return vipButton;
    }

    static Button getHelpButton() {
        return helpButton;
    }

    static int getThirdRowY(MainMenuScreen screen) {
        return screen.thirdRowY;
    }

    /**
     * Repeats the static block's work and also resets menuMode to 0.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btt");
        menuMode = 0;
        refreshButton = new Button(Strings.get().refreshLabel, new ShowItemAction());
        infoButton = new Button(Strings.get().infoLabel, new ReportTagTask());
        rateButton = new Button(Strings.get().rateLabel, new RemoveTagTask());
        firstButton = new Button(Strings.get().listLabel, new ShowServerListTask());
        secondButton = new Button(Strings.get().optionsLabel, new StartupMenuTask());
        actionButton = new Button(Strings.get().actionLabel, new ShowSettingsTask());
        vipButton = new Button(Strings.get().vipLabel, new ConfirmPurchaseAction());
        sendButton = new Button(Strings.get().sendLabel, new PromptDownloadAction());
    }

    /**
     * Nulls every static button and pending string and resets the mode; the static block or
     * staticClinitSuperClone must run again before the shared buttons are usable.
     */
    public static void staticSuperCleaningRoutine() {
        firstButton = null;
        secondButton = null;
        actionButton = null;
        menuButton = null;
        refreshButton = null;
        infoButton = null;
        rateButton = null;
        vipButton = null;
        backButton = null;
        closeButton = null;
        helpButton = null;
        skipButton = null;
        nextButton = null;
        finishButton = null;
        retryButton = null;
        shareButton = null;
        sendButton = null;
        downloadButton = null;
        doneButton = null;
        pendingCode = null;
        pendingName = null;
        menuMode = 0;
    }
}
