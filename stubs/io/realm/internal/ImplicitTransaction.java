// Stand-in for the Realm library's ImplicitTransaction (stubs/, see README): the tables of one
// Realm, by name, in memory.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public class ImplicitTransaction {

    private final String path;
    private final Map<String, Table> tables = new HashMap<String, Table>();

    public ImplicitTransaction(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /** The table of that name, made empty when there is none. */
    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name);
            tables.put(name, table);
        }
        return table;
    }
}
