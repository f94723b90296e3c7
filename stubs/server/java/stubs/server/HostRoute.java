// Stand-in server (test support, not app code): sends the app's https requests for an outside host (the tutorials'
// YouTube Data API) to a stand-in over http, so the app's URL stays as written. Installed once per JVM as the https
// URL handler; requests to other hosts go through the JDK's own handler as before.
package stubs.server;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public final class HostRoute {

    private static final String PREFIX = "stubs.server.route.";

    private HostRoute() {
    }

    /** From now on https://host/path?query goes to target + path?query (target: a base URL ending in "/"). */
    public static synchronized void route(String host, String target) throws MalformedURLException {
        if (System.getProperty(PREFIX + "installed") == null) {
            URL jdkHttps = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    String to = System.getProperty(PREFIX + url.getHost());
                    return to == null ? new URL(jdkHttps, url.toString()).openConnection()
                            : new URL(to + url.getFile().substring(1)).openConnection();
                }
            });
            System.setProperty(PREFIX + "installed", "yes");
        }
        System.setProperty(PREFIX + host, target);
    }
}
