/*
 * Gathers several unrelated callback and factory interfaces into one class, with the constructor's
 * mode deciding behavior only in supply and toString. supply reads one value from a fixed table of
 * mode numbers, and toString reports a Hermes runtime name only for mode 23. The other members
 * ignore mode: bitmaps are freshly created on request and recycled on release, create builds a
 * Hermes executor, and parse reads a single line from a stream. The companion holds static helpers
 * for okio paths, okhttp protocol lists and data-migration cleanups, plus a lazily created shared
 * instance.
 */
package app.runtime

import app.runnable.ValueSupplier
import android.graphics.Bitmap
import android.net.Uri
import bitmap.BitmapAllocator
import com.google.android.gms.internal.measurement.I4_2
import com.google.android.gms.internal.measurement.K4_2
import com.google.android.gms.internal.measurement.h3
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.o3
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.internal.measurement.y4_2
import datastore.DataInitializer
import datastore.MigrationTransform
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import loader.DataSourceInputStream
import loader.StreamParser
import util.MediaSessionCommands
import app.menu.MenuBuilder
import menu.MenuPresenterCallback
import okhttp3.Protocol
import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath
import provider.ProvidedValue
import java.io.IOException

/**
 * mode is fixed at construction. getInstance builds mode 0, for which supply takes its else
 * branch.
 */
