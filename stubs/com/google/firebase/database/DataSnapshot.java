package com.google.firebase.database;

import org.json.JSONObject;

/** Stand-in for Firebase Realtime Database (DataSnapshot): one node of the settings tree. */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(((JSONObject) value).opt(path));
    }

    public Object getValue() {
        return value;
    }
}
