package unnamed;

import calrarel.CalraRel;

/** The listener of a Widget; a board view (ChessBoardView) draws its labels over the piece. */
public final class PieceLabels {
    /** Drawn bottom up, the last one lowest. */
    public String[] labels = new String[0];

    static {
        CalraRel.classLoaded("Animation");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Animation");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
