/*
 * Stand-in for the Mobile Media API's (JSR 135) video control, which MicroEmulator 2.0.4 does not
 * supply and no served package holds: only the member the program calls. See README, "Stand-ins".
 * MicroEmulator's players offer no such control, so the program's video branch gets none.
 */
package javax.microedition.media.control;

import javax.microedition.media.Control;

public interface VideoControl extends Control {
    /** Mode 0 (USE_GUI_PRIMITIVE) returns an Item that shows the video. */
    Object initDisplayMode(int mode, Object arg);
}
