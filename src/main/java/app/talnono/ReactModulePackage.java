/*
 * Supplies React Native with native modules and view managers for one library group, chosen by the
 * integer variant given at construction. React Native asks a package for both lists, so
 * createNativeModules and createViewManagers switch on the same variant and together describe one
 * group. For example, variant 13 gives no native modules but one pager view manager, while variant
 * 22 gives the music module and no views. Variant 2 also stores the application context in a
 * shared holder the first time it runs. Several groups return an empty list from one of the two
 * methods.
 */
package app.talnono;

import com.facebook.react.ReactPackage;

import collections.EmptyListSingleton;

import android.content.Context;
import android.util.Log;

import checks.NullChecks;

import com.BV.LinearGradient.LinearGradientManager;
import com.airbnb.android.react.lottie.LottieAnimationViewManager;
import com.arnpaytmallinone.AllInOneSDKManagerModule;
import com.dieam.reactnativepushnotification.modules.RNPushNotification;
import com.dooboolab.audiorecorderplayer.RNAudioRecorderPlayerModule;
import com.dooboolab.rniap.RNIapModule;
import com.doublesymmetry.trackplayer.module.MusicModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.ibits.react_native_in_app_review.AppReviewModule;
import com.learnium.RNDeviceInfo.RNDeviceModule;
import com.reactnativecommunity.netinfo.NetInfoModule;
import com.reactnativecommunity.slider.ReactSliderManager;
import com.reactnativepagerview.PagerViewViewManager;
import com.reactnativesystemnavigationbar.SystemNavigationBarModule;
import com.rnfs.RNFSManager;
import com.sudoplz.rninappupdates.SpReactNativeInAppUpdatesModule;
import com.vinzscam.reactnativefileviewer.RNFileViewerModule;
import com.wenkesj.voice.VoiceModule;

import firebaseapp.AppContextHolder;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.app.ReactNativeFirebaseAppModule;
import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;
import io.invertase.firebase.utils.ReactNativeFirebaseUtilsModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lists.ListFactory;

import net.no_mad.tts.TextToSpeechModule;

import org.devio.rn.splashscreen.SplashScreenModule;
import org.reactnative.maskedview.RNCMaskedViewManager;
import org.wonday.pdf.PdfManager;

/**
 * Holds no state besides the variant, and each call builds fresh module and manager objects, so
 * repeated calls yield new instances.
 */
public final class ReactModulePackage implements ReactPackage {
    /**
     * Switch key for both factory methods: values 0 to 23 select their own cases, and every other
     * value, negatives included, takes the default branch of each switch.
     */
    public final int variant;

    public ReactModulePackage(int variant) {
        this.variant = variant;
    }

