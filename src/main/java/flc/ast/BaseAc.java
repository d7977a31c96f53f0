/*
 * Generic base for activities bound to a ViewDataBinding type DB; subclasses supply the layout,
 * the views and the data.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's activities.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /**
     * Passes this activity and the given container view to EventStatProxy.statEvent1.
     */
    protected void getStartEvent1(View container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }
}
