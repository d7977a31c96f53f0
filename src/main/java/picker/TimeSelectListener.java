/*
 * One callback carrying a picked time as hour, minute and second.
 */
package picker;

/**
 * Told the time picked on a TimeWheelLayout.
 */
public interface TimeSelectListener {
    void onTimeSelected(int hour, int minute, int second);
}
