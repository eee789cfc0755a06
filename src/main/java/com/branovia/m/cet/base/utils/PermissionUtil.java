/*
 * Answers whether runtime permissions are granted, through one shared instance created on first
 * use. Each helper method passes one or two fixed permissions to hasPermissions.
 */
package com.branovia.m.cet.base.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionUtil
{
    private static PermissionUtil instance;

    private PermissionUtil ()
    {
    }

    public static PermissionUtil getInstance ()
    {
        if (instance == null)
        {
            synchronized (PermissionUtil.class)
            {
                if (instance == null)
                {
                    instance = new PermissionUtil();
                }
            }
        }
        return instance;
    }

    /**
     * @param permissionArr 权限列表
     */
    public boolean hasPermissions (Context mContext, String... permissionArr
    )
    {
        // Below API 23 permissions are granted at install time, so every check reports true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            return true;
        }

        // All listed permissions must be granted: the loop returns false at the first denied one,
        // and an empty list returns true.
        for (String permission : permissionArr)
        {
            if (ContextCompat.checkSelfPermission(mContext,
                    permission) != PackageManager.PERMISSION_GRANTED)
            {
                return false;
            }
        }
        return true;
    }

    public boolean hasCameraPermission (Context context)
    {
        return hasPermissions(context, Manifest.permission.CAMERA);
    }

    public boolean hasPhoneStatePermission (Context context)
    {
        return hasPermissions(context, Manifest.permission.READ_PHONE_STATE);
    }

    public boolean hasRecordAudioPermission (Context context)
    {
        return hasPermissions(context, Manifest.permission.RECORD_AUDIO);
    }

    public boolean hasExternalStoragePermission (Context context)
    {
        // Requires both write and read storage access; if either is missing, the result is false.
        return hasPermissions(context, Manifest.permission
                .WRITE_EXTERNAL_STORAGE, Manifest.permission
                .READ_EXTERNAL_STORAGE);
    }

}
