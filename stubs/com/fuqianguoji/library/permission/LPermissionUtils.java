// Stand-in for the unpublished com.fuqianguoji library: the image viewer only makes one (requests go through BaseActivity.doPermissions).
package com.fuqianguoji.library.permission;

public class LPermissionUtils {
}
