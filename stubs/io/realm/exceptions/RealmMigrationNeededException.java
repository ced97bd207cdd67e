// Stand-in for the Realm library's exception (stubs/, see README).
package io.realm.exceptions;

/** Thrown when a stored table's shape differs from its model class. */
public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String path, String detailMessage) {
        super(path + ": " + detailMessage);
    }
}
