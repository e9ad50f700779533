// Stand-in for the unpublished com.fuqianguoji library: the answer to a runtime permission request.
package com.fuqianguoji.library.permission;

public interface LPermissionListener {
    void onSucceed(int requestCode);

    void onFailed(int requestCode);
}
