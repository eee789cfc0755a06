/*
 * Resolves host names for OkHttp through the system resolver unless the "HttpDns" preference holds
 * a value.
 */
package com.branovia.m.cet.di.interceptor

import com.branovia.m.cet.global.CETApplication
import com.branovia.m.cet.module.module.maintab.Utils
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class HttpDns : Dns {

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): MutableList<InetAddress> {
        val dns = Utils.getStringPreference(CETApplication.mcontext, "HttpDns", "")
        return if (dns.isEmpty()) {
            Dns.SYSTEM.lookup(hostname).toMutableList()
        } else {
            // The requested hostname is not used here: every lookup returns the addresses of the
            // stored value.
            InetAddress.getAllByName(dns).toMutableList()
        }
    }
}
