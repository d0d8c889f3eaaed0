/*
 * Picks the proxy for a URI from the system's default ProxySelector, taking its first choice and
 * falling back to a direct connection when the list is empty.
 */
package com.cybebex.http;

import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.List;

public class ProxyServer {
	public static Proxy get(URI uri){
		ProxySelector selector = ProxySelector.getDefault();
		List<Proxy> proxies = selector.select(uri);
		Proxy proxy = Proxy.NO_PROXY;
		if(proxies.size() > 0){
			proxy = proxies.get(0);
		}
		return proxy;
	}
}
