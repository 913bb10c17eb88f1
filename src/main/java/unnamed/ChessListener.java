package unnamed;

/** What a board view (ChessBoardView) hands its keys and taps to, while its piece is enabled. */
public interface ChessListener {
    void onHashKey();

    void onKey(int keyCode);

    void onLeftAction(int keyCode);

    void onPointerPressed(int x, int y);

    void onRightAction(int keyCode);
}
