// Stand-in for the VPN app's V2RayVpnService: registers itself with the manager, runs the core, holds the tun.
package com.v2ray.ang.service;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.InetAddress;
import java.net.UnknownHostException;

import service.ServiceControl;

/** The tun's address and route ("address/prefix") come from the settings "vpn": keys address and route. */
public class V2RayVpnService extends VpnService implements ServiceControl {
    private ParcelFileDescriptor tun;

    @Override
    public void onCreate() {
        super.onCreate();
        V2RayServiceManager.serviceControl = new SoftReference<>(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            V2RayServiceManager.v2rayPoint.runLoop();
            sendBroadcast(new Intent(tunnel.Tunnel.ACTION_STARTED).setPackage(getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
            stopVpn(true);
        }
        return START_STICKY;
    }

    /** Establishes the tun; throws when no address is set or the VPN is not prepared. */
    public void setupVpn() throws UnknownHostException {
        SharedPreferences settings = getSharedPreferences("vpn", MODE_PRIVATE);
        String address = settings.getString("address", null);
        if (address == null) {
            throw new IllegalStateException("No VPN address set");
        }
        Builder builder = new Builder().setMtu(1500);
        String[] parts = address.split("/");
        builder.addAddress(InetAddress.getByName(parts[0]), Integer.parseInt(parts[1]));
        String route = settings.getString("route", null);
        if (route != null) {
            parts = route.split("/");
            builder.addRoute(InetAddress.getByName(parts[0]), Integer.parseInt(parts[1]));
        }
        ParcelFileDescriptor established = builder.establish();
        if (established == null) {
            throw new IllegalStateException("VPN not prepared");
        }
        closeTun();
        tun = established;
    }

    /** Stops the core and closes the tun; force also stops the service. */
    public void stopVpn(boolean force) {
        V2RayServiceManager.v2rayPoint.stopLoop();
        closeTun();
        if (force) {
            stopSelf();
        }
    }

    private void closeTun() {
        if (tun != null) {
            try {
                tun.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            tun = null;
        }
    }

    @Override
    public void onDestroy() {
        stopVpn(false);
        SoftReference<ServiceControl> ref = V2RayServiceManager.serviceControl;
        if (ref != null && ref.get() == this) {
            V2RayServiceManager.serviceControl = null;
        }
        super.onDestroy();
    }
}
