package helper;

/**
 * Receives CountDownHelper's ticks and end; onCancel comes only from stop(true).
 */
public interface CountDownListener {
    /**
     * Once an interval, with the time left in ms (0 on the last tick).
     */
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
