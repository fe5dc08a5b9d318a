/*
 * Uses one BroadcastReceiver class for many owners. The type fixed at construction picks a branch
 * in onReceive, and that branch casts target to the owner class it expects, so a mismatched pair
 * fails with ClassCastException on the first broadcast. Several branches drive in-page helpers by
 * loading JavaScript into the owner's WebView. Others read SMS bodies, track connectivity or
 * network type, pass install state on to listeners, reload a dev build or run media-notification
 * actions. Some branches unregister a stored receiver after one use, and type 6 also clears target
 * so it acts once. register() serves only type 6 and needs target to already be a
 * MessagingSyncJob.
 */
package easypay.browser.events;

import sync.MessagingSyncJob;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.paytm.pgsdk.PaytmPGActivity;

import broadcast.UserStatusBroadcaster;
import callbacks.OkHttpCallback;
import connectivity.ConnectivityMonitor;
import app.dispatch2.ActionDispatcher;
import install.InstallStateListener;
import install.InstallStateUpdate;
import intents.IntentParser;
import logging.EasypayLogger;
import mediaholder.MediaSessionHolder;
import app.media.MediaSessionConnector;
import proceed.ProceedHelperBridge;
import reactdev.ReactDevHolder;
import reporting.CrashReporter;
import requests.ClientFactory;
import res.ViewIds;
import updates.ListenerRegistryHolder;
import usermatch.UserMatchHolder;

import easypay.appinvoke.actions.EasypayBrowserFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Request;

import player.ExoPlayerInstance;

import util.MediaSessionCommands;
import mediautil.NetworkTypeMonitor;
import mediautil.TelephonyCallbackListener;

