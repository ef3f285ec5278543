// Stand-in for the VPN core's (libv2ray, native) V2RayPoint: runs and stops the loop, driving the callbacks it is given.
package libv2ray;

public final class V2RayPoint {
    private final V2RayVPNServiceSupportsSet callbacks;
    public volatile String configureFileContent = "";
    private boolean running;

    public V2RayPoint(V2RayVPNServiceSupportsSet callbacks) {
        this.callbacks = callbacks;
    }

    public synchronized boolean getIsRunning() {
        return running;
    }

    /** Prepares, has the VPN set up with the configuration, and reports the start; throws when a step fails. */
    public synchronized void runLoop() throws Exception {
        if (running) {
            return;
        }
        if (callbacks.prepare() != 0) {
            throw new Exception("prepare failed");
        }
        if (callbacks.setup(configureFileContent) != 0) {
            throw new Exception("setup failed");
        }
        running = true;
        callbacks.onEmitStatus(0, "started");
    }

    /** Stops the loop: shuts the VPN down and reports it. */
    public void stopLoop() {
        synchronized (this) {
            if (!running) {
                return;
            }
            running = false;
        }
        callbacks.shutdown();
        callbacks.onEmitStatus(0, "stopped");
    }
}
