// Stand-in for the data store's migration.
package datastore;

public interface Migration {
    boolean shouldMigrate(Object data);

    Object migrate(Object data);

    void cleanUp();
}
