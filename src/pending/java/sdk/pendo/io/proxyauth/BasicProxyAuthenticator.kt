/*
 * Answers authentication challenges with Basic credentials obtained from
 * java.net.Authenticator.requestPasswordAuthentication. authenticate walks the challenges in
 * order, skips any whose c() is not Basic (case-insensitive), and asks for a password as the PROXY
 * requestor when f() equals 407 and as SERVER otherwise. The first non-null answer becomes a
 * Proxy-Authorization or Authorization header on a request built from the incoming one; with none,
 * it returns null. resolveProxyAddress supplies the address argument of each prompt.
 */
package sdk.pendo.io.proxyauth

import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import sdk.pendo.io.e2.Authenticator
import sdk.pendo.io.e2.Credentials
import sdk.pendo.io.e2.Dns
import sdk.pendo.io.e2.HttpUrl
import sdk.pendo.io.e2.Request
import sdk.pendo.io.e2.Response
import sdk.pendo.io.e2.Route

/**
 * Answers Basic authentication challenges from servers and proxies with the
 * credentials supplied by [java.net.Authenticator].
 */
class BasicProxyAuthenticator(private val defaultDns: Dns = Dns.SYSTEM) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val challenges = response.e()
        val request = response.q()
        val url = request.i()
        // The same 407 test chooses both the requestor type and the header name, so the two always
        // agree.
        val isProxyAuth = response.f() == HttpURLConnection.HTTP_PROXY_AUTH

        // use the route's proxy, otherwise use 'no' proxy (value NO_PROXY)
        val proxy = route?.b() ?: Proxy.NO_PROXY

        // The loop returns on the first challenge that yields credentials, so later ones are never
        // prompted.
        for (challenge in challenges) {
            // Basic auth is the only scheme we support.
            if (!"Basic".equals(challenge.c(), ignoreCase = true)) {
                continue
            }

            // Falls back to defaultDns, which is Dns.SYSTEM unless supplied, when route or any
            // link in the chain is null.
            val dns = route?.a()?.c() ?: defaultDns

            val auth =
                    if (isProxyAuth) {
                        val proxyAddressInet = proxy.address() as InetSocketAddress

                        java.net.Authenticator.requestPasswordAuthentication(
                                proxyAddressInet.hostName,
                                resolveProxyAddress(proxy, url, dns),
                                proxyAddressInet.port,
                                url.o(),
                                challenge.b(),
                                challenge.c(),
                                url.q(),
                                java.net.Authenticator.RequestorType.PROXY)

                    } else {
                        java.net.Authenticator.requestPasswordAuthentication(
                                url.h(),
                                resolveProxyAddress(proxy, url, dns),
                                url.l(),
                                url.o(),
                                challenge.b(),
                                challenge.c(),
                                url.q(),
                                java.net.Authenticator.RequestorType.SERVER)
                    }

            // A null answer skips to the next challenge.
            if (auth != null) {
                val authHeader = if(isProxyAuth) "Proxy-Authorization" else "Authorization"

                val credential = Credentials.a(
                        auth.userName, String(auth.password), challenge.a())

                return request.h().b(authHeader, credential).a()
            }
        }
        return null
    }

    private fun resolveProxyAddress(proxy: Proxy, url: HttpUrl, dns: Dns): InetAddress {
        // A DIRECT proxy has no address of its own, so the first lookup result for url.h() is used
        // instead.
        return if (proxy.type() == Proxy.Type.DIRECT) {
            dns.lookup(url.h()).first()
        } else {
            val proxyAddress = proxy.address() as InetSocketAddress
            proxyAddress.address
        }
    }
}
