/*
 * Abstract board component that centres a Widget, selectedPiece, inside its own rectangle. Each
 * paint fills a background, lets the piece paint itself, and then has subclasses draw highlights,
 * pieces, overlay, labels and frame in that order. It then adds a blinking marked line, a centred
 * notice box for a locked, hidden or not-drawn piece, and the listener's labels. Key and pointer
 * input go to a ChessListener only while a piece is set and reports itself drawn, with pointer
 * coordinates converted into the piece's frame. setSelectedPiece grows the view to fit the piece
 * and places its clip rectangle, and update keeps that rectangle inside the view.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class ChessBoardView extends BaseComponent {
    /**
     * Constructor size, kept because width and height may grow in setSelectedPiece; it is also the
     * size given to a new clip rectangle.
     */
    private int initialWidth;
    private int initialHeight;
    protected Widget selectedPiece;
    /**
     * Receives forwarded input; while null, only the star-key toggle still works, since that needs
     * just a piece.
     */
    private ChessListener listener;
    /**
     * Paints left for the marked-line blink: held at 30 while no line is marked and counted down
     * by one per paint while one is.
     */
    private int hintTimer;

    static {
        CalraRel.classLoaded("baz");
    }

    /**
     * The view starts inactive, with no piece or listener and its current size equal to its
     * initial size.
     */
    public ChessBoardView(int x, int y, int width, int height) {
        this.hintTimer = 0;
        this.x = x;
        this.y = y;
        this.initialWidth = width;
        this.initialHeight = height;
        this.width = width;
        this.height = height;
        this.active = false;
    }

    @Override // unnamed.BaseComponent
    public final void paint(Graphics graphics) {
        // The background covers the whole view and is painted even when no piece is set.
        graphics.setColor(14540253);
        graphics.fillRect(this.x, this.y, this.width, this.height);
        if (this.selectedPiece != null) {
            // Saved so it can be restored after the notice box and before the labels are drawn.
            int origColor = graphics.getColor();
            // Centring margin minus the clip rectangle's distance from the view origin, which
            // scrolls the board; for example width 200, piece width 160 and clipRect.x - x = 30
            // give offsetX = 20 - 30 = -10.
            int offsetX = ((this.width - this.selectedPiece.width) / 2) - (this.selectedPiece.clipRect.x - this.x);
            int offsetY = ((this.height - this.selectedPiece.height) / 2) - (this.selectedPiece.clipRect.y - this.y);
            // The piece paints first, then the five hooks run in a fixed order with the same
            // offsets, each drawing over the earlier ones.
            this.selectedPiece.paint(graphics, offsetX, offsetY);
            drawHighlights(graphics, offsetX, offsetY);
            drawPieces(graphics, offsetX, offsetY);
            drawOverlay(graphics, offsetX, offsetY);
            drawLabels(graphics, offsetX, offsetY);
            drawFrame(graphics, offsetX, offsetY);
            // The marked line blinks until the timer runs out, then it is cleared
            if (this.selectedPiece.markedLine == null) {
                // Because the timer stays full while nothing is marked, a newly marked line is
                // drawn for 30 paints and cleared on the next one.
                this.hintTimer = 30;
            } else if (this.hintTimer <= 0) {
                this.selectedPiece.markedLine = null;
            } else {
                this.hintTimer--;
                // The four entries are two coordinate pairs, mapped to pixels by the piece and
                // shifted by the same offsets as the board.
                int[] start = this.selectedPiece.computePosition(this.selectedPiece.markedLine[0], this.selectedPiece.markedLine[1]);
                int[] end = this.selectedPiece.computePosition(this.selectedPiece.markedLine[2], this.selectedPiece.markedLine[3]);
                // Even timer values use one colour and odd values use the piece's colorBlue, so
                // the colour alternates on every paint.
                if (this.hintTimer % 2 == 0) {
                    graphics.setColor(16777215);
                } else {
                    graphics.setColor(this.selectedPiece.colorBlue);
                }
                graphics.drawLine(start[0] + offsetX, start[1] + offsetY, end[0] + offsetX, end[1] + offsetY);
            }
            // At most one notice is shown, checked in this priority: locked, then hidden, then not
            // drawn.
            if (this.selectedPiece.locked) {
                // The box is as wide as the longer text line plus 10 and three line heights tall,
                // centred by the clip rectangle's size from the view origin; for example clip
                // width 180 and text width 100 give a left edge of x + 35 and a width of 110.
                int maxWidth = Math.max(Fonts.boardFont.stringWidth(Strings.get().lockedMessage), Fonts.boardFont.stringWidth(Strings.get().lockedTitle));
                int boxHeight = Fonts.boardFont.lineHeight();
                graphics.setColor(12901487);
                graphics.fillRect(this.x + ((this.selectedPiece.clipRect.width - maxWidth) - 10) / 2, this.y + (this.selectedPiece.clipRect.height - (boxHeight * 3)) / 2, maxWidth + 10, boxHeight * 3);
                graphics.setColor(0);
                graphics.drawRect(this.x + ((this.selectedPiece.clipRect.width - maxWidth) - 10) / 2, this.y + (this.selectedPiece.clipRect.height - (boxHeight * 3)) / 2, maxWidth + 10, boxHeight * 3);
                // A second rectangle one pixel inside the first gives a two-pixel border.
                graphics.drawRect(this.x + ((this.selectedPiece.clipRect.width - maxWidth) - 10) / 2 + 1, this.y + ((this.selectedPiece.clipRect.height - (boxHeight * 3)) / 2) + 1, (maxWidth + 10) - 2, (boxHeight * 3) - 2);
                Fonts.boardFont.setAnchor(0);
                // The title is drawn one line height above the centre point and the message at the
                // centre point.
                Fonts.boardFont.drawText(graphics, Strings.get().lockedTitle, this.x + (this.selectedPiece.clipRect.width / 2), (this.y + (this.selectedPiece.clipRect.height / 2)) - boxHeight, 1);
                Fonts.boardFont.drawText(graphics, Strings.get().lockedMessage, this.x + (this.selectedPiece.clipRect.width / 2), this.y + (this.selectedPiece.clipRect.height / 2), 1);
            } else if (this.selectedPiece.hidden) {
                int maxWidth2 = Math.max(Fonts.boardFont.stringWidth(Strings.get().hiddenMessage), Fonts.boardFont.stringWidth(Strings.get().hiddenTitle));
                int boxHeight2 = Fonts.boardFont.lineHeight();
                graphics.setColor(12901487);
                graphics.fillRect(this.x + ((this.selectedPiece.clipRect.width - maxWidth2) - 10) / 2, this.y + (this.selectedPiece.clipRect.height - (boxHeight2 * 3)) / 2, maxWidth2 + 10, boxHeight2 * 3);
                graphics.setColor(0);
                graphics.drawRect(this.x + ((this.selectedPiece.clipRect.width - maxWidth2) - 10) / 2, this.y + (this.selectedPiece.clipRect.height - (boxHeight2 * 3)) / 2, maxWidth2 + 10, boxHeight2 * 3);
                graphics.drawRect(this.x + ((this.selectedPiece.clipRect.width - maxWidth2) - 10) / 2 + 1, this.y + ((this.selectedPiece.clipRect.height - (boxHeight2 * 3)) / 2) + 1, (maxWidth2 + 10) - 2, (boxHeight2 * 3) - 2);
                Fonts.boardFont.setAnchor(0);
                Fonts.boardFont.drawText(graphics, Strings.get().hiddenTitle, this.x + (this.selectedPiece.clipRect.width / 2), (this.y + (this.selectedPiece.clipRect.height / 2)) - boxHeight2, 1);
                Fonts.boardFont.drawText(graphics, Strings.get().hiddenMessage, this.x + (this.selectedPiece.clipRect.width / 2), this.y + (this.selectedPiece.clipRect.height / 2), 1);
            } else if (!this.selectedPiece.drawn) {
                String message = Strings.get().disabledMessage;
                // The piece's tag, wrapped in double quotes, is the first line, above the disabled
                // message.
                String msg = "\"" + this.selectedPiece.tag + "\"";
                int maxWidth3 = Math.max(Fonts.boardFont.stringWidth(message), Fonts.boardFont.stringWidth(msg));
                int boxHeight3 = Fonts.boardFont.lineHeight();
                graphics.setColor(12901487);
                graphics.fillRect(this.x + ((this.selectedPiece.clipRect.width - maxWidth3) - 10) / 2, this.y + (this.selectedPiece.clipRect.height - (boxHeight3 * 3)) / 2, maxWidth3 + 10, boxHeight3 * 3);
                graphics.setColor(0);
                graphics.drawRect(this.x + ((this.selectedPiece.clipRect.width - maxWidth3) - 10) / 2, this.y + (this.selectedPiece.clipRect.height - (boxHeight3 * 3)) / 2, maxWidth3 + 10, boxHeight3 * 3);
                graphics.drawRect(this.x + ((this.selectedPiece.clipRect.width - maxWidth3) - 10) / 2 + 1, this.y + ((this.selectedPiece.clipRect.height - (boxHeight3 * 3)) / 2) + 1, (maxWidth3 + 10) - 2, (boxHeight3 * 3) - 2);
                Fonts.boardFont.setAnchor(0);
                Fonts.boardFont.drawText(graphics, msg, this.x + (this.selectedPiece.clipRect.width / 2), (this.y + (this.selectedPiece.clipRect.height / 2)) - boxHeight3, 1);
                Fonts.boardFont.drawText(graphics, message, this.x + (this.selectedPiece.clipRect.width / 2), this.y + (this.selectedPiece.clipRect.height / 2), 1);
            }
            graphics.setColor(origColor);
            // Labels appear only while enabled, which the star key toggles, and only when the
            // piece has a listener.
            if (this.selectedPiece.enabled && this.selectedPiece.listener != null) {
                int totalLabels = this.selectedPiece.listener.labels.length;
                for (int i = 0; i < this.selectedPiece.listener.labels.length; i++) {
                    Fonts.boardFont.setAnchor(0);
                    // Labels stack upward from the bottom edge; with 3 labels and a line height of
                    // 12, label 0 sits at y + height - 36 and the last one at y + height - 12.
                    Fonts.boardFont.drawText(graphics, this.selectedPiece.listener.labels[i], this.x + 3, (this.y + this.height) - ((totalLabels - i) * Fonts.boardFont.lineHeight()), 0);
                }
            }
        }
    }

    @Override // unnamed.BaseComponent
    public final void onKey(int keyCode) {
        // The star key toggles label visibility.
        if (keyCode == Canvas.KEY_STAR && this.selectedPiece != null) {
            this.selectedPiece.enabled = !this.selectedPiece.enabled;
            if (this.selectedPiece.enabled) {
                Ui.showHint(Strings.get().labelsShownMessage, 0);
            } else {
                Ui.showHint(Strings.get().labelsHiddenMessage, 0);
            }
        } else if (keyCode == Canvas.KEY_POUND && this.listener != null) {
            // Pound only needs a listener; the piece state is not checked here.
            this.listener.onHashKey();
        }
        if (this.listener != null && this.selectedPiece != null && this.selectedPiece.isDrawn()) {
            this.listener.onKey(keyCode);
        }
    }

    @Override // unnamed.BaseComponent
    public final void onPointerPressed(int x, int y) {
        if (this.listener != null && this.selectedPiece != null && this.selectedPiece.isDrawn()) {
            // Reverses paint's offsets by adding the clip scroll and removing the centring margin;
            // for example width 200, piece width 160, scroll 30 and x = 50 give 50 + 30 - 20 = 60.
            int offsetX = this.selectedPiece.clipRect.x - this.x;
            int offsetY = this.selectedPiece.clipRect.y - this.y;
            this.listener.onPointerPressed((x + offsetX) - ((this.width - this.selectedPiece.width) / 2), (y + offsetY) - ((this.height - this.selectedPiece.height) / 2));
        }
    }

    @Override // unnamed.BaseComponent
    public final void onPointerReleased(int x, int y) {
        if (this.listener != null && this.selectedPiece != null && this.selectedPiece.isDrawn()) {
        }
    }

    @Override // unnamed.BaseComponent
    public final void onLeftAction(int keyCode) {
        if (this.listener != null && this.selectedPiece != null && this.selectedPiece.isDrawn()) {
            this.listener.onLeftAction(keyCode);
        }
    }

    @Override // unnamed.BaseComponent
    public final void onRightAction(int keyCode) {
        if (this.listener != null && this.selectedPiece != null && this.selectedPiece.isDrawn()) {
            this.listener.onRightAction(keyCode);
        }
    }

    public final Widget getSelectedPiece() {
        return this.selectedPiece;
    }

    public final void setSelectedPiece(Widget piece) {
        // A null piece is ignored, leaving any previous piece selected.
        if (piece == null) {
            return;
        }
        this.selectedPiece = piece;
        // A piece without a clip rectangle gets one at the view origin with the constructor's
        // size; an existing one keeps its size and is only moved below.
        if (this.selectedPiece.clipRect == null) {
            this.selectedPiece.clipRect = new Rect(this.x, this.y, this.initialWidth, this.initialHeight);
        }
        // The view only grows, to the piece plus one size unit of margin on each side; for example
        // piece width 160 and size 20 turn a view width of 180 into 200.
        if (this.width < piece.width + (2 * piece.size)) {
            this.width = piece.width + (2 * piece.size);
        }
        if (this.height < piece.height + (2 * piece.size)) {
            this.height = piece.height + (2 * piece.size);
        }
        if (this.selectedPiece != null) {
            // Centres the clip rectangle on the origin cell: the cell's pixel position plus the
            // centring margin, with the clip rectangle's centre aligned to the cell's centre.
            int dx = (this.width - this.selectedPiece.width) / 2;
            int dy = (this.height - this.selectedPiece.height) / 2;
            int[] pos1 = this.selectedPiece.computePosition(this.selectedPiece.origin[0], this.selectedPiece.origin[1]);
            Rect r1 = new Rect(pos1[0] + dx, pos1[1] + dy, this.selectedPiece.size, this.selectedPiece.size);
            this.selectedPiece.clipRect.x = r1.x + ((r1.width - this.selectedPiece.clipRect.width) / 2);
            this.selectedPiece.clipRect.y = r1.y + ((r1.height - this.selectedPiece.clipRect.height) / 2);
        }
    }

    /**
     * Drawing hooks that paint calls in the order highlights, pieces, overlay, labels, frame; each
     * receives the centring and scroll offsets already computed.
     */
    protected abstract void drawPieces(Graphics graphics, int offsetX, int offsetY);

    protected abstract void drawLabels(Graphics graphics, int offsetX, int offsetY);

    protected abstract void drawHighlights(Graphics graphics, int offsetX, int offsetY);

    protected abstract void drawFrame(Graphics graphics, int offsetX, int offsetY);

    protected abstract void drawOverlay(Graphics graphics, int offsetX, int offsetY);

    public final ChessListener getListener() {
        return this.listener;
    }

    public final void setListener(ChessListener listener) {
        this.listener = listener;
    }

    @Override // unnamed.BaseComponent
    public final void update() {
        // The base update runs first; then the piece clamps itself using the centring margins, and
        // the clip rectangle is pushed back inside the view.
        super.update();
        if (this.selectedPiece != null) {
            this.selectedPiece.clampToBounds((this.width - this.selectedPiece.width) / 2, (this.height - this.selectedPiece.height) / 2);
            // Left and top are checked before right and bottom, so a clip rectangle larger than
            // the view ends up aligned to the right or bottom edge.
            if (this.selectedPiece.clipRect.x < this.x) {
                this.selectedPiece.clipRect.x = this.x;
            }
            if (this.selectedPiece.clipRect.x + this.selectedPiece.clipRect.width > this.x + this.width) {
                this.selectedPiece.clipRect.x = (this.x + this.width) - this.selectedPiece.clipRect.width;
            }
            if (this.selectedPiece.clipRect.y < this.y) {
                this.selectedPiece.clipRect.y = this.y;
            }
            if (this.selectedPiece.clipRect.y + this.selectedPiece.clipRect.height > this.y + this.height) {
                this.selectedPiece.clipRect.y = (this.y + this.height) - this.selectedPiece.clipRect.height;
            }
        }
        // The inherited updater is refreshed after clamping, if one is set.
        if (this.updater != null) {
            this.updater.refresh();
        }
    }

    @Override // unnamed.BaseComponent
    public final String getName() {
        return "chessView";
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("baz");
    }
}
