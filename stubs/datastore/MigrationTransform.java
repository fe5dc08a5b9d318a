// Stand-in for the data store's migration step: runs each migration that applies and collects its clean-up.
package datastore;

import java.util.List;
import java.util.function.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MigrationTransform implements Function<Object, Object> {
    final List<?> migrations;
    final List<Object> cleanUps;

    @SuppressWarnings("unchecked")
    public MigrationTransform(List<?> migrations, List<?> cleanUps, Object continuation) {
        this.migrations = migrations;
        this.cleanUps = (List<Object>) cleanUps;
    }

    @Override
    public Object apply(Object data) {
        for (Object item : migrations) {
            Migration migration = (Migration) item;
            if (migration.shouldMigrate(data)) {
                // A suspend () -> Unit is a function of its continuation.
                cleanUps.add((Function1<Object, Object>) continuation -> {
                    migration.cleanUp();
                    return Unit.INSTANCE;
                });
                data = migration.migrate(data);
            }
        }
        return data;
    }
}