class RuntimeFactory(@JvmField val mode: Int) :
    BitmapAllocator,
    ValueSupplier,
    StreamParser,
    MenuPresenterCallback,
    com.facebook.react.bridge.JavaScriptExecutorFactory,
    javax.inject.Provider<Any> {

    /**
     * There is nothing to trim, because obtain never keeps the bitmaps it creates.
     */
    override fun trimMemory(level: Int) {
    }

    // Returns the measurement flag value selected by mode.
    override fun supply(): Any? {
        // Modes 7 to 17 each select one value. Every other mode, including 0, returns the
        // else-branch value.
        when (mode) {
            7 -> {
                w4_2.b.get() as y4_2
                return y4_2.e.a() as Boolean
            }
            8 -> {
                w4_2.b.get() as y4_2
                return y4_2.b.a() as Boolean
            }
            9 -> {
                u3_2.b.get() as w3_2
                return w3_2.a.a() as Boolean
            }
            10 -> {
                h3.b.get() as j3_2
                // Mode 10 narrows the Long to Int, so out-of-range values wrap: 4294967297L
                // becomes 1.
                return (j3_2.p.a() as Long).toInt()
            }
            11 -> {
                h3.b.get() as j3_2
                return j3_2.v.a() as Long
            }
            12 -> {
                h3.b.get() as j3_2
                return j3_2.k.a() as Long
            }
            13 -> {
                h3.b.get() as j3_2
                return j3_2.e.a() as Long
            }
            14 -> {
                o3.b.get() as q3_2
                return q3_2.b.a() as Boolean
            }
            15 -> {
                h3.b.get() as j3_2
                return j3_2.F.a() as Long
            }
            16 -> {
                I4_2.b.get() as K4_2
                return K4_2.a.a() as Boolean
            }
            17 -> {
                h3.b.get() as j3_2
                // Mode 17 is the only branch that can return null.
                return j3_2.C.a() as String?
            }
            else -> {
                w4_2.b.get() as y4_2
                return y4_2.g.a() as Boolean
            }
        }
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {}
    /**
     * Each call constructs a new executor.
     */
    override fun create(): com.facebook.react.bridge.JavaScriptExecutor {
        return com.facebook.hermes.reactexecutor.HermesExecutor(true, "")
    }

    override fun obtain(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Behaves exactly like obtain; the new bitmap is not reused from anywhere.
     */
    override fun obtainDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun release(bitmap: Bitmap) {
        // After recycle the bitmap's pixels are freed, so the caller must not draw it again.
        bitmap.recycle()
    }

    override fun clearAll() {}
    override fun get(): Any {
        // Every call returns a new ProvidedValue.
        return ProvidedValue(1)
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, stream: DataSourceInputStream): Any? {
        val bufferedReader = BufferedReader(InputStreamReader(stream))
        // Only the first line is read. On an empty stream readLine returns null, and that null is
        // what reaches MediaSessionCommands.parse.
        val firstLine = bufferedReader.readLine()
        return MediaSessionCommands.parse(firstLine)
    }

    override fun onOpenSubMenu(menu: MenuBuilder?): Boolean {
        return false
    }

    override fun startSamplingProfiler() {
        com.facebook.hermes.instrumentation.HermesSamplingProfiler.enable()
    }

    override fun stopSamplingProfiler(filename: String) {
        // The trace is written to filename before sampling is turned off.
        com.facebook.hermes.instrumentation.HermesSamplingProfiler.dumpSampledTraceToFile(filename)
        com.facebook.hermes.instrumentation.HermesSamplingProfiler.disable()
    }

    override fun toString(): String {
        return when (mode) {
            23 -> "JSIExecutor+HermesRuntime"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * getInstance never reads or writes this field; it uses only instance.
         */
        @JvmField
        var alternateInstance: RuntimeFactory? = null

        @JvmField
        var instance: RuntimeFactory? = null

        @JvmStatic
        fun isNonClassPath(path: Path): Boolean {
            // The check ignores case: "A.CLASS" gives false and "A.kt" gives true.
            return !path.name.endsWith(".class", true)
        }

        @JvmStatic
        fun clearDoubles(values: DoubleArray) {
            // Zeroes the array in place; an empty array is left unchanged.
            for (i in values.indices) {
                values[i] = 0.0
            }
        }

        // Runs every collected cleanup in order, keeping the first failure and suppressing the rest.
        @JvmStatic
        suspend fun dispatchAll(list: List<*>, initializer: DataInitializer) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // cleanUps is handed to the transform, and whatever it holds once updateData returns
            // is run below. If the list is empty, nothing runs and nothing is thrown.
            initializer.updateData(
                MigrationTransform(
                    list, cleanUps, null
                )
            )
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    if (failure == null) {
                        failure = exception
                    } else {
                        failure.addSuppressed(exception)
                    }
                }
            }
            // The cleanup loop finishes before the first failure is rethrown, with later failures
            // attached as suppressed.
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun toProtocolStrings(protocols: List<Protocol>): ArrayList<String> {
            // HTTP_1_0 is dropped: [HTTP_1_0, HTTP_2, HTTP_1_1] gives ["h2", "http/1.1"].
            val filtered = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol != Protocol.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val names = ArrayList<String>(
                filtered.size
            )
            val iterator = filtered.iterator()
            while (iterator.hasNext()) {
                names.add(iterator.next().toString())
            }
            return names
        }

        // Each protocol name is written with a one-byte length prefix.
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer()
            val names = this.toProtocolStrings(protocols)
            for (name in names) {
                // For "h2" the bytes are 2, 'h', '2'; the prefix is the name's character count.
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }

            // Reads out every byte written, leaving the buffer empty.
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun fromString(string: String, normalize: Boolean): Path {
            // With normalize true, okio resolves "." and ".." segments; with false, the text is
            // kept as given.
            return string.toPath(normalize)
        }

        @JvmStatic
        fun fromFile(file: File): Path {
            // Uses normalize false, so the path keeps the segments exactly as File prints them.
            return this.fromString(file.toString(), false)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // Returns false when the property is absent, since null never equals "Dalvik".
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): RuntimeFactory {
            // Synchronization on the companion means concurrent first calls create only one
            // instance. Because instance is a public field, setting it to null makes the next call
            // build a fresh mode-0 object.
            if (instance == null) {
                instance = RuntimeFactory(0)
            }
            return instance!!
        }


    }
}
