package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The program's one canvas: it draws the screen on show with its popup and message, and hands
 * keys, taps and ten ticks a second to them through Ui.
 */
final class ScreenCanvas extends Canvas implements Runnable {
    static {
        CalraRel.classLoaded("ScreenCanvas");
    }

    ScreenCanvas() {
        setFullScreenMode(true);
    }

    protected void paint(Graphics g) {
        Ui.screenWidth = getWidth();
        Ui.screenHeight = getHeight();
        if (Ui.currentScreen == null) {
            // Before the first screen, only a popup (the lock) can be on show.
            g.setColor(0xffffff);
            g.fillRect(0, 0, Ui.screenWidth, Ui.screenHeight);
        } else {
            Ui.currentScreen.drawScreen(g);
        }
        if (Ui.dialog != null) {
            Ui.dialog.paint(g);
        }
        if (Ui.progress != null) {
            int top = Ui.screenHeight - BaseMenu.barHeight - Fonts.mainFont.lineHeight() - 8;
            g.setColor(0xffffe0);
            g.fillRect(0, top, Ui.screenWidth, Fonts.mainFont.lineHeight() + 8);
            Fonts.mainFont.setColor(0);
            Fonts.mainFont.drawString(g, Ui.progress, Ui.screenWidth / 2, top + 4,
                    Graphics.HCENTER);
        }
        if (Ui.notice != null) {
            String[] lines = Fonts.wrapText(Ui.notice, Ui.screenWidth - 40, Fonts.mainFont);
            int height = lines.length * Fonts.mainFont.lineHeight() + 12;
            int top = (Ui.screenHeight - height) / 2;
            g.setColor(Ui.palette[40]);
            g.fillRect(14, top - 2, Ui.screenWidth - 28, height + 4);
            g.setColor(0xffffe0);
            g.fillRect(16, top, Ui.screenWidth - 32, height);
            Fonts.mainFont.setColor(0);
            for (int i = 0; i < lines.length; i++) {
                Fonts.mainFont.drawString(g, lines[i], Ui.screenWidth / 2,
                        top + 6 + i * Fonts.mainFont.lineHeight(), Graphics.HCENTER);
            }
        }
    }

    /** A key first closes a message on show, then goes to the popup, else to the screen. */
    protected void keyPressed(int keyCode) {
        if (Ui.notice != null) {
            Ui.notice = null;
        } else if (Ui.dialog != null) {
            Ui.dialog.handleKey(keyCode);
        } else if (Ui.currentScreen != null) {
            Ui.currentScreen.handleKeyCode(keyCode);
        }
        repaint();
    }

    /** A held key goes to the screen's handleKey, which takes the keys that may repeat. */
    protected void keyRepeated(int keyCode) {
        if (Ui.notice == null && Ui.dialog == null && Ui.currentScreen != null) {
            Ui.currentScreen.handleKey(keyCode);
            repaint();
        } else {
            keyPressed(keyCode);
        }
    }

    protected void pointerPressed(int x, int y) {
        if (Ui.notice != null) {
            Ui.notice = null;
        } else if (Ui.dialog != null) {
            Ui.dialog.pointerPressed(x, y);
        } else if (Ui.currentScreen != null) {
            Ui.currentScreen.pointerPressed(x, y);
        }
        repaint();
    }

    protected void pointerReleased(int x, int y) {
        if (Ui.dialog == null && Ui.currentScreen != null) {
            Ui.currentScreen.pointerReleased(x, y);
        }
    }

    /** Ten ticks a second for the screens' animations and the message timeout. */
    public void run() {
        while (Ui.ticking) {
            try {
                Thread.sleep(100);
                if (Ui.notice != null && System.currentTimeMillis() > Ui.noticeUntil) {
                    Ui.notice = null;
                }
                if (Ui.currentScreen != null) {
                    Ui.currentScreen.tick();
                }
                repaint();
            } catch (Throwable e) {
                e.printStackTrace(CalraRel.out);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ScreenCanvas");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
