/*
 * Supplies the request code and permission list that PermissionHelper uses, and receives its
 * success or failure result.
 */
package com.ellezo.remotesign.permission;

public interface PermissionInterface {

    int getPermissionsRequestCode();

    String[] getPermissions();

    void requestPermissionsSuccess();

    void requestPermissionsFail();
}
