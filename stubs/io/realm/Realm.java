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
        Table table = getTable(clazz);
        return proxy(clazz, table, table.addEmptyRow());
    }

    /** As createObject, with the new row's primary-key column set to primaryKeyValue. */
    <E extends RealmObject> E a(Class<E> clazz, Object primaryKeyValue) {
        Table table = getTable(clazz);
        long rowIndex = table.addEmptyRow();
        table.getUncheckedRow(rowIndex).setLong(table.getPrimaryKey(), ((Number) primaryKeyValue).longValue());
        return proxy(clazz, table, rowIndex);
    }

    private <E extends RealmObject> E proxy(Class<E> clazz, Table table, long rowIndex) {
        E object;
        try {
            object = clazz.cast(Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No proxy for " + clazz.getName(), e);
        }
        object.realm = this;
        object.row = table.getUncheckedRow(rowIndex);
        return object;
    }
}