// One receiver shared by several owners; type selects how an intent is handled.
public final class DispatchReceiver extends BroadcastReceiver {
    /**
     * Fixed per instance. Values 0 to 14 select a branch; any other value goes to the default
     * dispatch path.
     */
    public final int type;
    /**
     * The object the chosen branch acts on. It is not final because the type 6 branch sets it to
     * null after its one sync.
     */
    public Object target;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Every case ends in a return, so no branch falls through into the next.
        switch (type) {
            case 0: {
                EasypayBrowserFragment browserFragment = (EasypayBrowserFragment) target;
                // The config-downloaded action only calls p(). Any other action stores the ttl of
                // the first entry returned by v().
                if ("com.drc.paytm_example.EASYPAY_SINGLE_BANK_CONFIG_DOWNLOADED".equalsIgnoreCase(intent.getAction())) {
                    browserFragment.p();
                    return;
                }
                try {
                    ArrayList list = browserFragment.v();
                    // An empty list makes get(0) throw inside the try; that exception is only
                    // printed, and nothing is stored.
                    if (list != null && list.get(0) != null && ((Map) list.get(0)).get("ttl") != null) {
                        // The ttl comes as a string: "3600" is stored as the long 3600. A
                        // non-numeric value throws NumberFormatException, which the catch below
                        // prints, and nothing is written.
                        long ttl = Long.parseLong((String) ((Map) list.get(0)).get("ttl"));
                        SharedPreferences.Editor editor = browserFragment.d.getSharedPreferences("com.paytm.com.paytm.pgsdk.easypay.appinvoke.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).edit();
                        browserFragment.D = editor;
                        editor.putLong("easypay_configuration_ttl", ttl);
                        // apply() is called through D, the editor assigned just above, so the ttl
                        // put on it is the value written.
                        browserFragment.D.apply();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 1: {
                NetBankingHelperBridge netBankingHelperBridge = (NetBankingHelperBridge) target;
                // Missing extras or a missing eventName end the branch here. A Java switch on a
                // null String would throw NullPointerException.
                String eventName = intent.getExtras() != null ? intent.getExtras().getString("eventName") : null;
                if (eventName == null) {
                    return;
                }
                switch (eventName) {
                    // Both activation events do the same thing: show the helper with data0 and log
                    // "activated" under the config id.
                    case "activateNetBankingHelper":
                        netBankingHelperBridge.showHelper(intent.getExtras().getString("data0"));
                        netBankingHelperBridge.browserFragment.logEvent("activated", netBankingHelperBridge.config.get("id"));
                        return;
                    case "activatePasswordHelper":
                        netBankingHelperBridge.showHelper(intent.getExtras().getString("data0"));
                        netBankingHelperBridge.browserFragment.logEvent("activated", netBankingHelperBridge.config.get("id"));
                        return;
                    case "nbLoginSubmit":
                        NetBankingHelperBridge.executeJs(netBankingHelperBridge, netBankingHelperBridge.config.get("submitLogin"), "submitLogin");
                        return;
                    case "confirmhelper":
                        try {
                            // Shows the netbanking layout and hides the four field views. If any
                            // view is null, the NullPointerException is swallowed and the
                            // remaining views keep their state.
                            netBankingHelperBridge.rootView.findViewById(ViewIds.layout_netbanking).setVisibility(View.VISIBLE);
                            netBankingHelperBridge.userIdView.setVisibility(View.GONE);
                            netBankingHelperBridge.passwordView.setVisibility(View.GONE);
                            netBankingHelperBridge.loginView.setVisibility(View.GONE);
                            netBankingHelperBridge.submitView.setVisibility(View.GONE);
                            return;
                        } catch (NullPointerException unused) {
                            return;
                        }
                    case "nbConfirmSubmit":
                        Handler handler = new Handler();
                        // The confirm step runs 100 ms later through DelayedJsRunnable with
                        // argument 1, and only when a non-empty confirmJs entry is configured.
                        if (!TextUtils.isEmpty(netBankingHelperBridge.config.get("confirmJs"))) {
                            handler.postDelayed(new DelayedJsRunnable(netBankingHelperBridge, 1), 100L);
                            return;
                        }
                        return;
                    case "submitPassword":
                        // The script finds the elements whose name is passwordFieldName and sends
                        // the first one a bubbling, cancelable click event. The helper is then
                        // hidden through showHelper("false").
                        netBankingHelperBridge.webView.loadUrl("javascript:(function(){l=document.getElementsByName('" + netBankingHelperBridge.passwordFieldName + "');e=document.createEvent('HTMLEvents');e.initEvent('click',true,true);l[0].dispatchEvent(e);})()");
                        netBankingHelperBridge.showHelper("false");
                        return;
                    case "userIdInputHelper":
                        netBankingHelperBridge.browserFragment.logEvent("negtbanking userid", netBankingHelperBridge.config.get("id"));
                        return;
                    default:
                        return;
                }
            }
            case 2: {
                try {
                    EasypayLogger.log(this, "Otp message received");
                    if (intent == null) {
                        return;
                    }
                    // Any intent with an action sets smsReceived, even when the action is not
                    // SMS_RECEIVED.
                    if (intent.getAction() != null) {
                        ((SmsOtpHandler) target).smsReceived = true;
                    }
                    if (intent.getAction() == null || !intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
                        return;
                    }
                    // Parts are appended in order and checkSms runs after each part. With two
                    // parts it gets the first body, then both bodies joined, each time with that
                    // part's sender.
                    String messageBody = "";
                    for (SmsMessage smsMessage : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                        String displayOriginatingAddress = smsMessage.getDisplayOriginatingAddress();
                        messageBody = messageBody + smsMessage.getMessageBody();
                        EasypayLogger.log(this, "Calling checkSms from broadcast receiver");
                        ((SmsOtpHandler) target).checkSms(messageBody, displayOriginatingAddress);
                    }
                    return;
                } catch (Exception e) {
                    // Any failure, such as a malformed SMS intent, is printed and logged here and
                    // does not reach the caller.
                    e.printStackTrace();
                    EasypayLogger.log(e, "EXCEPTION");
                    return;
                }
            }
            case 3: {
                PasswordHelperBridge passwordHelperBridge = (PasswordHelperBridge) target;
                Bundle extras = intent.getExtras();
                switch (extras.getString("eventName")) {
                    case "activatePasswordHelper":
                        extras.getString("data0");
                        passwordHelperBridge.fragment.logEvent("activated", passwordHelperBridge.config.get("id"));
                        return;
                    case "submitPassword":
                        // Same click script as the submitPassword case of type 1, but the helper
                        // stays as it is.
                        String submitJs = "javascript:" + "(function(){l=document.getElementsByName('" + passwordHelperBridge.passwordFieldName + "');e=document.createEvent('HTMLEvents');e.initEvent('click',true,true);l[0].dispatchEvent(e);})()";
                        passwordHelperBridge.webView.loadUrl(submitJs);
                        return;
                    case "togglePassword":
                        // The new value picks the transformation: true shows the typed text and
                        // false masks it again.
                        boolean passwordVisible = !passwordHelperBridge.passwordVisible;
                        passwordHelperBridge.passwordVisible = passwordVisible;
                        if (passwordVisible) {
                            passwordHelperBridge.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            return;
                        }
                        passwordHelperBridge.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        return;
                    default:
                        return;
                }
            }
            case 4: {
                ProceedHelperBridge proceedHelperBridge = (ProceedHelperBridge) target;
                String eventName = intent.getExtras().getString("eventName");
                switch (eventName) {
                    case "proceedProceedHelper":
                        // Proceeding first unregisters the owner's stored receiver, when one is
                        // set. It then calls autoSubmitForm only if the page defines it, and logs
                        // "proceeded".
                        Object receiver = proceedHelperBridge.receiver;
                        if (receiver != null) {
                            proceedHelperBridge.activity.unregisterReceiver((DispatchReceiver) receiver);
                        }
                        proceedHelperBridge.webView.loadUrl("javascript:if(typeof(autoSubmitForm) != 'undefined'){Android.showLog('activating proceedhelper0'); autoSubmitForm();}");
                        proceedHelperBridge.fragment.logEvent("proceeded", proceedHelperBridge.config.get("id"));
                        return;
                    case "activateProceedHelper":
                        // Activation posts a UiTask to the activity's UI thread, then logs the
                        // activation.
                        proceedHelperBridge.activity.runOnUiThread(new UiTask(1));
                        proceedHelperBridge.fragment.logEvent("activated", proceedHelperBridge.config.get("id"));
                        return;
                    default:
                        return;
                }
            }
            case 5: {
                RadioOptionBridge radioOptionBridge = (RadioOptionBridge) target;
                Bundle extras = intent.getExtras();
                switch (extras.getString("eventName")) {
                    case "activateRadioHelper":
                        radioOptionBridge.fragment.logEvent("activated", radioOptionBridge.config.get("id"));
                        return;
                    case "selectRadioOption":
                        // A data0 of "1" selects value1 and anything else selects value2. For
                        // example, "1" loads autoSelectRadio('<value1>') and logs selectedOption1.
                        // A missing data0 throws NullPointerException from equals.
                        boolean firstSelected = extras.getString("data0").equals("1");
                        EasypayBrowserFragment browserFragment = radioOptionBridge.fragment;
                        Map<String, String> config = radioOptionBridge.config;
                        String value = firstSelected ? config.get("value1") : config.get("value2");
                        if (firstSelected) {
                            browserFragment.logEvent("selectedOption1", config.get("id"));
                        } else {
                            browserFragment.logEvent("selectedOption2", config.get("id"));
                        }
                        // value is placed inside a single-quoted JavaScript string, and
                        // autoSelectRadio is called only if the page defines it.
                        String radioJs = "if(typeof(autoSelectRadio) != 'undefined'){autoSelectRadio('" + value + "');}";
                        radioOptionBridge.webView.loadUrl("javascript:" + radioJs);
                        return;
                    case "submit":
                        // The two checks are independent: the first button maps to "0" and the
                        // second to "1", and each checked button triggers its own selectOption
                        // call.
                        if (radioOptionBridge.firstOption.isChecked()) {
                            radioOptionBridge.selectOption("0");
                        }
                        if (radioOptionBridge.secondOption.isChecked()) {
                            radioOptionBridge.selectOption("1");
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
            case 6: {
                MessagingSyncJob messagingSyncJob = (MessagingSyncJob) target;
                // With no target, or while the device is offline, nothing happens and the receiver
                // stays registered for the next change.
                if (messagingSyncJob == null || !messagingSyncJob.isDeviceConnected()) {
                    return;
                }
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                }
                // After a sync with delay 0 is scheduled, the receiver unregisters itself from
                // messaging.b. target is cleared only after that line, because the unregister call
                // reads it.
                FirebaseMessaging.b(messagingSyncJob, 0L);
                ((MessagingSyncJob) target).messaging.b.unregisterReceiver(this);
                target = null;
                return;
            }
            case 7: {
                ListenerRegistryHolder listenerRegistryHolder = (ListenerRegistryHolder) target;
                // Broadcasts that name another package are only logged. The extras are logged and
                // the update is built only for this app's own package name.
                if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                    listenerRegistryHolder.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    return;
                }
                listenerRegistryHolder.logger.log("List of extras in received intent:");
                Iterator<String> keys = intent.getExtras().keySet().iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    listenerRegistryHolder.logger.log("Key: %s; value: %s", key, intent.getExtras().get(key));
                }
                listenerRegistryHolder.logger.log("List of extras in received intent needed by fromUpdateIntent:");
                listenerRegistryHolder.logger.log("Key: %s; value: %s", "install.status", Integer.valueOf(intent.getIntExtra("install.status", 0)));
                listenerRegistryHolder.logger.log("Key: %s; value: %s", "error.code", Integer.valueOf(intent.getIntExtra("error.code", 0)));
                // Any missing extra defaults to 0, or to 0L for the byte counts.
                InstallStateUpdate installStateUpdate = new InstallStateUpdate(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0L), intent.getLongExtra("total.bytes.to.download", 0L), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
                listenerRegistryHolder.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installStateUpdate);
                synchronized (listenerRegistryHolder) {
                    // Iterates over a copy taken under the holder's lock. A listener that adds or
                    // removes listeners inside onStateUpdate therefore does not disturb this loop.
                    Iterator listeners = new HashSet(listenerRegistryHolder.listeners).iterator();
                    while (listeners.hasNext()) {
                        ((InstallStateListener) listeners.next()).onStateUpdate(installStateUpdate);
                    }
                }
                return;
            }
            case 8: {
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) target;
                // The old value is saved before isConnected overwrites it, so only a real change
                // is acted on. A change from false to true restarts the client factory's
                // connectivity listener under its lock. A change to false only updates the flag.
                boolean wasConnected = connectivityMonitor.connected;
                connectivityMonitor.connected = ConnectivityMonitor.isConnected(context);
                if (wasConnected != ((ConnectivityMonitor) target).connected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((ConnectivityMonitor) target).connected);
                    }
                    ConnectivityMonitor monitor = (ConnectivityMonitor) target;
                    ClientFactory clientFactory = monitor.clientFactory;
                    if (monitor.connected) {
                        synchronized (clientFactory.lock) {
                            clientFactory.connectivityListener.restart();
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 9: {
                PaytmPGActivity paytmPGActivity = (PaytmPGActivity) target;
                try {
                    EasypayLogger.log(this, "Otp message received");
                    // Uses the same SMS filter as type 2, but does not set a received flag.
                    if (intent == null || intent.getAction() == null || !intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
                        return;
                    }
                    String messageBody = "";
                    for (SmsMessage smsMessage : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                        messageBody = messageBody + smsMessage.getMessageBody();
                        EasypayLogger.log(this, "Calling checkSms from broadcast receiver");
                        String otpJs = "javascript:if(document.getElementById('inp')){document.getElementById('inp').focus();setTimeout(function(){document.getElementById('inp').value='" + escapeJsString(paytmPGActivity.E(messageBody)) + "'},0);}";
                        paytmPGActivity.Q.loadUrl(otpJs);
                    }
                    return;
                } catch (Exception e) {
                    // The failure is also sent to the crash reporter under "Redirection" before
                    // being printed and logged.
                    CrashReporter.getInstance().report("Redirection", e.getMessage());
                    e.printStackTrace();
                    EasypayLogger.log(e, "EXCEPTION");
                    return;
                }
            }
            case 10: {
                // The match action is compared case-sensitively and the login-status action
                // ignoring case. Either one unregisters the holder's stored receiver from
                // UserStatusBroadcaster. Other actions are ignored.
                if ("user_match_result_action".equals(intent.getAction())) {
                    UserMatchHolder userMatchHolder = (UserMatchHolder) target;
                    UserStatusBroadcaster.getInstance(context.getApplicationContext()).unregisterReceiver((DispatchReceiver) userMatchHolder.receiver);
                    intent.getBooleanExtra("user_matches", false);
                } else if ("user_login_status_action".equalsIgnoreCase(intent.getAction())) {
                    UserMatchHolder loginStatusHolder = (UserMatchHolder) target;
                    UserStatusBroadcaster.getInstance(context.getApplicationContext()).unregisterReceiver((DispatchReceiver) loginStatusHolder.receiver);
                    if (!intent.getBooleanExtra("feature_available_in_app", false)) {
                        return;
                    }
                    intent.getBooleanExtra("user_logged_in", false);
                }
                return;
            }
            case 11: {
                // Only the reload action scoped to this app's own package name is handled.
                if ((context.getPackageName() + ".RELOAD_APP_ACTION").equals(intent.getAction())) {
                    boolean jsProxy = intent.getBooleanExtra("jsproxy", false);
                    ReactDevHolder reactDevHolder = (ReactDevHolder) target;
                    // When jsproxy is true, remote JS debugging is turned on and an HTTP request
                    // for launch-js-devtools is queued to the address from b.z(). When it is
                    // false, debugging is turned off. The request is enqueued asynchronously, so
                    // reloadApp below does not wait for it.
                    if (jsProxy) {
                        reactDevHolder.devSettings.setRemoteJsDebugEnabled(true);
                        com.facebook.react.devsupport.j_2 devServerHelper = reactDevHolder.devServerHelper;
                        devServerHelper.c.newCall(new Request.Builder().url("http://" + devServerHelper.b.z() + "/launch-js-devtools").build()).enqueue(new OkHttpCallback(22));
                    } else {
                        reactDevHolder.devSettings.setRemoteJsDebugEnabled(false);
                    }
                    reactDevHolder.reloadApp();
                    return;
                }
                return;
            }
            case 12: {
                PlayerNotificationManager playerNotificationManager = (PlayerNotificationManager) target;
                ExoPlayerInstance exoPlayerInstance = playerNotificationManager.r;
                // Ignored when there is no player or when s is false.
                if (exoPlayerInstance == null || !playerNotificationManager.s) {
                    return;
                }
                // A broadcast with another INSTANCE_ID is ignored. A missing INSTANCE_ID defaults
                // to o, so it is accepted.
                if (intent.getIntExtra("INSTANCE_ID", playerNotificationManager.o) != playerNotificationManager.o) {
                    return;
                }
                String action = intent.getAction();
                if ("com.google.android.exoplayer.play".equals(action)) {
                    MediaSessionCommands.play(exoPlayerInstance);
                } else if ("com.google.android.exoplayer.pause".equals(action)) {
                    MediaSessionCommands.pause(exoPlayerInstance);
                } else if ("com.google.android.exoplayer.prev".equals(action)) {
                    // Each transport action runs only if the player reports that command as
                    // available, so an unavailable command ignores the tap.
                    if (exoPlayerInstance.isCommandAvailable(7)) {
                        exoPlayerInstance.seekToPrevious();
                    }
                } else if ("com.google.android.exoplayer.rewind".equals(action)) {
                    if (exoPlayerInstance.isCommandAvailable(11)) {
                        exoPlayerInstance.seekBack();
                    }
                } else if ("com.google.android.exoplayer.ffwd".equals(action)) {
                    if (exoPlayerInstance.isCommandAvailable(12)) {
                        exoPlayerInstance.seekForward();
                    }
                } else if ("com.google.android.exoplayer.next".equals(action)) {
                    if (exoPlayerInstance.isCommandAvailable(9)) {
                        exoPlayerInstance.seekToNext();
                    }
                } else if ("com.google.android.exoplayer.stop".equals(action)) {
                    // Stop checks two commands separately, so the player can stop without clearing
                    // its media items.
                    if (exoPlayerInstance.isCommandAvailable(3)) {
                        exoPlayerInstance.stop();
                    }
                    if (exoPlayerInstance.isCommandAvailable(20)) {
                        exoPlayerInstance.clearMediaItems();
                    }
                } else if ("com.google.android.exoplayer.dismiss".equals(action)) {
                    playerNotificationManager.e();
                } else if (action != null) {
                    MediaSessionHolder mediaSessionHolder = playerNotificationManager.f;
                    if (mediaSessionHolder != null && playerNotificationManager.m.containsKey(action)) {
                        MediaSessionConnector mediaSessionConnector = (MediaSessionConnector) mediaSessionHolder.connector;
                        MediaSessionConnector.handleCustomAction(mediaSessionConnector, action);
                    }
                }
                return;
            }
            case 13: {
                ((com.facebook.soloader.B_2) target).g();
                return;
            }
            case 14: {
                int detectedType;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Stays 0 when there is no ConnectivityManager. A SecurityException while reading
                // the network also gives 0.
                int networkType = 0;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one that is not connected, gives 1.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            detectedType = 1;
                        } else {
                            int connectionType = activeNetworkInfo.getType();
                            // The three mobile connection types are classified by subtype. For
                            // example, EDGE gives 3, HSPA gives 4 and LTE gives 5.
                            if (connectionType == ConnectivityManager.TYPE_MOBILE || connectionType == ConnectivityManager.TYPE_MOBILE_DUN || connectionType == ConnectivityManager.TYPE_MOBILE_HIPRI) {
                                // mobile connections are classified by their subtype
                                switch (activeNetworkInfo.getSubtype()) {
                                    case TelephonyManager.NETWORK_TYPE_GPRS:
                                    case TelephonyManager.NETWORK_TYPE_EDGE:
                                        detectedType = 3;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_UMTS:
                                    case TelephonyManager.NETWORK_TYPE_CDMA:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                                    case TelephonyManager.NETWORK_TYPE_HSPA:
                                    case TelephonyManager.NETWORK_TYPE_IDEN:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                        detectedType = 4;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_LTE:
                                        detectedType = 5;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                                        // IWLAN shares the code 2 with Wi-Fi.
                                        detectedType = 2;
                                        break;
                                    case TelephonyManager.NETWORK_TYPE_NR:
                                        // NR gives 9 only on API 29 and later, and 0 below that.
                                        detectedType = MediaSessionCommands.sdkInt >= Build.VERSION_CODES.Q ? 9 : 0;
                                        break;
                                    default:
                                        // Unknown mobile subtypes give 6.
                                        detectedType = 6;
                                        break;
                                }
                            } else if (connectionType == ConnectivityManager.TYPE_WIFI) {
                                detectedType = 2;
                            } else if (connectionType == ConnectivityManager.TYPE_WIMAX) {
                                // WiMAX shares the code 5 with LTE.
                                detectedType = 5;
                            } else if (connectionType == ConnectivityManager.TYPE_ETHERNET) {
                                detectedType = 7;
                            } else {
                                // Any other connection type gives 8.
                                detectedType = 8;
                            }
                        }
                    } catch (SecurityException unused) {
                        detectedType = 0;
                    }
                    networkType = detectedType;
                }
                int sdkInt = MediaSessionCommands.sdkInt;
                NetworkTypeMonitor networkTypeMonitor = (NetworkTypeMonitor) target;
                // On API 31 and later, a code of 5 is not reported directly; it goes through a
                // TelephonyCallbackListener on the main executor. If the telephony calls throw a
                // RuntimeException, 5 is reported as it is.
                if (sdkInt >= Build.VERSION_CODES.S && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        TelephonyCallbackListener telephonyCallbackListener = new TelephonyCallbackListener(networkTypeMonitor);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallbackListener);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallbackListener);
                    } catch (RuntimeException unused) {
                        NetworkTypeMonitor.updateNetworkType(networkTypeMonitor, 5);
                    }
                } else {
                    // All other cases report the computed code at once. For example, Wi-Fi reports
                    // 2.
                    NetworkTypeMonitor.updateNetworkType(networkTypeMonitor, networkType);
                }
                return;
            }
            default:
                // The sticky value replayed at registration is skipped, so only fresh broadcasts
                // are parsed and dispatched.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                ActionDispatcher.dispatch((ActionDispatcher) target, IntentParser.parse(context, intent));
                return;
        }
    }

    /**
     * Serves the type 6 branch by listening for CONNECTIVITY_CHANGE through messaging.b. target
     * must already be a MessagingSyncJob; the no-argument constructor leaves it null.
     */
    public void register() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((MessagingSyncJob) target).messaging.b.registerReceiver(this, intentFilter);
    }

    /**
     * Creates a type 6 receiver with no target. A broadcast that arrives before target is set just
     * returns.
     */
    public DispatchReceiver() {
        this.type = 6;
    }

    /**
     * type must match the class of target as each branch of onReceive casts it.
     */
    public DispatchReceiver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Encodes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 128 && Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
