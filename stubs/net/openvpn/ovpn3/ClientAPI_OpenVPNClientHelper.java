// Stand-in for OpenVPN 3's native client helper (not served): no crypto library here, so its self-test reports nothing.
package net.openvpn.ovpn3;

public class ClientAPI_OpenVPNClientHelper {
    public String crypto_self_test() {
        return "";
    }
}
