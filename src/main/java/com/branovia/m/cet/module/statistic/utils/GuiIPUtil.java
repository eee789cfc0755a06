/*
 * A singleton that walks the network interfaces and returns the first IPv4 address that is not
 * loopback, or "" when there is none or the lookup fails.
 */
package com.branovia.m.cet.module.statistic.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * The device's own IPv4 address for the statistics.
 */
public class GuiIPUtil {
    private static final GuiIPUtil INSTANCE = new GuiIPUtil();

    private GuiIPUtil() {
    }

    public static GuiIPUtil getInstance() {
        return INSTANCE;
    }

    /** @return the first non-loopback IPv4 address, or "" */
    public String getGuiIPAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // NetworkInterface.getNetworkInterfaces can return null when no interfaces exist,
            // hence the null check.
            while (interfaces != null && interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    // IPv6 and loopback addresses are skipped; with several interfaces up, the
                    // first one in enumeration order wins.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Errors such as a SocketException are only printed, and the method falls through to
            // "".
            e.printStackTrace();
        }
        return "";
    }
}
