/*
 * Shows the message as a short toast in the given context.
 */
package unnamed

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun toast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
