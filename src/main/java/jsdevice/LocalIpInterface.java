package jsdevice;

import android.content.Context;
import android.webkit.JavascriptInterface;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/** DtGetLocalIP: the first non-loopback IPv4 address of the device (null when none). */
public final class LocalIpInterface {
    private final Context context;

    public LocalIpInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public String execute() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return null;
            }
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            return null;
        }
        return null;
    }
}
