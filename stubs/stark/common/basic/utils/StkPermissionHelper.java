// Stand-in for the app maker's unpublished stark.common library: asks for a permission through
// utilcodex's PermissionUtils. "stark.permission.ACCESS_AUDIO" is the permission that reads the
// phone's audio on this Android version.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class StkPermissionHelper {

    private static final String ACCESS_AUDIO = "stark.permission.ACCESS_AUDIO";

    private final String[] mPermissions;
    private String mReqPermissionDesc;
    private ACallback mCallback;

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
        for (int i = 0; i < permissions.length; i++) {
            if (ACCESS_AUDIO.equals(permissions[i])) {
                mPermissions[i] = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
            }
        }
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /**
     * Why the permission is needed; shown when it is refused.
     */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mReqPermissionDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(mPermissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                if (mCallback != null) {
                    mCallback.onGranted();
                }
            }

            @Override
            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                ToastUtils.showShort(mReqPermissionDesc);
            }
        }).request();
    }
}
