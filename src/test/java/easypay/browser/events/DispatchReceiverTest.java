/*
 * Exercises DispatchReceiver, a BroadcastReceiver whose onReceive behaviour is chosen by the
 * integer type given with its target object. Each test builds a target for one type between 0 and
 * 15 and feeds it intents through the on helper or a real broadcast. It then checks the target's
 * state, the WebView's last loaded URL or the events list kept by fragment f. Events are recorded
 * as name:id strings using the id from map c, and the scripts in c appear in loaded URLs.
 */
package easypay.browser.events;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.*;
import android.text.method.*;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;
import app.dispatch2.ActionDispatcher;
import app.media.MediaSessionConnector;
import broadcast.UserStatusBroadcaster;
import com.bumptech.glide.q_2;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.paytm.pgsdk.PaytmPGActivity;
import com.sun.net.httpserver.HttpServer;
import connectivity.*;
import easypay.appinvoke.actions.EasypayBrowserFragment;
import install.InstallStateUpdate;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import mediaholder.MediaSessionHolder;
import mediautil.NetworkTypeMonitor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import player.ExoPlayerInstance;
import proceed.ProceedHelperBridge;
import reactdev.ReactDevHolder;
import requests.ClientFactory;
import res.ViewIds;
import sync.MessagingSyncJob;
import updates.ListenerRegistryHolder;
import usermatch.UserMatchHolder;

@RunWith(RobolectricTestRunner.class)
public class DispatchReceiverTest {
    Application a = RuntimeEnvironment.getApplication();
    EasypayBrowserFragment f = new EasypayBrowserFragment();
    WebView w = new WebView(a);
    /**
     * Shared bank config: id b tags recorded events, confirmJs and submitLogin are the scripts
     * that get run, and value1 and value2 are the radio option values.
     */
    Map<String, String> c = Map.of("id", "b", "confirmJs", "cj()", "submitLogin", "sl()", "value1", "v1", "value2", "v2");
    /**
     * A one-element array lets lambdas change the counter, because captured locals must be
     * effectively final.
     */
    int[] k = {0};

    /**
     * A fresh receiver is built for every call, so no receiver state carries over between intents.
     */
    void on(Object t, int type, Intent i) {
        new DispatchReceiver(t, type).onReceive(a, i);
    }

    Intent ev(String name, String d) {
        return new Intent("x").putExtra("eventName", name).putExtra("data0", d);
    }

    Intent x(String s) {
        return new Intent("com.google.android.exoplayer." + s);
    }

    String url() {
        return shadowOf(w).getLastLoadedUrl();
    }

    /**
     * Runs main-looper tasks queued up to one second ahead, so delayed posts fire.
     */
    void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Builds a 3GPP SMS_RECEIVED intent with one PDU per part. Each part is UTF-16BE text placed
     * after a fixed header and a length byte, so the receiver must join the parts into one
     * message.
     */
    static Intent sms(String... parts) {
        HexFormat x = HexFormat.of();
        byte[][] p = new byte[parts.length][];
        for (int i = 0; i < p.length; i++) {
            byte[] t = parts[i].getBytes(StandardCharsets.UTF_16BE);
            p[i] = x.parseHex("0004038121F3000811111111111100" + x.toHexDigits((byte) t.length) + x.formatHex(t));
        }
        return new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", p).putExtra("format", "3gpp");
    }

    @Test
    public void bankConfig() {
        f.d = a;
        f.configs = new ArrayList<>(List.of(Map.of("ttl", "86400")));
        // The config-downloaded action triggers one reload but does not yet store the TTL.
        on(f, 0, new Intent("com.drc.paytm_example.EASYPAY_SINGLE_BANK_CONFIG_DOWNLOADED"));
        SharedPreferences sp = a.getSharedPreferences("com.paytm.com.paytm.pgsdk.easypay.appinvoke.PREFERENCE_FILE_KEY", 0);
        assertEquals(1, f.reloads);
        assertFalse(sp.contains("easypay_configuration_ttl"));
        // Any other action stores the first config's ttl as the long 86400.
        on(f, 0, new Intent("y"));
        assertEquals(86400L, sp.getLong("easypay_configuration_ttl", 0));
    }

