/*
 * Turns the outcome of a runtime permission request into a promise result, or hands the call on to
 * the in-app purchase module. The constructor used sets mode and decides what source and data
 * hold. In mode 0, source is the list of requested permissions and data is the output map; invoke
 * marks each permission "granted", "denied" or "blocked" and resolves the promise once with the
 * filled map. In mode 1, source is the module and data is a function; invoke passes both, the
 * promise and all of its own arguments to RNIapModule.a.
 */
package app.permission

import android.content.pm.PackageManager
import com.dooboolab.rniap.RNIapModule
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.core.PermissionAwareActivity

class MultiPermissionCallback : Callback {
    /**
     * Each grant result passed to invoke is matched to the permission at the same position in
     * permissionsToCheck.
     */
    constructor(promise: Promise, writableMap: WritableNativeMap, permissionsToCheck: ArrayList<*>) {
        mode = 0
        this.promise = promise
        source = permissionsToCheck
        data = writableMap
    }

    constructor(rNIapModule: RNIapModule, data: Function1<*, *>, promise: Promise) {
        mode = 1
        this.promise = promise
        source = rNIapModule
        this.data = data
    }

    override fun invoke(vararg args: Any?) {
        when (mode) {
            0 -> {
                val permissions = this.source as ArrayList<*>
                val writableMap = this.data as WritableMap
                // Expects the grant results at args[0] and the activity at args[1]; any other
                // argument shape throws ClassCastException.
                val grantResults = args[0] as IntArray
                val activity = args[1] as PermissionAwareActivity
                var i = 0
                for (entry in permissions) {
                    val permission = entry as String
                    // For permissions [A, B] and results [GRANTED, DENIED], A is marked granted
                    // and B goes to the rationale check. Empty results send every permission to
                    // the rationale check.
                    if (grantResults.isNotEmpty() && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // granted
                        writableMap.putString(permission, "granted")
                    } else {
                        // A refusal where the activity still offers a rationale is reported as
                        // denied; without one it is blocked.
                        if (activity.shouldShowRequestPermissionRationale(permission)) {
                            // denied
                            writableMap.putString(permission, "denied")
                        } else {
                            // blocked
                            writableMap.putString(permission, "blocked")
                        }
                    }
                    // The index advances for every permission so that it stays aligned with
                    // grantResults.
                    i++
                }
                promise.resolve(writableMap)
            }

            else -> RNIapModule.a(this.source as RNIapModule, this.data as Function1<*, *>, promise, args)
        }
    }

    /**
     * mode is only ever 0 or 1 from the constructors, and every value other than 0 takes the
     * forwarding branch.
     */
    @JvmField
    val mode: Int
    @JvmField
    val promise: Promise
    @JvmField
    val source: Any
    @JvmField
    val data: Any
}
