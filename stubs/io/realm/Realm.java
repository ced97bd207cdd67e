// Stand-in for the Realm library's Realm (stubs/, see README): an in-memory store over one
// ImplicitTransaction, with no disk, queries or transactions.
package io.realm;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;

public class Realm {

    private final ImplicitTransaction transaction;
    boolean closed;

    public Realm(ImplicitTransaction transaction) {
        this.transaction = transaction;
    }

    public String getPath() {
        return transaction.getPath();
    }

    /** The check every managed accessor makes first. */
    void a() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    public void close() {
        closed = true;
    }

    public Table getTable(Class<? extends RealmObject> clazz) {
        return transaction.getTable("class_" + clazz.getSimpleName());
    }

    /** Adds a row holding each column's empty value and returns the class's proxy over it. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        E object;
        try {
            object = clazz.cast(Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No proxy for " + clazz.getName(), e);
        }
        Table table = getTable(clazz);
        object.realm = this;
        object.row = table.getUncheckedRow(table.addEmptyRow());
        return object;
    }

    /** As createObject, with the new row's primary-key column set to primaryKeyValue. */
    <E extends RealmObject> E a(Class<E> clazz, Object primaryKeyValue) {
        E object = createObject(clazz);
        object.row.setLong(object.row.getTable().getPrimaryKey(), ((Number) primaryKeyValue).longValue());
        return object;
    }
}