    @Test
    public void netBanking() {
        FrameLayout root = new FrameLayout(a);
        View nb = new View(a);
        nb.setId(ViewIds.layout_netbanking);
        nb.setVisibility(View.GONE);
        root.addView(nb);
        NetBankingHelperBridge b = new NetBankingHelperBridge(f, c, w, root);
        View[] hv = {b.userIdView = new View(a), b.passwordView = new View(a), b.loginView = new View(a), b.submitView = new View(a)};
        // Activation records activated:b.
        on(b, 1, ev("activateNetBankingHelper", "true"));
        on(b, 1, ev("nbLoginSubmit", null));
        // nbLoginSubmit loads the config's submitLogin script as a javascript: URL.
        assertEquals("javascript:sl()", url());
        on(b, 1, ev("confirmhelper", null));
        // confirmhelper shows the netbanking layout and hides the helper views.
        assertEquals(View.VISIBLE, nb.getVisibility());
        assertEquals(View.GONE, hv[0].getVisibility());
        on(b, 1, ev("nbConfirmSubmit", null));
        // The confirm script is posted with a delay, so the looper must be idled before the URL is
        // checked.
        idle();
        assertEquals("javascript:cj()", url());
        hv[3].setVisibility(View.VISIBLE);
        b.passwordFieldName = "pw";
        // submitPassword injects a script that finds the field by passwordFieldName and then hides
        // the submit view.
        on(b, 1, ev("submitPassword", null));
        assertTrue(url().contains("getElementsByName('pw')"));
        assertEquals(View.GONE, hv[3].getVisibility());
        on(b, 1, ev("userIdInputHelper", null));
        // Only activation, login submit, confirm and user-id input record events; confirm submit
        // and password submit add none.
        assertEquals(List.of("activated:b", "submitLogin:b", "confirmed:b", "negtbanking userid:b"), f.events);
    }

    @Test
    public void smsToOtpHandler() {
        SmsOtpHandler h = new SmsOtpHandler();
        // The joined parts read OTP 123456 ok, and the six digits become the OTP.
        on(h, 2, sms("OTP 12", "3456 ok"));
        assertEquals("123456", h.otp);
        assertEquals("123", h.sender);
    }

    @Test
    public void passwordHelper() {
        PasswordHelperBridge b = new PasswordHelperBridge(f, c, w, "pw");
        on(b, 3, ev("activatePasswordHelper", null));
        on(b, 3, ev("submitPassword", null));
        assertTrue(url().contains("getElementsByName('pw')"));
        b.passwordInput = new EditText(a);
        // Each togglePassword flips passwordVisible and swaps the transformation, so the first
        // call shows the text and the second hides it again.
        on(b, 3, ev("togglePassword", null));
        assertTrue(b.passwordVisible);
        assertSame(HideReturnsTransformationMethod.getInstance(), b.passwordInput.getTransformationMethod());
        on(b, 3, ev("togglePassword", null));
        assertSame(PasswordTransformationMethod.getInstance(), b.passwordInput.getTransformationMethod());
        // For this bridge only activation is recorded.
        assertEquals(List.of("activated:b"), f.events);
    }

    @Test
    public void proceedHelper() {
        ProceedHelperBridge b = new ProceedHelperBridge();
        b.activity = Robolectric.buildActivity(Activity.class).setup().get();
        b.webView = w;
        b.fragment = f;
        b.config = c;
        // The bridge's own receiver is registered for action x so that a real broadcast reaches
        // it.
        b.receiver = new DispatchReceiver(b, 4);
        b.activity.registerReceiver(b.receiver, new IntentFilter("x"));
        on(b, 4, ev("activateProceedHelper", null));
        b.activity.sendBroadcast(ev("proceedProceedHelper", null));
        idle();
        assertTrue(url().contains("autoSubmitForm();"));
        // Handling proceed runs autoSubmitForm and unregisters that receiver, so none remain for
        // action x.
        assertTrue(shadowOf(a).getReceiversForIntent(new Intent("x")).isEmpty());
        assertEquals(List.of("activated:b", "proceeded:b"), f.events);
    }

