/*
 * Abstract base for Volley network implementations; it declares no members itself.
 */
package unnamed;

import com.android.volley.Network;

public abstract class AbstractVolleyNetwork implements Network {
}
