// Stand-in for the VPN app's ServiceControl: the running VPN service (V2RayVpnService), as the manager holds it.
package service;

public interface ServiceControl {
}