    @Test
    public void radioOptions() {
        CheckBox x1 = new CheckBox(a);
        RadioOptionBridge b = new RadioOptionBridge(f, c, w, x1, new CheckBox(a));
        // Options 1 and 2 select value1 and value2 through autoSelectRadio.
        on(b, 5, ev("selectRadioOption", "1"));
        assertTrue(url().contains("autoSelectRadio('v1')"));
        on(b, 5, ev("selectRadioOption", "2"));
        assertTrue(url().contains("autoSelectRadio('v2')"));
        x1.setChecked(true);
        on(b, 5, ev("submit", null));
        // Submit with the first box checked records submitted0.
        assertEquals(List.of("selectedOption1:b", "selectedOption2:b", "submitted0:b"), f.events);
    }

    @Test
    public void syncOnceConnected() {
        MessagingSyncJob j = new MessagingSyncJob(new FirebaseMessaging(a));
        DispatchReceiver r = new DispatchReceiver(j, 6);
        // register subscribes to connectivity changes.
        r.register();
        for (int i = 0; i < 2; i++) {
            a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            idle();
        }
        // Two broadcasts run the sync only once, and the receiver is already unregistered by then,
        // so unregistering again throws.
        assertEquals(1, j.runs);
        assertThrows(IllegalArgumentException.class, () -> a.unregisterReceiver(r));
    }

    @Test
    public void installStates() {
        ListenerRegistryHolder h = new ListenerRegistryHolder();
        List<InstallStateUpdate> got = new ArrayList<>();
        h.listeners.add(got::add);
        // Updates for another package are ignored; the matching one becomes an InstallStateUpdate
        // carrying its status and downloaded bytes.
        on(h, 7, new Intent().putExtra("package.name", "other"));
        on(h, 7, new Intent().putExtra("package.name", a.getPackageName()).putExtra("install.status", 2).putExtra("bytes.downloaded", 5L));
        assertEquals(1, got.size());
        assertEquals(2, got.get(0).status);
        assertEquals(5, got.get(0).bytesDownloaded);
    }

    @Test
    public void restartUnderLock() {
        ConnectivityListener l = new ConnectivityListener();
        q_2 lock = new q_2();
        // The request adds 1 when it runs while holding the lock and 100 otherwise, so a total of
        // 1 proves that exactly one restart ran under the lock.
        l.requests.add(() -> k[0] += Thread.holdsLock(lock) ? 1 : 100);
        ConnectivityMonitor m = new ConnectivityMonitor(new ClientFactory(lock, l));
        on(m, 8, new Intent());
        on(m, 8, new Intent());
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        on(m, 8, new Intent());
        // Of the two intents while connected and the one after the active network is cleared, only
        // one restarts requests, and connected ends false.
        assertFalse(m.connected);
        assertEquals(1, k[0]);
    }

    @Test
    public void otpIntoPaymentPage() {
        PaytmPGActivity p = new PaytmPGActivity();
        p.Q = w;
        // Type 9 takes the OTP from the SMS and fills it into the payment page with a script that
        // sets value '123456'.
        on(p, 9, sms("OTP 12", "3456"));
        assertTrue(url().contains("value='123456'"));
    }

    @Test
    public void userReplies() {
        UserMatchHolder h = new UserMatchHolder();
        List<BroadcastReceiver> rs = UserStatusBroadcaster.getInstance(a).receivers;
        // Each intent (the match result, and login status with or without the feature flag) makes
        // the holder remove its receiver from the broadcaster's list.
        for (Intent i : new Intent[] {new Intent("user_match_result_action"), new Intent("user_login_status_action").putExtra("feature_available_in_app", true), new Intent("user_login_status_action")}) {
            rs.add(h.receiver = new DispatchReceiver(h, 10));
            h.receiver.onReceive(a, i);
            assertTrue(rs.isEmpty());
        }
    }