    /**
     * Builds the native modules for the variant, each bound to the given context. The kind of list
     * returned varies by case: ArrayList results can be changed, Arrays.asList results are
     * fixed-size, and emptyList and singletonList results reject changes, so callers should treat
     * the list as read-only. A null context is rejected up front only in cases 0, 13, 17, 19, 20
     * and 22; the other cases hand it straight to the module constructors.
     */
    @Override
    public final List createNativeModules(ReactApplicationContext reactApplicationContext) {
        EmptyListSingleton empty = EmptyListSingleton.INSTANCE;
        switch (this.variant) {
            case 0: {
                NullChecks.checkParameterNotNull(reactApplicationContext, "reactContext");
                List list = Arrays.asList(new NativeModule[]{new AllInOneSDKManagerModule(reactApplicationContext)});
                NullChecks.checkValueNotNull(list, "asList(...)");
                return list;
            }
            case 1: {
                ArrayList list = new ArrayList();
                list.add(new ReactNativeFirebaseAnalyticsModule(reactApplicationContext));
                return list;
            }
            case 2: {
                // Only the first run that finds the holder empty stores the context, so a context
                // set earlier, by this package or by other code, is kept; the log line marks that
                // first store.
                if (AppContextHolder.applicationContext == null) {
                    Context applicationContext = reactApplicationContext.getApplicationContext();
                    Log.d("ReactNativeFirebaseApp", "received application context.");
                    AppContextHolder.applicationContext = applicationContext;
                }
                ArrayList list = new ArrayList();
                list.add(new ReactNativeFirebaseAppModule(reactApplicationContext));
                list.add(new ReactNativeFirebaseUtilsModule(reactApplicationContext));
                return list;
            }
            case 3: {
                ArrayList list = new ArrayList();
                list.add(new ReactNativeFirebaseCrashlyticsModule(reactApplicationContext));
                return list;
            }
            case 4: {
                ArrayList list = new ArrayList();
                list.add(new SplashScreenModule(reactApplicationContext));
                return list;
            }
            // Variants 5, 11, 15 and 21 return no modules, because their content is a view manager
            // from createViewManagers: masked view, slider, gradient and PDF respectively.
            case 5:
                return Collections.emptyList();
            case 6: {
                ArrayList list = new ArrayList();
                list.add(new AppReviewModule(reactApplicationContext));
                return list;
            }
            case 7: {
                ArrayList list = new ArrayList();
                list.add(new RNDeviceModule(reactApplicationContext));
                return list;
            }
            case 8: {
                ArrayList list = new ArrayList();
                list.add(new RNFSManager(reactApplicationContext));
                return list;
            }
            case 9: {
                ArrayList list = new ArrayList();
                list.add(new VoiceModule(reactApplicationContext));
                return list;
            }
            case 10:
                return Arrays.asList(new NativeModule[]{new NetInfoModule(reactApplicationContext)});
            case 11:
                return Collections.emptyList();
            case 12:
                return Collections.singletonList(new RNPushNotification(reactApplicationContext));
            // Variants 13 and 20 return the shared empty singleton after the null check, and their
            // view managers carry the pager and Lottie views.
            case 13:
                NullChecks.checkParameterNotNull(reactApplicationContext, "reactContext");
                return empty;
            case 14: {
                ArrayList list = new ArrayList();
                list.add(new ReactNativeFirebaseMessagingModule(reactApplicationContext));
                return list;
            }
            case 15:
                return Collections.emptyList();
            case 16: {
                ArrayList list = new ArrayList();
                list.add(new SystemNavigationBarModule(reactApplicationContext));
                return list;
            }
            case 17: {
                NullChecks.checkParameterNotNull(reactApplicationContext, "reactContext");
                List list = Arrays.asList(new NativeModule[]{new RNAudioRecorderPlayerModule(reactApplicationContext)});
                NullChecks.checkValueNotNull(list, "asList(...)");
                return list;
            }
            case 18: {
                ArrayList list = new ArrayList();
                list.add(new SpReactNativeInAppUpdatesModule(reactApplicationContext));
                return list;
            }
            case 19: {
                NullChecks.checkParameterNotNull(reactApplicationContext, "reactContext");
                List list = new ArrayList();
                list.add(new RNIapModule(reactApplicationContext, null, null, 6, null));
                return list;
            }
            case 20:
                NullChecks.checkParameterNotNull(reactApplicationContext, "reactContext");
                return empty;
            case 21:
                return Collections.emptyList();
            case 22:
                NullChecks.checkParameterNotNull(reactApplicationContext, "reactContext");
                return ListFactory.listOf(new MusicModule(reactApplicationContext));
            case 23:
                return Arrays.asList(new NativeModule[]{new RNFileViewerModule(reactApplicationContext)});
            // Any variant outside 0 to 23 lands here, so both 24 and -1 yield the text-to-speech
            // module rather than an error.
            default: {
                ArrayList list = new ArrayList();
                list.add(new TextToSpeechModule(reactApplicationContext));
                return list;
            }
        }
    }

    /**
     * Builds view managers for the same variant that createNativeModules uses, so both methods
     * must be edited together when a group changes. Most cases return an empty list, and managers
     * appear only for variants 5, 11, 13, 15, 20 and 21.
     */
    @Override
    public final List createViewManagers(ReactApplicationContext reactApplicationContext) {
        EmptyListSingleton empty = EmptyListSingleton.INSTANCE;
        switch (this.variant) {
            case 0:
                NullChecks.checkParameterNotNull(reactApplicationContext, "reactContext");
                return empty;
            case 1:
                return Collections.emptyList();
            case 2:
                return Collections.emptyList();
            case 3:
                return Collections.emptyList();
            case 4:
                return Collections.emptyList();
            case 5:
                return Arrays.asList(new ViewManager[]{new RNCMaskedViewManager()});
            case 6:
                return Collections.emptyList();
            case 7:
                return Collections.emptyList();
            // An empty array passed through Arrays.asList gives a fixed-size empty list, the same
            // content as the emptyList cases.
            case 8:
                return Arrays.asList(new ViewManager[0]);
            case 9:
                return Collections.emptyList();
            case 10:
                return Collections.emptyList();
            case 11:
                return Arrays.asList(new ViewManager[]{new ReactSliderManager()});
            case 12:
                return Collections.emptyList();
            case 13:
                NullChecks.checkParameterNotNull(reactApplicationContext, "reactContext");
                return ListFactory.listOf(new PagerViewViewManager());
            case 14:
                return Collections.emptyList();
            case 15:
                return Collections.singletonList(new LinearGradientManager());
            case 16:
                return Collections.emptyList();
            case 17:
                NullChecks.checkParameterNotNull(reactApplicationContext, "reactContext");
                return empty;
            case 18:
                return Collections.emptyList();
            case 19:
                NullChecks.checkParameterNotNull(reactApplicationContext, "reactContext");
                return empty;
            case 20:
                NullChecks.checkParameterNotNull(reactApplicationContext, "reactContext");
                return ListFactory.listOf(new LottieAnimationViewManager());
            // PdfManager is the only manager built with the context, which is passed here without
            // a null check; the other managers take no arguments.
            case 21: {
                ArrayList list = new ArrayList();
                list.add(new PdfManager(reactApplicationContext));
                return list;
            }
            case 22:
                NullChecks.checkParameterNotNull(reactApplicationContext, "reactContext");
                return empty;
            case 23:
                return Collections.emptyList();
            // Unknown variants get no views, while the default in createNativeModules still gives
            // them the text-to-speech module.
            default:
                return Collections.emptyList();
        }
    }
}
