/*
 * Declares one no-argument tick method with no result, for implementers to define.
 */
package unnamed;

public interface Tickable {
    void tick();
}
