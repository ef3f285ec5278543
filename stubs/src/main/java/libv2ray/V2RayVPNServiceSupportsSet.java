// Stand-in for the VPN core's (libv2ray) callback interface that the app implements.
package libv2ray;

public interface V2RayVPNServiceSupportsSet {
    long onEmitStatus(long code, String status);

    long prepare();

    boolean protect(long fd);

    long setup(String parameters);

    long shutdown();
}
