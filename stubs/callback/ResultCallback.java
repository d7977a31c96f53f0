// Stand-in for the unserved callback.ResultCallback: the answer of a StkResApi request.
package callback;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
