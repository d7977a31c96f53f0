// Stand-in for the unserved com.banshengyanyu bottomtrackviewlib: the holder of StkAudioTrackView's
// range listener, under the (obfuscated) names its callers use.
package com.banshengyanyu.bottomtrackviewlib;

public class a_2 {
    /**
     * Told when a drag on the track view ends; all times in ms.
     */
    public interface a_3 {
        /** The whole selected range was moved. */
        void a(long startTime, long endTime);

        /** The end bound was moved. */
        void b(long endTime);

        /** The start bound was moved. */
        void c(long startTime);
    }
}
