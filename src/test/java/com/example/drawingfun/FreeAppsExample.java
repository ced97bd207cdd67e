/*
 * Drives FreeAppsRealmProxy end to end over an in-memory ImplicitTransaction. The table is made
 * and validated first. Four stations are then stored through copyOrUpdate, the JSON-object reader
 * and the JSON-stream reader, and each managed result is printed before the Realm is closed.
 */
package com.example.drawingfun;

import android.util.JsonReader;

import io.realm.FreeAppsRealmProxy;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Does the host's part: sets up the FreeApps table, stores four stations and prints them. */
public class FreeAppsExample {

    public static void main(String[] args) throws Exception {
        ImplicitTransaction transaction = new ImplicitTransaction("example.realm");
        // initTable must run before validateTable and before any copy. validateTable throws
        // RealmMigrationNeededException when the stored table's columns differ from FreeApps.
        FreeAppsRealmProxy.initTable(transaction);
        FreeAppsRealmProxy.validateTable(transaction);
        Realm realm = new Realm(transaction);
        // Shared by every copyOrUpdate call here, mapping each unmanaged station to the managed
        // proxy made for it.
        Map<RealmObject, RealmObjectProxy> cache = new HashMap<RealmObject, RealmObjectProxy>();

        FreeApps first = FreeAppsRealmProxy.copyOrUpdate(realm, station(1, "Radio One", "88.0"), false, cache);
        FreeAppsRealmProxy.copyOrUpdate(realm, station(2, "Jazz FM", "101.2"), false, cache);
        // Same id 2 with update true rewrites the existing row rather than adding one, so second
        // reads 101.4 and favourite true.
        FreeApps retuned = station(2, "Jazz FM", "101.4");
        retuned.setFavorite(true);
        FreeApps second = FreeAppsRealmProxy.copyOrUpdate(realm, retuned, true, cache);
        FreeApps third = FreeAppsRealmProxy.createOrUpdateUsingJsonObject(realm, new JSONObject(
                "{\"id\":3,\"freeAppsTitle\":\"Classic\",\"freeAppsFrekans\":\"94.5\",\"isListened\":true}"), true);
        FreeApps fourth = FreeAppsRealmProxy.createUsingJsonStream(realm, new JsonReader(new StringReader(
                "{\"id\":4,\"freeAppsTitle\":\"News\",\"freeAppsStreamUrl\":\"http://localhost/news\"}")));

        for (FreeApps stored : new FreeApps[] {first, second, third, fourth}) {
            // Prints "FreeApps = [{id:1},...]" per field; this must happen before close, after
            // which toString gives "Invalid object".
            System.out.println(stored);
        }
        realm.close();
    }

    private static FreeApps station(int id, String title, String frequency) {
        FreeApps station = new FreeApps();
        station.setId(id);
        station.setFreeAppsTitle(title);
        station.setFreeAppsFrekans(frequency);
        station.setFreeAppsStreamUrl("http://localhost/" + id);
        return station;
    }
}
