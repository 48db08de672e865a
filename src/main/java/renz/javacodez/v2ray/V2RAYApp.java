package renz.javacodez.v2ray;

import android.app.Application;

/**
 * The V2Ray side's application, which the VPN application extends.
 */
public class V2RAYApp extends Application {
}
