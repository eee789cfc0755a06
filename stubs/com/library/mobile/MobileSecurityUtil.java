/* Stand-in for the in-house device-identifier library module (com.library.mobile, not published), which
 * reads the device's advertising id (OAID) from the phone maker's identifier service. No such service
 * exists here, so the id is empty, as on a device without one. */
package com.library.mobile;

public class MobileSecurityUtil {
    private static final MobileSecurityUtil INSTANCE = new MobileSecurityUtil();

    public static MobileSecurityUtil getInstance() {
        return INSTANCE;
    }

    public String getOaid() {
        return "";
    }
}
