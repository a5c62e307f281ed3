// Stand-in for the in-app update manager (com.sanojpunchihewa.updatemanager): no update is ever
// available, so start() does nothing.
package com.sanojpunchihewa.updatemanager;

import androidx.appcompat.app.AppCompatActivity;

public class UpdateManager {
    public static UpdateManager Builder(AppCompatActivity activity) {
        return new UpdateManager();
    }

    public UpdateManager mode(int mode) {
        return this;
    }

    public void start() {
    }
}
