package calrarel.misc;

/**
 * The key methods of a canvas that CalraRel's global key handlers hand each key on to.
 */
public interface PublicKeys {
    void __keyPressed(int keyCode);

    void __keyRepeated(int keyCode);

    void __keyReleased(int keyCode);
}
