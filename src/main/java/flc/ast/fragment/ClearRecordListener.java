/*
 * Keeps the AudioFragment it is built with in a final field, so the listener always refers to that
 * one fragment.
 */
package flc.ast.fragment;

import flc.ast.dialog.ClearDialog;

/**
 * Hands ClearDialog's confirm to the fragment whose records it deletes.
 */
public class ClearRecordListener implements ClearDialog.ClearListener {
    public final AudioFragment audioFragment;

    public ClearRecordListener(AudioFragment audioFragment) {
        this.audioFragment = audioFragment;
    }
}
