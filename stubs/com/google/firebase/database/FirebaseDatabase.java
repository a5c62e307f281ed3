package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database (FirebaseDatabase): its tree is the settings file database.json beside this class. */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference();
    }
}
