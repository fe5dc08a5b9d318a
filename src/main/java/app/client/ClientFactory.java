/*
 * Serves two uses. As an action-mode callback it adds the client's items to the mode's menu when
 * created or prepared, forwards item clicks to the client and clears the menu on destroy. For a
 * settings call, buildQueryParams and applyHeaders fill a request from the app data, and
 * parseResponse turns the answer into JSON. The url constructor leaves the client null and the
 * item list empty.
 */
package app.client;

import android.util.Log;
import android.view.MenuItem;

import app.menu.MenuBuilder;
import app.model.AppData;
import app.net.HttpRequest;
import app.net.HttpResponse;
import app.view.ActionMode;
import app.view.ActionModeCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The action-mode callback made for a client: it puts the client's items in the mode's menu,
 * hands their clicks to the client and takes the items out when the mode ends. Made for a url, it
 * is the settings call: it builds the settings request and reads its answer.
 */
public class ClientFactory implements ActionModeCallback {
    public final MenuItem.OnMenuItemClickListener client;
    /** The client's items; after a change the client invalidates the mode to show them. */
    public final ArrayList<MenuItem> items = new ArrayList<>();

    public ClientFactory(MenuItem.OnMenuItemClickListener client, MenuItem... items) {
        this.client = client;
        Collections.addAll(this.items, items);
    }

    public String url;

    public ClientFactory(String url) {
        // Passing a null client through the varargs constructor gives an empty item list, not a
        // null one.
        this((MenuItem.OnMenuItemClickListener) null);
        this.url = url;
    }

    @Override
    public boolean onCreate(ActionMode mode, MenuBuilder menu) {
        // Creation returns true whatever onPrepare reports.
        onPrepare(mode, menu);
        return true;
    }

    /** Adds the client's items the menu lacks. */
    @Override
    public boolean onPrepare(ActionMode mode, MenuBuilder menu) {
        boolean changed = false;
        for (MenuItem item : items) {
            // contains compares by equals, so an item already in the menu is not added twice; each
            // add also runs the menu's listeners.
            if (!menu.items.contains(item)) {
                menu.add(item);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean onItemClicked(ActionMode mode, MenuItem item) {
        return client.onMenuItemClick(item);
    }

    @Override
    public void onDestroy(ActionMode mode) {
        // Clears every item of the mode's menu, including items this callback never added.
        mode.getMenu().clear();
    }

    public static HashMap<String, String> buildQueryParams(AppData data) {
        HashMap<String, String> params = new HashMap<>();
        params.put("build_version", data.buildVersion);
        params.put("display_version", data.displayVersion);
        params.put("source", Integer.toString(data.source));
        // The instance parameter is left out when the id is null or empty; for example, source 4
        // is sent as "4".
        if (data.instanceId != null && !data.instanceId.isEmpty()) {
            params.put("instance", data.instanceId);
        }
        return params;
    }

    public static void applyHeaders(HttpRequest request, AppData data) {
        request.headers.put("X-CRASHLYTICS-GOOGLE-APP-ID", data.googleAppId);
        request.headers.put("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        request.headers.put("Accept", "application/json");
    }

    // The settings JSON of a 200 to 203 answer; null for any other answer or a body that is no JSON.
    public JSONObject parseResponse(HttpResponse response) {
        int code = response.code();
        // Only 200 to 203 count as success; 204 or 301 is logged with the code and the url, which
        // is null for a client-made callback.
        if (code < 200 || code > 203) {
            Log.e("FirebaseCrashlytics", "Settings request failed; (status: " + code + ") from " + url);
            return null;
        }
        try {
            return new JSONObject(response.body());
        } catch (JSONException | NullPointerException e) {
            Log.w("FirebaseCrashlytics", "Failed to parse settings JSON from " + url, e);
            return null;
        }
    }
}
