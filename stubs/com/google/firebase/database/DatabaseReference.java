package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** Stand-in for Firebase Realtime Database (DatabaseReference to the root): reads database.json and hands it to the listener on the main thread. */
public class DatabaseReference {
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject tree;
            try (InputStream in = DatabaseReference.class.getResourceAsStream("database.json")) {
                tree = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError(e.toString()));
                return;
            }
            listener.onDataChange(new DataSnapshot(tree));
        });
    }
}
