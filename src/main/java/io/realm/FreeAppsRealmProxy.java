/*
 * Maps the FreeApps model onto a Realm table named class_FreeApps with seven columns: an int
 * primary key "id", four strings and two booleans. initTable creates that table. validateTable
 * checks an existing table and fills the static column indices that every getter and setter reads,
 * so it must run before any accessor is used. copyOrUpdate, copy and the two JSON readers turn
 * plain objects or JSON into managed rows, storing null strings as "" on the way. equals, hashCode
 * and toString describe an instance either by its realm path, table name and row index, or by its
 * field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.example.drawingfun.FreeApps;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass whose getters and setters read and write the columns of one table row held in the
 * inherited row field. The inherited realm field points at the Realm that row belongs to.
 */
public class FreeAppsRealmProxy extends FreeApps
        implements RealmObjectProxy {

    /**
     * Names are kept in the same order in which initTable adds the columns. validateTable looks
     * each name up on its own, so the stored column order does not have to match this list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("freeAppsTitle");
        fieldNames.add("freeAppsImageUrl");
        fieldNames.add("freeAppsFrekans");
        fieldNames.add("freeAppsStreamUrl");
        fieldNames.add("isListened");
        fieldNames.add("isFavorite");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The column positions are static, so all proxies share them whatever Realm they belong to.
     * Only validateTable assigns them; until it runs they stay at 0.
     */
    private static long INDEX_ID;
    private static long INDEX_FREEAPPSTITLE;
    private static long INDEX_FREEAPPSIMAGEURL;
    private static long INDEX_FREEAPPSFREKANS;
    private static long INDEX_FREEAPPSSTREAMURL;
    private static long INDEX_ISLISTENED;
    private static long INDEX_ISFAVORITE;
    /**
     * Stays null until validateTable runs, and is replaced with a fresh map on every call.
     */
    private static Map<String, Long> columnIndices;

    /**
     * Each accessor calls realm.a() before it touches the row. The stored long is narrowed to int
     * here, so a value outside the int range would wrap.
     */
    @Override
    public int getId() {
        realm.a();
        return (int) row.getLong(INDEX_ID);
    }

    /**
     * Writes the primary-key column, which is the value copyOrUpdate and
     * createOrUpdateUsingJsonObject search on.
     */
    @Override
    public void setId(int value) {
        realm.a();
        row.setLong(INDEX_ID, value);
    }

    @Override
    public String getFreeAppsTitle() {
        realm.a();
        return row.getString(INDEX_FREEAPPSTITLE);
    }

    @Override
    public void setFreeAppsTitle(String value) {
        realm.a();
        row.setString(INDEX_FREEAPPSTITLE, value);
    }

    @Override
    public String getFreeAppsImageUrl() {
        realm.a();
        return row.getString(INDEX_FREEAPPSIMAGEURL);
    }

    @Override
    public void setFreeAppsImageUrl(String value) {
        realm.a();
        row.setString(INDEX_FREEAPPSIMAGEURL, value);
    }

    @Override
    public String getFreeAppsFrekans() {
        realm.a();
        return row.getString(INDEX_FREEAPPSFREKANS);
    }

    @Override
    public void setFreeAppsFrekans(String value) {
        realm.a();
        row.setString(INDEX_FREEAPPSFREKANS, value);
    }

    @Override
    public String getFreeAppsStreamUrl() {
        realm.a();
        return row.getString(INDEX_FREEAPPSSTREAMURL);
    }

    @Override
    public void setFreeAppsStreamUrl(String value) {
        realm.a();
        row.setString(INDEX_FREEAPPSSTREAMURL, value);
    }

    /**
     * Reads the boolean column whose position validateTable recorded in INDEX_ISLISTENED.
     */
    @Override
    public boolean isListened() {
        realm.a();
        return row.getBoolean(INDEX_ISLISTENED);
    }

    @Override
    public void setListened(boolean value) {
        realm.a();
        row.setBoolean(INDEX_ISLISTENED, value);
    }

    @Override
    public boolean isFavorite() {
        realm.a();
        return row.getBoolean(INDEX_ISFAVORITE);
    }

    @Override
    public void setFavorite(boolean value) {
        realm.a();
        row.setBoolean(INDEX_ISFAVORITE, value);
    }

    /**
     * Either builds the table with its full schema, or returns the existing table untouched and
     * leaves any schema checking to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_FreeApps")) {
            // After hasTable has reported the name missing, getTable hands back a table that then
            // gets all seven columns in FIELD_NAMES order.
            Table table = transaction.getTable("class_FreeApps");
            table.addColumn(ColumnType.INTEGER, "id");
            table.addColumn(ColumnType.STRING, "freeAppsTitle");
            table.addColumn(ColumnType.STRING, "freeAppsImageUrl");
            table.addColumn(ColumnType.STRING, "freeAppsFrekans");
            table.addColumn(ColumnType.STRING, "freeAppsStreamUrl");
            table.addColumn(ColumnType.BOOLEAN, "isListened");
            table.addColumn(ColumnType.BOOLEAN, "isFavorite");
            // The search index and the primary key on "id" are both set up here, because
            // validateTable rejects a table that lacks either one.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_FreeApps");
    }

    /**
     * Throws RealmMigrationNeededException, carrying the file path, at the first mismatch with the
     * expected schema. When it passes, columnIndices and the seven INDEX_ fields hold this table's
     * column positions.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_FreeApps")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The FreeApps class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_FreeApps");
        // The count must be exactly 7, so an extra column fails too. A table with 8 columns, for
        // example, yields "expected 7 but was 8".
        if (table.getColumnCount() != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Reading positions 0 to 6 cannot run past the end, because the check above has just
        // confirmed there are seven columns.
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        // A missing column is reported by the first name in FIELD_NAMES order that getColumnIndex
        // answers with -1. If only "isFavorite" were missing, the message would name it.
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type FreeApps");
            }
            columnIndices.put(fieldName, index);
        }

        // Positions are taken by name, so a table whose columns were added in another order still
        // maps each accessor to the right column.
        INDEX_ID = table.getColumnIndex("id");
        INDEX_FREEAPPSTITLE = table.getColumnIndex("freeAppsTitle");
        INDEX_FREEAPPSIMAGEURL = table.getColumnIndex("freeAppsImageUrl");
        INDEX_FREEAPPSFREKANS = table.getColumnIndex("freeAppsFrekans");
        INDEX_FREEAPPSSTREAMURL = table.getColumnIndex("freeAppsStreamUrl");
        INDEX_ISLISTENED = table.getColumnIndex("isListened");
        INDEX_ISFAVORITE = table.getColumnIndex("isFavorite");

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id'");
        }
        // Type checks compare the ColumnType gathered above. A STRING column named "id", for
        // example, fails with "Invalid type 'int'".
        if (columnTypes.get("id") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id'");
        }
        // The table's primary key must be the "id" column itself, not merely some column.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id'");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id'");
        }
        if (!columnTypes.containsKey("freeAppsTitle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'freeAppsTitle'");
        }
        if (columnTypes.get("freeAppsTitle") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'freeAppsTitle'");
        }
        if (!columnTypes.containsKey("freeAppsImageUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'freeAppsImageUrl'");
        }
        if (columnTypes.get("freeAppsImageUrl") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'freeAppsImageUrl'");
        }
        if (!columnTypes.containsKey("freeAppsFrekans")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'freeAppsFrekans'");
        }
        if (columnTypes.get("freeAppsFrekans") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'freeAppsFrekans'");
        }
        if (!columnTypes.containsKey("freeAppsStreamUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'freeAppsStreamUrl'");
        }
        if (columnTypes.get("freeAppsStreamUrl") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'freeAppsStreamUrl'");
        }
        if (!columnTypes.containsKey("isListened")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isListened'");
        }
        if (columnTypes.get("isListened") != ColumnType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isListened'");
        }
        if (!columnTypes.containsKey("isFavorite")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isFavorite'");
        }
        if (columnTypes.get("isFavorite") != ColumnType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isFavorite'");
        }
    }

    /**
     * Matches the name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_FreeApps";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns null if validateTable has not run yet.
     */
    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    // Copies all non-key fields from object into the existing managed newObject
    static FreeApps a(Realm realm, FreeApps newObject, FreeApps object, Map<RealmObject, RealmObjectProxy> cache)
    {
        // A null string on the source is stored as "". The id is left alone because newObject's
        // row was found by that same id in copyOrUpdate.
        newObject.setFreeAppsTitle(object.getFreeAppsTitle() != null ? object.getFreeAppsTitle() : "");
        newObject.setFreeAppsImageUrl(object.getFreeAppsImageUrl() != null ? object.getFreeAppsImageUrl() : "");
        newObject.setFreeAppsFrekans(object.getFreeAppsFrekans() != null ? object.getFreeAppsFrekans() : "");
        newObject.setFreeAppsStreamUrl(object.getFreeAppsStreamUrl() != null ? object.getFreeAppsStreamUrl() : "");
        newObject.setListened(object.isListened());
        newObject.setFavorite(object.isFavorite());
        return newObject;
    }

    /**
     * Returns a managed FreeApps for object. With update set and a row holding the same id, that
     * row is overwritten; otherwise copy creates a new one.
     */
    public static FreeApps copyOrUpdate(Realm realm, FreeApps object, boolean update, Map<RealmObject,
            RealmObjectProxy> cache) {

        boolean copyFieldValues = false;

        // An object already attached to a Realm at the same path is returned as is, with no copy
        // and no cache entry. An unmanaged object, or one from a Realm at a different path, goes
        // on to be copied.
        if (object.realm != null) {
            if (object.realm.getPath().equals(realm.getPath())) {
                return object;
            }
        }

        FreeApps realmResult = null;

        if (update) {
            Table table = realm.getTable(FreeApps.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks up the row by the object's id. For example, an object with id 5 whose match
            // sits at row 3 gets a fresh proxy for row 3, which then receives the object's field
            // values.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
            if (rowIndex != -1L) {
                realmResult = new FreeAppsRealmProxy();
                realmResult.realm = realm;
                realmResult.row = table.getUncheckedRow(rowIndex);
                // The mapping from the source object to its managed counterpart is recorded for
                // the caller.
                cache.put(object, (RealmObjectProxy) realmResult);
                copyFieldValues = true;
            }
        }

        // When update is false, or no row matched the id, a new object is made through copy.
        return copyFieldValues ? a(realm, realmResult, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a managed object keyed by object's id and copies every field. Null strings become
     * "" and booleans are copied as they are.
     */
    public static FreeApps copy(Realm realm, FreeApps object, boolean update, Map<RealmObject,
            RealmObjectProxy> cache) {

        FreeApps realmObject = realm.a(FreeApps.class, object.getId());
        // The cache entry goes in before any field is set, so the mapping exists even while the
        // new object is still being filled.
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.setId(object.getId());
        realmObject.setFreeAppsTitle(object.getFreeAppsTitle() != null ? object.getFreeAppsTitle() : "");
        realmObject.setFreeAppsImageUrl(object.getFreeAppsImageUrl() != null ? object.getFreeAppsImageUrl() : "");
        realmObject.setFreeAppsFrekans(object.getFreeAppsFrekans() != null ? object.getFreeAppsFrekans() : "");
        realmObject.setFreeAppsStreamUrl(object.getFreeAppsStreamUrl() != null ? object.getFreeAppsStreamUrl() : "");
        realmObject.setListened(object.isListened());
        realmObject.setFavorite(object.isFavorite());
        return realmObject;
    }

    /**
     * Applies only the keys present in json. With update set and a non-null "id" matching a row,
     * that row is changed; otherwise a new object is created.
     */
    public static FreeApps createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        FreeApps obj = null;
        if (update) {
            Table table = realm.getTable(FreeApps.class);
            long pkColumnIndex = table.getPrimaryKey();

            // In org.json, isNull is true both for an absent key and for an explicit null, so
            // without an "id" no lookup happens and a new object is made.
            if (!json.isNull("id")) {
                long rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
                if (rowIndex != -1L) {
                    obj = new FreeAppsRealmProxy();
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            obj = realm.createObject(FreeApps.class);
        }
        // The id is looked up with getLong but stored with getInt. A missing or null "id" leaves
        // the new object's id at whatever value createObject gave it.
        if (!json.isNull("id")) {
            obj.setId(json.getInt("id"));
        }
        // String fields change only when their key exists: an explicit null stores "" and an
        // absent key keeps the old value. With update set, {"id":7,"freeAppsTitle":null} clears
        // row 7's title and leaves its other fields as they were.
        if (json.has("freeAppsTitle")) {
            if (json.isNull("freeAppsTitle")) {
                obj.setFreeAppsTitle("");
            } else {
                obj.setFreeAppsTitle(json.getString("freeAppsTitle"));
            }
        }
        if (json.has("freeAppsImageUrl")) {
            if (json.isNull("freeAppsImageUrl")) {
                obj.setFreeAppsImageUrl("");
            } else {
                obj.setFreeAppsImageUrl(json.getString("freeAppsImageUrl"));
            }
        }
        if (json.has("freeAppsFrekans")) {
            if (json.isNull("freeAppsFrekans")) {
                obj.setFreeAppsFrekans("");
            } else {
                obj.setFreeAppsFrekans(json.getString("freeAppsFrekans"));
            }
        }
        if (json.has("freeAppsStreamUrl")) {
            if (json.isNull("freeAppsStreamUrl")) {
                obj.setFreeAppsStreamUrl("");
            } else {
                obj.setFreeAppsStreamUrl(json.getString("freeAppsStreamUrl"));
            }
        }
        // Because isNull also covers absent keys, a missing or null boolean leaves the current
        // value in place.
        if (!json.isNull("isListened")) {
            obj.setListened(json.getBoolean("isListened"));
        }
        if (!json.isNull("isFavorite")) {
            obj.setFavorite(json.getBoolean("isFavorite"));
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an object that is always new. No lookup by id is
     * done, even when the stream carries one.
     */
    public static FreeApps createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        FreeApps obj = realm.createObject(FreeApps.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Each value has to be consumed, either read or skipped, before the next nextName
                // call, or the reader's position goes wrong.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setId(reader.nextInt());
                } else {
                    reader.skipValue();
                }
            } else if (name.equals("freeAppsTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setFreeAppsTitle(reader.nextString());
                } else {
                    // A null string is skipped in the stream and stored as "", in the same way as
                    // the other copy paths.
                    reader.skipValue();
                    obj.setFreeAppsTitle("");
                }
            } else if (name.equals("freeAppsImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setFreeAppsImageUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setFreeAppsImageUrl("");
                }
            } else if (name.equals("freeAppsFrekans")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setFreeAppsFrekans(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setFreeAppsFrekans("");
                }
            } else if (name.equals("freeAppsStreamUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setFreeAppsStreamUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setFreeAppsStreamUrl("");
                }
            } else if (name.equals("isListened")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setListened(reader.nextBoolean());
                } else {
                    // A null id or boolean is skipped, so the field keeps the value createObject
                    // gave it.
                    reader.skipValue();
                }
            } else if (name.equals("isFavorite")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setFavorite(reader.nextBoolean());
                } else {
                    reader.skipValue();
                }
            } else {
                // Unknown names have their values skipped, so extra keys in the input do no harm.
                reader.skipValue();
            }
        }
        // The closing brace is consumed, which leaves the reader positioned after this object for
        // whoever reads next.
        reader.endObject();
        return obj;
    }

    /**
     * Two proxies are equal when they have the same class, the same realm path, the same table
     * name and the same row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FreeAppsRealmProxy aFreeApps = (FreeAppsRealmProxy) o;

        String path = realm.getPath();
        String otherPath = aFreeApps.realm.getPath();
        // Covers the case where a path is null: two nulls count as equal, and one null only as
        // unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aFreeApps.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aFreeApps.row.getIndex()) return false;

        return true;
    }

    /**
     * Mixes the same three values equals compares, so equal proxies hash alike. A row index of 3
     * folds to (int)(3 ^ 0) = 3, and the high 32 bits are XORed into the low ones only for indexes
     * beyond the int range.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object is not read. Otherwise the output looks like "FreeApps =
        // [{id:1},{freeAppsTitle:X},...,{isFavorite:false}]", with each field read through its
        // getter.
        if (!isValid()) return "Invalid object";
        StringBuilder builder = new StringBuilder("FreeApps = [");
        builder.append("{id:");
        builder.append(getId());
        builder.append("},");
        builder.append("{freeAppsTitle:");
        builder.append(getFreeAppsTitle());
        builder.append("},");
        builder.append("{freeAppsImageUrl:");
        builder.append(getFreeAppsImageUrl());
        builder.append("},");
        builder.append("{freeAppsFrekans:");
        builder.append(getFreeAppsFrekans());
        builder.append("},");
        builder.append("{freeAppsStreamUrl:");
        builder.append(getFreeAppsStreamUrl());
        builder.append("},");
        builder.append("{isListened:");
        builder.append(isListened());
        builder.append("},");
        builder.append("{isFavorite:");
        builder.append(isFavorite());
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

}
