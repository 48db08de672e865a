// Stand-in for the tunnel core that the injector service runs (a native engine, not in this source):
// it records start and stop.
package renz.javacodez.vpn.core;

public class TunnelCore {
    public boolean running;

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
