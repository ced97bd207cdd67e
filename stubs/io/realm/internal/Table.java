// Stand-in for the Realm library's Table (stubs/, see README): named, typed columns of values in
// memory, with a search-index flag per column and one primary-key column.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Table {

    private final String name;
    private final List<String> columnNames = new ArrayList<String>();
    private final List<ColumnType> columnTypes = new ArrayList<ColumnType>();
    private final List<List<Object>> columns = new ArrayList<List<Object>>();
    private final Set<Long> searchIndices = new HashSet<Long>();
    private long primaryKey = -1;
    private int rowCount;

    Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long addColumn(ColumnType type, String name) {
        columnNames.add(name);
        columnTypes.add(type);
        columns.add(new ArrayList<Object>(Collections.nCopies(rowCount, type.emptyValue)));
        return columns.size() - 1;
    }

    public long getColumnCount() {
        return columns.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public ColumnType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    /** The column's index, or -1 when the table has no column of that name. */
    public long getColumnIndex(String name) {
        return columnNames.indexOf(name);
    }

    public void addSearchIndex(long columnIndex) {
        searchIndices.add(columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return searchIndices.contains(columnIndex);
    }

    public void setPrimaryKey(String columnName) {
        primaryKey = getColumnIndex(columnName);
    }

    /** The primary-key column's index, or -1 while none is set. */
    public long getPrimaryKey() {
        return primaryKey;
    }

    /** The index of the first row whose column holds value, or -1 when none does. */
    public long findFirstLong(long columnIndex, long value) {
        return columns.get((int) columnIndex).indexOf(value);
    }

    public Row getUncheckedRow(long index) {
        return new Row(this, index);
    }

    /** Adds a row holding each column's empty value and returns its index. */
    public long addEmptyRow() {
        for (int i = 0; i < columns.size(); i++) {
            columns.get(i).add(columnTypes.get(i).emptyValue);
        }
        return rowCount++;
    }

    Object get(long columnIndex, long rowIndex) {
        return columns.get((int) columnIndex).get((int) rowIndex);
    }

    void set(long columnIndex, long rowIndex, Object value) {
        columns.get((int) columnIndex).set((int) rowIndex, value);
    }
}
