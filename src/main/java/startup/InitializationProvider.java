/*
 * Runs app startup from a content provider. onCreate looks up this provider's own manifest entry,
 * reads its meta-data and passes it to AppInitializer's discoverAndInitialize. Every data method
 * throws, so the provider serves no data to clients.
 */
package startup;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * Started by Android with the app; hands its manifest meta-data to AppInitializer.
 */
public final class InitializationProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        try {
            // The name is built from getClass(), so the lookup finds the entry of whatever class
            // is actually running.
            ComponentName name = new ComponentName(context, getClass());
            // GET_META_DATA is required; without it, metaData on the returned ProviderInfo is
            // null.
            AppInitializer.getInstance(context).discoverAndInitialize(
                    context.getPackageManager().getProviderInfo(name, PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is a checked exception, so it is wrapped in an unchecked one.
            // Startup then fails instead of going on without initialization.
            throw new IllegalStateException(e);
        }
        // Returning true tells Android the provider loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public String getType(Uri uri) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new IllegalStateException("Not allowed.");
    }
}
