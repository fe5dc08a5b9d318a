/*
 * Adapts one object, held in delegate, to many interfaces, and each method casts delegate to the
 * type it needs: a RecyclerView for position bookkeeping, an array of TrackItem loaders combined
 * into one, an InputStream for byte reads and skips, an ICU RuleBasedCollator configured through
 * chained setters, a Dns used by an OkHttp Basic authenticator, and a MeasurementService that
 * stores and expires a screen URI. The constructors choose what delegate holds, and setLocale
 * replaces it with a collator, so the collator setters only work after setLocale. Calling a method
 * meant for another delegate type fails at its cast. The companion keeps two lazily created shared
 * instances.
 */
package app.bridge2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.icu.text.Collator
import android.icu.text.RuleBasedCollator
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.session.q_2
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.a_2
import androidx.activity.result.b_2
import androidx.appcompat.widget.Toolbar
import app.viewutil.InsetsListener as c1_2
import androidx.core.view.L0_2
import androidx.fragment.app.L_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.k_2
import androidx.recyclerview.widget.l_2
import androidx.viewpager2.widget.ViewPager2
import app.actions.ActionListener
import app.adapter.UpdatePayload
import app.cache.BitmapCache
import app.cache.CacheEntry
import app.cache.CacheKey
import app.cache.CacheListener
import app.clients.ClientFactory
import app.errors.CollatorException
import app.bridge.ConfigFactory
import app.inject.Providers
import app.intl.CaseFirst
import app.intl.CollatorStrength
import app.intl.LocaleSpec
import app.io.ByteReader
import app.io.EndOfStreamException
import app.lifecycle.LifecycleCallback
import app.managers.ManagerFactory
import app.media.TrackItem
import app.menu.MenuBuilder
import app.menu.MenuCallback
import app.playback.PlaybackState
import app.player.PlaybackController
import app.prefs.PrefsStore
import app.runnable.AppLogger
import app.runnable.ConfigKeys
import app.runnable.MeasurementService
import app.runnable.SessionPrefs
import app.shared.SharedConfig
import app.source.ConfigSource
import app.source.ConfigSourceWrapper
import app.store.ValueStore
import app.ui.PagerHolder
import app.insets.InsetsHolder
import app.wiring.SourceFactory
import com.android.billingclient.api.ProxyBillingActivityV2
import com.bumptech.glide.d_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.play_billing.o_2
import com.google.android.material.bottomappbar.BottomAppBar
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.PasswordAuthentication
import java.net.Proxy
import java.net.SocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import okhttp3.Authenticator
import okhttp3.Challenge
import okhttp3.Credentials
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Multi-purpose holder: each feature casts [delegate] to the type it works with.
 */
