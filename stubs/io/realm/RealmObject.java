// Stand-in for the Realm library's RealmObject (stubs/, see README): no registry serves that version.
package io.realm;

import io.realm.internal.Row;

/**
 * Base of every stored model class. Both fields are null on an unmanaged object; a managed one is
 * backed by a row of its class's table in realm.
 */
public abstract class RealmObject {

    protected Realm realm;
    protected Row row;

    /** True only for a managed object whose Realm is still open. */
    public boolean isValid() {
        return realm != null && !realm.closed;
    }
}
