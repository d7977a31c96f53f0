// Stand-in for the unserved VideoHandle (EpMedia) editor library: the callback of an EpEditor job,
// called on the job's background thread.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /**
     * The share of the output written so far, from 0 to 1.
     */
    void onProgress(float progress);
}