class DelegateHolder : LifecycleCallback, Authenticator, b_2<a_2>, PrefsStore, ByteReader, TrackItem,
    MenuCallback, CacheListener, ActionListener<Any?>, c1_2 {

    /**
     * Set by the constructors and replaced by setLocale; no method checks its type first, so the
     * cast in each method fails when it holds something else.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Chooses one of four calls on recyclerView.D by payload.cmd (1, 2, 4 or 8), each given
     * positionStart and itemCount; any other cmd does nothing.
     */
    fun dispatch(payload: UpdatePayload) {
        val recyclerView = delegate as RecyclerView
        when (payload.cmd) {
            1 -> recyclerView.D.T(payload.positionStart, payload.itemCount)
            2 -> recyclerView.D.W(payload.positionStart, payload.itemCount)
            4 -> recyclerView.D.X(payload.positionStart, payload.itemCount)
            8 -> recyclerView.D.V(payload.positionStart, payload.itemCount)
        }
    }

    /**
     * Scans attached children for a holder whose c equals position and whose i() is false. A match
     * that fails the f.S check ends the scan at once; a match that passes it is kept while the
     * scan goes on. If the kept holder still passes f.S, the method returns null, as the log
     * message says.
     */
    fun findViewHolderForPosition(position: Int): l_2? {
        val recyclerView = delegate as RecyclerView
        val childCount: Int = recyclerView.f.O()
        var found: l_2? = null
        for (i in 0 until childCount) {
            val holder: l_2? = RecyclerView.M(recyclerView.f.N(i))
            if (holder != null && !holder.i() && holder.c == position) {
                // A visible holder wins over a hidden one.
                if (!recyclerView.f.S(holder.a)) {
                    found = holder
                    break
                }
                found = holder
            }
        }
        if (found == null) {
            return null
        }
        if (recyclerView.f.S(found.a)) {
            if (RecyclerView.R0) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden")
            }
            return null
        }
        return found
    }

    /**
     * The range is half-open: positionStart 3 with itemCount 2 gives positionEnd 5, so holders at
     * 3 and 4 match and 5 does not.
     */
    fun markRangeChanged(positionStart: Int, itemCount: Int) {
        val recyclerView = delegate as RecyclerView
        val childCount: Int = recyclerView.f.O()
        val positionEnd = itemCount + positionStart
        for (i in 0 until childCount) {
            val childAt: View = recyclerView.f.N(i)
            val holder: l_2? = RecyclerView.M(childAt)
            // Attached holders whose p() is true are left alone; each match gets flags 2 and 1024
            // and its layout params get c set.
            if (holder != null && !holder.p()) {
                val position: Int = holder.c
                if (position >= positionStart && position < positionEnd) {
                    holder.a(2)
                    holder.a(1024)
                    (childAt.layoutParams as RecyclerView.LayoutParams).c = true
                }
            }
        }
        val recycler: k_2 = recyclerView.c
        val cachedViewList = recycler.c
        // The cached list is walked from its last index down, and recycler.g(i) is called with the
        // index of each cached holder in range after it gets flag 2.
        for (i in cachedViewList.size - 1 downTo 0) {
            val holder = cachedViewList[i] as l_2?
            if (holder != null) {
                val position: Int = holder.c
                if (position >= positionStart && position < positionEnd) {
                    holder.a(2)
                    recycler.g(i)
                }
            }
        }
        recyclerView.B0 = true
    }

    /**
     * Attached holders, unless p() is true, and cached holders at or after positionStart are
     * passed itemCount through m; as the log text states, a holder at 5 after inserting 2 at 5
     * ends at 7, while one at 4 is untouched.
     */
    fun offsetPositionsForInsert(positionStart: Int, itemCount: Int) {
        val recyclerView = delegate as RecyclerView
        val childCount: Int = recyclerView.f.O()
        for (i in 0 until childCount) {
            val holder: l_2? = RecyclerView.M(recyclerView.f.N(i))
            if (holder != null && !holder.p() && holder.c >= positionStart) {
                if (RecyclerView.R0) {
                    Log.d(
                        "RecyclerView",
                        "offsetPositionRecordsForInsert attached child " + i + " holder " + holder +
                            " now at position " + (holder.c + itemCount)
                    )
                }
                holder.m(itemCount, false)
                recyclerView.x0.f = true
            }
        }
        val cachedViewList = recyclerView.c.c
        val size = cachedViewList.size
        for (i in 0 until size) {
            val holder = cachedViewList[i] as l_2?
            if (holder != null && holder.c >= positionStart) {
                if (RecyclerView.R0) {
                    Log.d(
                        "RecyclerView",
                        "offsetPositionRecordsForInsert cached " + i + " holder " + holder +
                            " now at position " + (holder.c + itemCount)
                    )
                }
                holder.m(itemCount, false)
            }
        }
        recyclerView.requestLayout()
        recyclerView.A0 = true
    }

    /**
     * Only holders between the two positions, both ends included, are touched: the moved holder
     * gets toPosition - fromPosition and the rest get one step back toward the gap.
     */
    fun offsetPositionsForMove(fromPosition: Int, toPosition: Int) {
        val recyclerView = delegate as RecyclerView
        val childCount: Int = recyclerView.f.O()
        val min: Int
        val max: Int
        val offset: Int
        // Moving 2 to 5 gives range 2..5 and offset -1, so the holder at 2 is passed 3 and holders
        // at 3, 4 and 5 are passed -1; moving 5 to 2 gives the same range with offset 1, the
        // holder at 5 passed -3.
        if (fromPosition < toPosition) {
            min = fromPosition
            max = toPosition
            offset = -1
        } else {
            min = toPosition
            max = fromPosition
            offset = 1
        }
        for (i in 0 until childCount) {
            val holder: l_2? = RecyclerView.M(recyclerView.f.N(i))
            if (holder != null) {
                val position: Int = holder.c
                if (position >= min && position <= max) {
                    if (RecyclerView.R0) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i + " holder " + holder)
                    }
                    if (holder.c == fromPosition) {
                        holder.m(toPosition - fromPosition, false)
                    } else {
                        holder.m(offset, false)
                    }
                    recyclerView.x0.f = true
                }
            }
        }
        val recycler: k_2 = recyclerView.c

        // Computed exactly as min, max and offset above, and applied the same way to the
        // recycler's cached holders.
        val cachedMin: Int
        val cachedMax: Int
        val cachedOffset: Int
        if (fromPosition < toPosition) {
            cachedMin = fromPosition
            cachedMax = toPosition
            cachedOffset = -1
        } else {
            cachedMin = toPosition
            cachedMax = fromPosition
            cachedOffset = 1
        }

        val items = recycler.c
        val size = items.size
        for (i in 0 until size) {
            val viewHolder = items[i] as l_2?
            if (viewHolder != null) {
                val position: Int = viewHolder.c
                if (position >= cachedMin && position <= cachedMax) {
                    if (position == fromPosition) {
                        viewHolder.m(toPosition - fromPosition, false)
                    } else {
                        viewHolder.m(cachedOffset, false)
                    }
                    if (RecyclerView.R0) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + i + " holder " + viewHolder)
                    }
                }
            }
        }

        recyclerView.requestLayout()
        recyclerView.A0 = true
    }

    /**
     * Reads both flag and value under PlaybackState.lock so they match; with no timestamp the
     * controller gets -9223372036854775807, which is Long.MIN_VALUE + 1, before refresh(true).
     */
    fun flushTimestamp() {
        val controller = delegate as PlaybackController
        val timestamp: Long = synchronized(PlaybackState.lock) {
            if (PlaybackState.hasTimestamp) PlaybackState.timestamp else -9223372036854775807L
        }
        controller.pendingTimestamp = timestamp
        controller.refresh(true)
    }

    @Throws(IOException::class)
    fun readFully(buffer: ByteArray, length: Int): Int {
        var total = 0
        var read = 0
        while (total < length) {
            read = (delegate as InputStream).read(buffer, total, length - total)
            if (read == -1) {
                break
            }
            total += read
        }
        // Throws only when the stream ended before any byte arrived; a length of 0 skips the loop,
        // leaves read at 0 and returns 0.
        if (total == 0 && read == -1) {
            throw EndOfStreamException()
        }
        return total
    }

    /**
     * Uses the enum ordinal, so reordering CaseFirst changes the result: 0 upper first, 1 lower
     * first, anything else the collator default; returns this so setters can be chained after
     * setLocale.
     */
    fun setCaseFirst(caseFirst: CaseFirst): DelegateHolder {
        when (caseFirst.ordinal) {
            0 -> (delegate as RuleBasedCollator).setUpperCaseFirst(true)
            1 -> (delegate as RuleBasedCollator).setLowerCaseFirst(true)
            else -> (delegate as RuleBasedCollator).setCaseFirstDefault()
        }
        return this
    }

    /**
     * False leaves the collator as it was rather than turning shifted handling off.
     */
    fun setShifted(shifted: Boolean): DelegateHolder {
        if (shifted) {
            (delegate as RuleBasedCollator).setAlternateHandlingShifted(true)
        }
        return this
    }

    /**
     * Like setShifted, false does not reset numeric collation.
     */
    fun setNumeric(numeric: Boolean): DelegateHolder {
        if (numeric) {
            (delegate as RuleBasedCollator).setNumericCollation(true)
        }
        return this
    }

    /**
     * Ordinal 2 is primary strength with case level on, so case differences count but accents do
     * not; ordinals past 3 leave the strength unchanged.
     */
    fun setStrength(strength: CollatorStrength): DelegateHolder {
        when (strength.ordinal) {
            0 -> (delegate as RuleBasedCollator).setStrength(Collator.PRIMARY)
            1 -> (delegate as RuleBasedCollator).setStrength(Collator.SECONDARY)
            2 -> {
                (delegate as RuleBasedCollator).setStrength(Collator.PRIMARY)
                (delegate as RuleBasedCollator).setCaseLevel(true)
            }
            3 -> (delegate as RuleBasedCollator).setStrength(Collator.TERTIARY)
        }
        return this
    }

    /**
     * Holds both this object's monitor and the storage lock while the preferences are cleared.
     */
    @Synchronized
    fun clearPreferences() {
        val storage = delegate as PreferenceStorage
        val lock: ReentrantLock = storage.lock
        lock.lock()
        try {
            storage.prefs.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /** Stores the screen path, with the bundle as query parameters, and the time it was stored. */
    fun logScreenEvent(bundle: Bundle, screenClass: String) {
        // Must run on the scheduler's worker thread; both checks run before collection is
        // consulted.
        val service = delegate as MeasurementService
        val scheduler = service.scheduler
        MeasurementService.checkActive(scheduler)
        scheduler.checkOnWorkerThread()
        if (!service.isCollectionDisabled()) {
            val uri: String?
            if (bundle.isEmpty()) {
                uri = null
            } else {
                // Bundle {a: "1"} with screenClass "Home" builds "Home?a=1"; an empty screenClass
                // gives path "auto".
                val path: String = if (screenClass.isEmpty()) "auto" else screenClass
                val builder = Uri.Builder()
                builder.path(path)
                for (key in bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key))
                }
                uri = builder.build().toString()
            }
            if (!TextUtils.isEmpty(uri)) {
                val prefs: SessionPrefs = service.prefs
                MeasurementService.checkInitialized(prefs)
                prefs.pendingUri.set(uri)
                MeasurementService.checkInitialized(prefs)
                val currentTimeMillis = service.clock.currentTimeMillis()
                prefs.pendingUriTime.set(currentTimeMillis)
            }
        }
    }

    /**
     * Builds or fetches the service from the Context held in delegate and logs its start at debug
     * level.
     */
    fun startLocalService() {
        val logger: AppLogger = MeasurementService.getInstance(delegate as Context, null, null).logger
        MeasurementService.checkActive(logger)

        logger.debug.log("Local AppMeasurementService is starting up")
    }

    fun getLogger(): AppLogger {
        val logger: AppLogger = MeasurementService.getInstance(delegate as Context, null, null).logger
        MeasurementService.checkActive(logger)

        return logger
    }

    /**
     * A stored time of 0 or less counts as nothing recorded.
     */
    fun hasRecorded(): Boolean {
        val prefs: SessionPrefs = (delegate as MeasurementService).prefs
        MeasurementService.checkInitialized(prefs)

        return prefs.pendingUriTime.get() > 0L
    }

    /**
     * With time stored 1000, now 5000 and an expiry of 3000, the elapsed 4000 exceeds it and the
     * session is expired; elapsed exactly equal to the expiry is not.
     */
    fun isSessionExpired(): Boolean {
        if (!hasRecorded()) {
            return false
        }
        val service = delegate as MeasurementService
        val currentTimeMillis = service.clock.currentTimeMillis()
        val prefs: SessionPrefs = service.prefs
        MeasurementService.checkInitialized(prefs)
        return currentTimeMillis - prefs.pendingUriTime.get() > service.config.getLong(null, ConfigKeys.URI_EXPIRY)
    }

    override fun a(value: Int) {}

    /**
     * Offers credentials only for Basic challenges, taken in the order the response lists them;
     * the first one the system java.net.Authenticator answers builds the retried request, and
     * returning null tells OkHttp not to retry.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val challenges: List<Challenge> = response.challenges()
        val request: Request = response.request
        val url: HttpUrl = request.url
        // Proxy authentication picks the proxy host and port and the Proxy-Authorization header
        // instead of the server's.
        val proxyAuthentication: Boolean = response.code == HttpURLConnection.HTTP_PROXY_AUTH
        val proxy: Proxy = route?.proxy ?: Proxy.NO_PROXY
        for (challenge in challenges) {
            if (!"Basic".equals(challenge.scheme, ignoreCase = true)) {
                continue
            }
            // With no route the Dns held in delegate is used, such as Dns.SYSTEM from the Int
            // constructor.
            val dns: Dns = route?.address?.dns ?: delegate as Dns

            val auth: PasswordAuthentication? = if (proxyAuthentication) {
                // For a 407 the proxy's own host and port are asked for, and the proxy must have
                // an InetSocketAddress.
                val proxyAddress = proxy.address() as InetSocketAddress
                java.net.Authenticator.requestPasswordAuthentication(
                    proxyAddress.hostName,
                    resolveProxyAddress(proxy, url, dns),
                    proxyAddress.port,
                    url.scheme,
                    challenge.realm,
                    challenge.scheme,
                    url.toUrl(),
                    java.net.Authenticator.RequestorType.PROXY
                )
            } else {
                java.net.Authenticator.requestPasswordAuthentication(
                    url.host,
                    resolveProxyAddress(proxy, url, dns),
                    url.port,
                    url.scheme,
                    challenge.realm,
                    challenge.scheme,
                    url.toUrl(),
                    java.net.Authenticator.RequestorType.SERVER
                )
            }

            if (auth != null) {
                val header = if (proxyAuthentication) "Proxy-Authorization" else "Authorization"
                // Uses the challenge's charset so non-ASCII user names and passwords encode as the
                // server expects.
                val credential = Credentials.basic(auth.userName, String(auth.password), challenge.charset)
                return request.newBuilder().header(header, credential).build()
            }
        }
        return null
    }

    /**
     * True as soon as one loader reports loading; an empty array gives false.
     */
    override fun isLoading(): Boolean {
        for (loader in delegate as Array<TrackItem>) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    override fun get(key: CacheKey): CacheEntry? {
        return null
    }

    /**
     * Negative counts skip nothing. When skip makes no progress, one byte is read to tell the end
     * of the stream from a stall: the end stops the loop, a byte counts as one skipped.
     */
    @Throws(IOException::class)
    override fun skip(count: Long): Long {
        if (count < 0L) {
            return 0L
        }
        var remaining: Long = count
        while (remaining > 0L) {
            val stream = delegate as InputStream
            val skipped: Long = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
            } else if (stream.read() == -1) {
                break
            } else {
                remaining--
            }
        }
        // The count actually skipped, which is less than count only when the stream ended.
        return count - remaining
    }

    /**
     * Forwards to the MenuCallback in the toolbar's h0 and reports false when there is none.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val callback: MenuCallback? = (delegate as Toolbar).h0
        return callback != null && callback.onMenuItemSelected(menu, item)
    }

    /**
     * The next index comes from the view passed in, but is applied to the pager held by the
     * PagerHolder, and only when its H is true; the action always reports handled.
     */
    override fun perform(view: View): Boolean {
        val item: Int = (view as ViewPager2).currentItem + 1
        val pager = (delegate as PagerHolder).pager as ViewPager2
        if (pager.H) {
            pager.c(item, true)
        }
        return true
    }

    /**
     * Returns the byte as 0 to 255 and throws at the end of the stream instead of returning -1.
     */
    @Throws(IOException::class)
    override fun getUInt8(): Short {
        val read: Int = (delegate as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    override fun i(result: a_2) {
        val activity = delegate as ProxyBillingActivityV2
        // The billing response is derived from the result intent and, when activity.K holds a
        // receiver, sent to it with the intent's extras.
        val data: Intent? = result.b
        val billingResponse: Int = o_2.c(data, "ProxyBillingActivityV2").a
        val receiver: ResultReceiver? = activity.K
        if (receiver != null) {
            receiver.send(billingResponse, data?.extras)
        }
        val resultCode: Int = result.a
        // Logs unless the result was Activity.RESULT_OK (-1) and the billing response was 0; the
        // activity is finished either way.
        if (resultCode != -1 || billingResponse != 0) {
            o_2.f(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + billingResponse
            )
        }
        activity.finish()
    }

    /**
     * Long.MIN_VALUE from a loader means it has nothing more to load and is left out; [100,
     * MIN_VALUE, 40] gives 40, and all MIN_VALUE or an empty array gives MIN_VALUE.
     */
    override fun getNextLoadPositionUs(): Long {
        var min: Long = Long.MAX_VALUE
        for (loader in this.delegate as Array<TrackItem>) {
            val positionUs: Long = loader.getNextLoadPositionUs()
            if (positionUs != Long.MIN_VALUE) {
                min = Math.min(min, positionUs)
            }
        }
        return if (min == Long.MAX_VALUE) Long.MIN_VALUE else min
    }

    override fun onApplyWindowInsets(view: View, insets: L0_2, padding: InsetsHolder): L0_2 {
        // C0 is refreshed from insets.a() without tracking a change, while E0 and D0 are compared
        // before being overwritten, each only when its own flag is set.
        val bar = delegate as BottomAppBar
        if (bar.v0) {
            bar.C0 = insets.a()
        }
        var firstInsetChanged = false
        if (bar.w0) {
            firstInsetChanged = bar.E0 != insets.b()
            bar.E0 = insets.b()
        }
        var secondInsetChanged = false
        if (bar.x0) {
            secondInsetChanged = bar.D0 != insets.c()
            bar.D0 = insets.c()
        }
        // Only a change in E0 or D0 cancels r0 and q0 and calls L then K; the insets are returned
        // unchanged.
        if (firstInsetChanged || secondInsetChanged) {
            bar.r0?.cancel()
            bar.q0?.cancel()
            bar.L()
            bar.K()
        }
        return insets
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        val toolbar = delegate as Toolbar
        val actionMenuPresenter = toolbar.a.J
        if (actionMenuPresenter == null || !actionMenuPresenter.e()) {
            // The CopyOnWriteArrayList is iterated over a snapshot, so entries added or removed
            // during the loop do not affect this pass.
            for (provider in toolbar.W.b as CopyOnWriteArrayList<L_2>) {
                provider.a.s(menu)
            }
        }
        val menuCallback: MenuCallback? = toolbar.h0
        menuCallback?.onMenuModeChange(menu)
    }

    /**
     * Big-endian: bytes 0x01 then 0x02 give 258; either read can throw EndOfStreamException.
     */
    @Throws(IOException::class)
    override fun getUInt16(): Int {
        val high: Int = getUInt8().toInt()
        val low: Int = getUInt8().toInt()
        return high shl 8 or low
    }

    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        // The size from d_2.h(bitmap) is handed to the cache together with the entry.
        val size: Int = d_2.h(bitmap)
        (this.delegate as BitmapCache).set(key, bitmap, extras, size)
    }

    /**
     * Same combination rule as getNextLoadPositionUs, applied to buffered positions.
     */
    override fun getBufferedPositionUs(): Long {
        var min: Long = Long.MAX_VALUE
        for (loader in this.delegate as Array<TrackItem>) {
            val positionUs: Long = loader.getBufferedPositionUs()
            if (positionUs != Long.MIN_VALUE) {
                min = Math.min(min, positionUs)
            }
        }
        return if (min == Long.MAX_VALUE) Long.MIN_VALUE else min
    }

    /**
     * Validates before replacing delegate, so a rejected spec throws CollatorException and keeps
     * the old delegate; canonical decomposition makes composed and decomposed forms of a character
     * compare equal.
     */
    @Throws(CollatorException::class)
    fun setLocale(localeSpec: LocaleSpec): DelegateHolder {
        localeSpec.validate()
        val collator = Collator.getInstance(localeSpec.locale) as RuleBasedCollator
        delegate = collator
        collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION)
        return this
    }

    /**
     * Repeats while at least one loader made progress. In each pass, the loaders whose next
     * position equals the current minimum, or is not Long.MIN_VALUE and at or before positionUs,
     * are asked to continue. The result is true if any pass made progress.
     */
    override fun continueLoading(positionUs: Long): Boolean {
        var madeProgress = false
        // The minimum is recomputed each pass because continuing a loader can move its next
        // position.
        while (true) {
            val nextLoadPositionUs = getNextLoadPositionUs()
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break
            }
            var passMadeProgress = false
            for (loader in this.delegate as Array<TrackItem>) {
                val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
                // With next positions 10 and 50 and positionUs 20, only the loader at 10
                // continues; the one at 50 waits until it becomes the minimum.
                if (loaderNextLoadPositionUs == nextLoadPositionUs
                    || loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs
                ) {
                    passMadeProgress = passMadeProgress or loader.continueLoading(positionUs)
                }
            }
            madeProgress = madeProgress or passMadeProgress
            if (!passMadeProgress) {
                break
            }
        }
        return madeProgress
    }

    /**
     * Passes positionUs to every loader in array order.
     */
    override fun reevaluateBuffer(positionUs: Long) {
        for (loader in this.delegate as Array<TrackItem>) {
            loader.reevaluateBuffer(positionUs)
        }
    }

    companion object {
        @JvmField
        var appInstance: DelegateHolder? = null

        @JvmField
        var defaultInstance: DelegateHolder? = null

        @JvmStatic
        fun getDefault(): DelegateHolder {
            // The SharedConfig instance is created only if none exists yet and is then reused.
            if (defaultInstance == null) {
                if (SharedConfig.instance == null) {
                    SharedConfig.instance = SharedConfig()
                }
                defaultInstance = DelegateHolder(SharedConfig.instance)
            }
            return defaultInstance!!
        }

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): DelegateHolder {
            // Mode 0 sends the two-argument constructor down its PreferenceStorage branch, so the
            // instance holds storage built from the application context.
            val applicationContext: Context = context.applicationContext
            return synchronized(DelegateHolder::class.java) {
                var instance = appInstance
                if (instance == null) {
                    instance = DelegateHolder(applicationContext, 0)
                    appInstance = instance
                }
                instance
            }
        }

        @JvmStatic
        fun resolveProxyAddress(proxy: Proxy, url: HttpUrl, dns: Dns): InetAddress {
            val inetAddress: InetAddress
            // A direct connection resolves the request's own host and takes the first address;
            // first() throws NoSuchElementException when the lookup returns an empty list.
            if (proxy.type() == Proxy.Type.DIRECT) {
                inetAddress = dns.lookup(url.host).first()
            } else {
                val address: SocketAddress? = proxy.address()
                // Other proxies use the proxy's socket address, which must be an
                // InetSocketAddress.
                inetAddress = (address as InetSocketAddress).address
            }
            return inetAddress
        }
    }

    /**
     * Layers memoized providers over one wrapper around source: config, then a client provider
     * built on it, a source provider, a provider combining those, and finally the manager provider
     * kept in delegate.
     */
    constructor(source: ConfigSource) {
        val wrapper = ConfigSourceWrapper(source)
        val configProvider = Providers.memoize(ConfigFactory(wrapper, 6))
        val clientProvider = Providers.memoize(ClientFactory(7, wrapper, configProvider))
        val sourceProvider = Providers.memoize(SourceFactory(wrapper))
        val combinedProvider = Providers.memoize(q_2(clientProvider, sourceProvider, wrapper, 13))
        delegate = Providers.memoize(ManagerFactory(combinedProvider, 6))
    }

    constructor(context: Context, mode: Int) {
        when (mode) {
            // Mode 14 keeps the context itself after a null check; any other mode keeps the
            // PreferenceStorage instance.
            14 -> {
                Preconditions.checkNotNull(context)
                this.delegate = context
            }
            else -> {
                val storage = PreferenceStorage.getInstance(context)
                this.delegate = storage
                // Account and options are loaded here, before any method uses the storage.
                storage.loadAccount()
                storage.loadOptions()
            }
        }
    }

    /**
     * Mode 10 gives an empty HashMap, 19 a ValueStore, and any other value the system Dns used by
     * authenticate.
     */
    constructor(mode: Int) {
        when (mode) {
            10 -> delegate = HashMap<Any?, Any?>()
            19 -> delegate = ValueStore(5)
            else -> delegate = Dns.SYSTEM
        }
    }

    /**
     * Leaves delegate null, so each method that casts it fails until it is set or setLocale is
     * called.
     */
    constructor()
}
