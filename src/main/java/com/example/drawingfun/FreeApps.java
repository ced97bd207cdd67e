package com.example.drawingfun;

import io.realm.RealmObject;

/**
 * A radio station: its title, image URL, frequency, stream URL, and whether it was listened to or
 * marked as a favourite. FreeAppsRealmProxy overrides every accessor to read and write a stored row.
 */
public class FreeApps extends RealmObject {

    private int id;
    private String freeAppsTitle;
    private String freeAppsImageUrl;
    private String freeAppsFrekans;
    private String freeAppsStreamUrl;
    private boolean isListened;
    private boolean isFavorite;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFreeAppsTitle() {
        return freeAppsTitle;
    }

    public void setFreeAppsTitle(String freeAppsTitle) {
        this.freeAppsTitle = freeAppsTitle;
    }

    public String getFreeAppsImageUrl() {
        return freeAppsImageUrl;
    }

    public void setFreeAppsImageUrl(String freeAppsImageUrl) {
        this.freeAppsImageUrl = freeAppsImageUrl;
    }

    public String getFreeAppsFrekans() {
        return freeAppsFrekans;
    }

    public void setFreeAppsFrekans(String freeAppsFrekans) {
        this.freeAppsFrekans = freeAppsFrekans;
    }

    public String getFreeAppsStreamUrl() {
        return freeAppsStreamUrl;
    }

    public void setFreeAppsStreamUrl(String freeAppsStreamUrl) {
        this.freeAppsStreamUrl = freeAppsStreamUrl;
    }

    public boolean isListened() {
        return isListened;
    }

    public void setListened(boolean listened) {
        isListened = listened;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
}
