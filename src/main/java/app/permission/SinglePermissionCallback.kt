/*
 * Resolves a promise with "granted", "denied" or "blocked" for one permission, using the grant
 * results and activity passed to invoke; the promise is never rejected here.
 */
package app.permission

import android.content.pm.PackageManager
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.modules.core.PermissionAwareActivity

class SinglePermissionCallback(@JvmField val promise: Promise, @JvmField val permission: String) :
    Callback {
    override fun invoke(vararg args: Any?) {
        val grantResults = args[0] as IntArray
        val activity = args[1] as PermissionAwareActivity
        // Only the first result is read. Empty results, for example from an interrupted request,
        // fall through to the rationale check.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // granted
            promise.resolve("granted")

        } else {
            // A rationale is still offered → "denied"; no rationale → "blocked".
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                // denied
                promise.resolve("denied")
            } else {
                // blocked
                promise.resolve("blocked")
            }
        }
    }
}
