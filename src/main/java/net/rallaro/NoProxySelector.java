/*
 * Routes every connection direct: select returns a list holding only Proxy.NO_PROXY, built through
 * kotlin.collections.CollectionsKt.listOf, and connection failures are ignored.
 */
package net.rallaro;

import e8.b_2;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {

  public static final NoProxySelector INSTANCE = new NoProxySelector();

  @Override
  public final List<Proxy> select(URI uri) {
    // A null uri is rejected before any list is built.
    if (uri == null) {
      throw new IllegalArgumentException("uri must not be null");
    }
    return kotlin.collections.CollectionsKt.listOf(Proxy.NO_PROXY);
  }

  /**
   * Nothing is recorded, because there is no proxy to mark as failed.
   */
  @Override
  public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
  }
}
