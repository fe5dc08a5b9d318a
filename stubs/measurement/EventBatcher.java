// Stand-in for the analytics library's event batcher and its SQLite database.
package measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class EventBatcher extends Component {
    public final List<ContentValues> queue = new ArrayList<>();
    SQLiteDatabase db;

    public EventBatcher(AppComponent owner) {
        super(owner);
    }

    @Override
    public void start() {
        super.start();
        db = ((AppComponent) owner).appContext.openOrCreateDatabase("measurement.db", 0, null);
        // Only the trigger_uris table is created here, while the library's measurement database
        // keeps many more tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER NOT NULL)");
    }

    public boolean isStorageAvailable() {
        return db != null && db.isOpen();
    }

    public SQLiteDatabase database() {
        return db;
    }

    public void flushQueue() {
        for (ContentValues row : queue) {
            db.insert("trigger_uris", null, row);
        }
        queue.clear();
    }
}
