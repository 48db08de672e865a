package renz.javacodez.v2ray;

import com.belvetec.ang.AngApplication;

/**
 * The V2Ray side's application, which the VPN application extends.
 */
public class V2RAYApp extends AngApplication {
}
