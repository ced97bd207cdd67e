// Stand-in for the Realm library's column types (stubs/, see README).
package io.realm.internal;

public enum ColumnType {
    INTEGER(0L), STRING(""), BOOLEAN(false);

    /** What a new row holds in a column of this type. */
    final Object emptyValue;

    ColumnType(Object emptyValue) {
        this.emptyValue = emptyValue;
    }
}
