/*
 * Turns a float value into its bar step.
 */
package progress;

/**
 * Values onto the steps of MusicSpeedActivity's bars, the reverse of
 * ProgressConvertUtil.progress2value: 0.1 a step from 0.5 (speed) or 0.1 (pitch).
 */
public class SeekProgressUtil {

    public static int speedToProgress(float speed) {
        // Rounding absorbs float error: speed 1.0 gives about 5.0, so step 5, and pitch 1.0 gives
        // step 9.
        return Math.round((speed - 0.5f) / 0.1f);
    }

    public static int pitchToProgress(float pitch) {
        return Math.round((pitch - 0.1f) / 0.1f);
    }
}
