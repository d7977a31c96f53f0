// Stand-in for material's AppBarLayout (com.google.android.material, not served): the refresh layout kernel
// (DesignUtil) names it and its listener, and the JVM's verifier needs them to link that class (Android's does
// not). The app has no AppBarLayout, so the kernel never adds a listener to one.
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public AppBarLayout(Context context) {
        super(context);
    }

    /**
     * Ignores the listener; material's AppBarLayout calls it whenever its vertical offset changes.
     */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
