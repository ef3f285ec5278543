// Stand-in for the VPN app's V2RayServiceManager: the core (with the app's callbacks) and the running service.
package com.v2ray.ang.service;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.SoftReference;

import libv2ray.V2RayPoint;
import service.ServiceControl;

public final class V2RayServiceManager {
    public static final V2RayPoint v2rayPoint = new V2RayPoint(new ipc.V2RayCallbacks());
    public static volatile SoftReference<ServiceControl> serviceControl;

    private V2RayServiceManager() {
    }

    public static boolean isRunning() {
        return v2rayPoint.getIsRunning();
    }

    /** Starts the VPN service, which runs the core. */
    public static void startV2Ray(Context context) {
        context.startService(new Intent(context, V2RayVpnService.class));
    }

    /** Stops the running VPN service and the core. */
    public static void stopV2Ray(Context context) {
        SoftReference<ServiceControl> ref = serviceControl;
        ServiceControl service = ref == null ? null : ref.get();
        if (service != null) {
            ((V2RayVpnService) service).stopVpn(true);
        }
    }
}
