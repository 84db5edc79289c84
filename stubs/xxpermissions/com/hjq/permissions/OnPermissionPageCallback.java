/*
 * A stand-in for XXPermissions' OnPermissionPageCallback (com.hjq.permissions), written from the
 * app's calls: told, on coming back from the settings page, whether the permissions are now
 * granted.
 */
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    void onGranted();

    default void onDenied() {
    }
}
