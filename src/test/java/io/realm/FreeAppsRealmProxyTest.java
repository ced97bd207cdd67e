/*
 * Checks FreeAppsRealmProxy against the in-memory stub tables. Each test starts with a fresh
 * transaction whose FreeApps table open() makes and validates. The tests then cover column layout,
 * schema mismatch errors, managed accessors, copy and update by primary key, both JSON readers,
 * equality and toString. The helpers station and store build unmanaged stations and copy them in
 * without update, so row indices follow the order of store calls.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.JsonReader;
import android.util.JsonToken;

import com.example.drawingfun.FreeApps;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.StringReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreeAppsRealmProxyTest {

    private ImplicitTransaction transaction;
    private Table table;
    private Realm realm;
    /**
     * JUnit makes a new instance per test method, so this cache starts empty in every test.
     */
    private final Map<RealmObject, RealmObjectProxy> cache = new HashMap<RealmObject, RealmObjectProxy>();

    @Before
    public void open() {
        // A new transaction per test keeps rows from leaking between tests; the path only names it
        // here.
        transaction = new ImplicitTransaction("test.realm");
        table = FreeAppsRealmProxy.initTable(transaction);
        FreeAppsRealmProxy.validateTable(transaction);
        realm = new Realm(transaction);
    }

    /**
     * Fills every field but favourite from id, e.g. id 4 gives "img4", "88.4", "stream4" and
     * listened true; a null title tests how null strings are stored.
     */
    private static FreeApps station(int id, String title) {
        FreeApps station = new FreeApps();
        station.setId(id);
        station.setFreeAppsTitle(title);
        station.setFreeAppsImageUrl("img" + id);
        station.setFreeAppsFrekans("88." + id);
        station.setFreeAppsStreamUrl("stream" + id);
        station.setListened(true);
        return station;
    }

    /**
     * With update false every call appends a new row, so the first store lands at row 0, the next
     * at row 1.
     */
    private FreeApps store(FreeApps station) {
        return FreeAppsRealmProxy.copyOrUpdate(realm, station, false, cache);
    }

    @Test
    public void initTableMakesTheColumnsOnceWithAnIndexedPrimaryKey() {
        // Column order must match getFieldNames: id at 0, title at 1, stream URL at 4, isFavorite
        // at 6.
        String[] names = new String[7];
        for (int i = 0; i < 7; i++) {
            names[i] = table.getColumnName(i);
        }
        assertEquals(FreeAppsRealmProxy.getFieldNames(), Arrays.asList(names));
        assertEquals(ColumnType.INTEGER, table.getColumnType(0));
        assertEquals(ColumnType.STRING, table.getColumnType(4));
        assertEquals(ColumnType.BOOLEAN, table.getColumnType(6));
        assertTrue(table.hasSearchIndex(0));
        assertEquals(0, table.getPrimaryKey());
        assertEquals(Long.valueOf(1), FreeAppsRealmProxy.getColumnIndices().get("freeAppsTitle"));

        // A second initTable returns the same table and adds no columns, so the count stays 7.
        assertSame(table, FreeAppsRealmProxy.initTable(transaction));
        assertEquals(7, table.getColumnCount());
    }

    /**
     * Builds a FreeApps table by hand in a separate transaction; each argument can break one rule:
     * the id type, the seventh column's name, the search index on column 0, or the primary key.
     */
    private static ImplicitTransaction schema(ColumnType idType, String lastField, boolean indexed, boolean primaryKey) {
        ImplicitTransaction other = new ImplicitTransaction("other.realm");
        Table table = other.getTable("class_FreeApps");
        table.addColumn(idType, "id");
        for (String name : new String[] {"freeAppsTitle", "freeAppsImageUrl", "freeAppsFrekans", "freeAppsStreamUrl"}) {
            table.addColumn(ColumnType.STRING, name);
        }
        table.addColumn(ColumnType.BOOLEAN, "isListened");
        table.addColumn(ColumnType.BOOLEAN, lastField);
        if (indexed) {
            table.addSearchIndex(0);
        }
        if (primaryKey) {
            table.setPrimaryKey("id");
        }
        return other;
    }

    /**
     * Passes only when validateTable throws and the message, prefixed with the path, contains
     * reason.
     */
    private static void assertMigrationNeeded(ImplicitTransaction other, String reason) {
        try {
            FreeAppsRealmProxy.validateTable(other);
            fail("validated a table that needs migration: " + reason);
        } catch (RealmMigrationNeededException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(reason));
        }
    }

    @Test
    public void validateTableRejectsEveryMismatchedSchema() {
        // A table built with every rule met validates without throwing.
        FreeAppsRealmProxy.validateTable(schema(ColumnType.INTEGER, "isFavorite", true, true));

        // An empty transaction has no class_FreeApps table at all.
        assertMigrationNeeded(new ImplicitTransaction("empty.realm"), "class is missing");
        ImplicitTransaction extra = schema(ColumnType.INTEGER, "isFavorite", true, true);
        extra.getTable("class_FreeApps").addColumn(ColumnType.STRING, "genre");
        assertMigrationNeeded(extra, "expected 7 but was 8");
        // The seventh column is misspelled, so isFavorite is not found.
        assertMigrationNeeded(schema(ColumnType.INTEGER, "isFavourite", true, true), "Field 'isFavorite' not found");
        assertMigrationNeeded(schema(ColumnType.STRING, "isFavorite", true, true), "Invalid type 'int' for field 'id'");
        assertMigrationNeeded(schema(ColumnType.INTEGER, "isFavorite", true, false), "Primary key not defined");
        assertMigrationNeeded(schema(ColumnType.INTEGER, "isFavorite", false, true), "Index not defined");
    }

    @Test
    public void managedAccessorsReadAndWriteTheRow() {
        // createObject appends row 0 and returns the proxy over it.
        FreeApps managed = realm.createObject(FreeApps.class);
        assertTrue(managed instanceof FreeAppsRealmProxy);
        managed.setId(9);
        managed.setFreeAppsStreamUrl("stream9");
        managed.setFavorite(true);
        // Setters write straight into the row: id in column 0, stream URL in 4, favourite in 6.
        assertEquals(9, table.getUncheckedRow(0).getLong(0));
        assertEquals("stream9", table.getUncheckedRow(0).getString(4));
        assertTrue(table.getUncheckedRow(0).getBoolean(6));

        // A write made directly to the table shows through the getter, so the proxy holds no copy.
        // isListened was never set and reads the boolean column's empty value, false.
        table.getUncheckedRow(0).setString(1, "Rock");
        assertEquals("Rock", managed.getFreeAppsTitle());
        assertFalse(managed.isListened());
    }

    @Test
    public void copyStoresEveryFieldWithNullStringsAsEmpty() {
        // The null title is stored as "", checked below.
        FreeApps station = station(4, null);
        station.setFavorite(true);
        FreeApps managed = store(station);

        assertTrue(managed.isValid());
        // The cache now maps the unmanaged station to its managed copy.
        assertSame(managed, cache.get(station));
        assertEquals(0, table.findFirstLong(0, 4));
        assertEquals(4, managed.getId());
        assertEquals("", managed.getFreeAppsTitle());
        assertEquals("img4", managed.getFreeAppsImageUrl());
        assertEquals("88.4", managed.getFreeAppsFrekans());
        assertEquals("stream4", managed.getFreeAppsStreamUrl());
        assertTrue(managed.isListened());
        assertTrue(managed.isFavorite());
    }

    @Test
    public void copyOrUpdateWithUpdateOverwritesTheRowOfTheSameId() {
        // id 1 goes to row 0 and id 2 to row 1.
        store(station(1, "One"));
        FreeApps second = store(station(2, "Two"));

        FreeApps changed = station(2, null);
        changed.setListened(false);
        // update true finds row 1 by id 2 and rewrites every field, so the null title becomes ""
        // and listened becomes false on the earlier proxy too.
        FreeApps updated = FreeAppsRealmProxy.copyOrUpdate(realm, changed, true, cache);
        assertEquals(second, updated);
        assertEquals("", second.getFreeAppsTitle());
        assertFalse(second.isListened());

        // No row holds id 3, so it is appended at index 2.
        FreeApps added = FreeAppsRealmProxy.copyOrUpdate(realm, station(3, "Three"), true, cache);
        assertEquals(2, added.row.getIndex());
        assertEquals("Three", added.getFreeAppsTitle());

        // An object that is already a proxy of this realm comes back as the same instance.
        assertSame(second, FreeAppsRealmProxy.copyOrUpdate(realm, second, true, cache));
    }

    @Test
    public void createOrUpdateUsingJsonObjectReusesTheRowAndKeepsAbsentFields() throws Exception {
        store(station(1, "One"));
        // id 1 reuses row 0; the JSON null title becomes "", and the absent image URL keeps
        // "img1".
        FreeApps updated = FreeAppsRealmProxy.createOrUpdateUsingJsonObject(realm,
                new JSONObject("{\"id\":1,\"freeAppsTitle\":null,\"isListened\":false}"), true);

        assertEquals(0, updated.row.getIndex());
        assertEquals("", updated.getFreeAppsTitle());
        assertEquals("img1", updated.getFreeAppsImageUrl());
        assertFalse(updated.isListened());
    }

    @Test
    public void createUsingJsonStreamReadsOneObjectAndLeavesTheReaderAfterIt() throws Exception {
        // The unknown key "genre" with its nested object is skipped, a null string becomes "" and
        // a null boolean becomes false.
        JsonReader reader = new JsonReader(new StringReader(
                "[{\"id\":5,\"genre\":{\"name\":\"rock\"},\"freeAppsTitle\":\"Rock\",\"freeAppsStreamUrl\":null,"
                        + "\"isFavorite\":null},{\"id\":6}]"));
        // The reader must already stand before the object, here inside the array.
        reader.beginArray();
        FreeApps created = FreeAppsRealmProxy.createUsingJsonStream(realm, reader);

        assertEquals(5, created.getId());
        assertEquals("Rock", created.getFreeAppsTitle());
        assertEquals("", created.getFreeAppsStreamUrl());
        assertFalse(created.isFavorite());
        // Only the first object is consumed, leaving the reader at the start of {"id":6}.
        assertEquals(JsonToken.BEGIN_OBJECT, reader.peek());
    }

    @Test
    public void proxiesOfOneRowAreEqualAndHashAlike() {
        FreeApps first = store(station(1, "One"));
        FreeApps second = store(station(2, "Two"));
        // A hand-built proxy over row 0 equals and hashes like the stored copy there, so equality
        // follows the row, not the Java instance.
        FreeAppsRealmProxy again = new FreeAppsRealmProxy();
        again.realm = realm;
        again.row = table.getUncheckedRow(0);

        assertEquals(first, again);
        assertEquals(first.hashCode(), again.hashCode());
        assertNotEquals(first, second);
    }

    @Test
    public void toStringListsEveryFieldUntilTheRealmIsClosed() {
        FreeApps managed = store(station(1, "One"));
        // Fields appear in column order as {name:value}.
        assertEquals("FreeApps = [{id:1},{freeAppsTitle:One},{freeAppsImageUrl:img1},{freeAppsFrekans:88.1},"
                + "{freeAppsStreamUrl:stream1},{isListened:true},{isFavorite:false}]", managed.toString());

        // After close, toString gives "Invalid object" and accessors throw IllegalStateException
        // from the Realm's closed check.
        realm.close();
        assertEquals("Invalid object", managed.toString());
        try {
            managed.getId();
            fail("read a closed Realm");
        } catch (IllegalStateException expected) {
        }
    }
}