    @Test
    public void reloadWithDevtools() throws Exception {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        CountDownLatch hit = new CountDownLatch(1);
        s.createContext("/launch-js-devtools", e -> {
            hit.countDown();
            e.close();
        });
        s.start();
        // debug_http_host points dev support at the local server, so the devtools launch request
        // lands there.
        android.preference.PreferenceManager.getDefaultSharedPreferences(a).edit()
                .putString("debug_http_host", "127.0.0.1:" + s.getAddress().getPort()).commit();
        ReactDevHolder h = new ReactDevHolder(a);
        Intent i = new Intent(a.getPackageName() + ".RELOAD_APP_ACTION");
        // A reload with jsproxy enables remote JS debugging and calls launch-js-devtools.
        on(h, 11, new Intent(i).putExtra("jsproxy", true));
        assertTrue(hit.await(5, TimeUnit.SECONDS));
        assertTrue(h.devSettings.remoteJsDebugEnabled);
        // A plain reload turns debugging off again; both intents count as reloads.
        on(h, 11, i);
        assertFalse(h.devSettings.remoteJsDebugEnabled);
        assertEquals(2, h.reloads);
        s.stop(0);
    }

    @Test
    public void notificationActions() {
        PlayerNotificationManager n = new PlayerNotificationManager(a, "c", 1);
        ExoPlayerInstance p = new ExoPlayerInstance();
        p.mediaItems.addAll(List.of(1, 2, 3));
        n.c(p);
        n.o = 5;
        MediaSessionConnector mc = new MediaSessionConnector();
        mc.customActions.put("cu", () -> k[0]++);
        n.f = new MediaSessionHolder();
        n.f.connector = mc;
        n.m.put("cu", 0);
        DispatchReceiver r = new DispatchReceiver(n, 12);
        // play starts playback, two fast-forwards and one rewind net a position of 25000 ms, and
        // the cu intent runs the connector's custom action once.
        for (String s : "play next next prev ffwd ffwd rewind cu".split(" ")) r.onReceive(a, s.equals("cu") ? new Intent(s) : x(s));
        assertTrue(p.playWhenReady);
        assertEquals(25000, p.position);
        assertEquals(1, k[0]);
        // With command 9 unavailable, next no longer moves the index, and a pause carrying
        // INSTANCE_ID 6 leaves playback on.
        p.unavailableCommands.add(9);
        r.onReceive(a, x("next"));
        r.onReceive(a, x("pause").putExtra("INSTANCE_ID", 6));
        assertEquals(1, p.currentIndex);
        assertTrue(p.playWhenReady);
        p.playbackState = 3;
        // stop moves playback state 3 to 1 and clears the media items.
        r.onReceive(a, x("stop"));
        assertEquals(1, p.playbackState);
        assertTrue(p.mediaItems.isEmpty());
        // After dismiss, a further pause has no effect, so playWhenReady stays true.
        r.onReceive(a, x("dismiss"));
        r.onReceive(a, x("pause"));
        assertFalse(n.s);
        assertTrue(p.playWhenReady);
    }

    @Test
    public void loaderCallback() {
        // Type 13 runs the wrapped callback once per intent.
        on(new com.facebook.soloader.B_2(() -> k[0]++), 13, new Intent());
        assertEquals(1, k[0]);
    }

    @Test
    public void networkTypes() {
        ConnectivityManager cm = a.getSystemService(ConnectivityManager.class);
        NetworkTypeMonitor m = new NetworkTypeMonitor();
        // Each row gives the network type, the subtype and the networkType value the monitor must
        // compute for them.
        int[][] cases = {{1, 0, 2}, {0, 1, 3}, {0, 3, 4}, {0, 18, 2}, {0, 20, 9}, {0, 16, 6}, {9, 0, 7}, {7, 0, 8}};
        for (int[] t : cases) {
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, t[0], t[1], true, NetworkInfo.State.CONNECTED));
            on(m, 14, new Intent());
            assertEquals(t[2], m.networkType);
        }
        shadowOf(cm).setActiveNetworkInfo(null);
        on(m, 14, new Intent());
        // With no active network the monitor reports 1.
        assertEquals(1, m.networkType);
    }

    @Test
    public void otherTypesDispatch() {
        List<String> got = new ArrayList<>();
        ActionDispatcher d = new ActionDispatcher(got::add);
        // Type 15 and the unlisted type -1 both pass the intent action to the dispatcher, in
        // arrival order.
        on(d, 15, new Intent("a"));
        on(d, 15, new Intent("a"));
        on(d, -1, new Intent("b"));
        assertEquals(List.of("a", "a", "b"), got);
    }
}
