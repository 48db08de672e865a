// Stand-in for the native V2Ray core's Libv2ray (not in this source): eo hands a config field back unchanged
// (identity), where the core encodes it.
package libv2ray;

public class Libv2ray {
    public static String eo(String field) {
        return field;
    }
}
