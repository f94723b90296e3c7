/*
 * Reads network details of the device from java.net.NetworkInterface: the MAC address of one named
 * interface, and the first non-loopback IP address of a chosen family. Both methods walk the
 * interfaces in enumeration order and return "" when nothing matches. Any exception is also turned
 * into "".
 */
package ngo.friendship.mhealth.utility;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceUniqueIDUtils {

    /**
     * The hardware address of the named interface as "AA:BB:CC:DD:EE:FF"; "" when there is none.
     */
    public static String getMACAddress(String interfaceName) {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // A null interfaceName matches every interface, so the first interface listed
                // decides the result.
                if (interfaceName != null && !intf.getName().equalsIgnoreCase(interfaceName)) continue;
                byte[] mac = intf.getHardwareAddress();
                // A matched interface with no hardware address ends the search with "" instead of
                // trying later interfaces.
                if (mac == null) return "";
                StringBuilder buf = new StringBuilder();
                for (byte b : mac) {
                    if (buf.length() > 0) buf.append(':');
                    // Each byte prints as two upper-case hex digits; %X on a Byte uses its
                    // unsigned value, so -1 prints as FF.
                    buf.append(TextUtility.format("%02X", b));
                }
                return buf.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * The first non-loopback address of the device, IPv4 or IPv6 (without zone suffix); "" when
     * there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (addr.isLoopbackAddress()) continue;
                    String sAddr = addr.getHostAddress();
                    // Only IPv6 text forms contain a colon; dotted IPv4 has none.
                    boolean isIPv4 = sAddr.indexOf(':') < 0;
                    if (useIPv4 && isIPv4) return sAddr;
                    if (!useIPv4 && !isIPv4) {
                        // The zone suffix is cut off and the rest upper-cased, so fe80::1%wlan0
                        // becomes FE80::1.
                        int delim = sAddr.indexOf('%');
                        return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
