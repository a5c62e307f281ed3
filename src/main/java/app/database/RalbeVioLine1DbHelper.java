/*
 * Copies the metro_fare_line_1.db asset into the app database folder on first use and opens it
 * through SQLiteOpenHelper. onCreate creates no tables, so callers run copyFromAssets before
 * reading, and onUpgrade removes the file so that the next copyFromAssets call copies the asset
 * again.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RalbeVioLine1DbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "metro_fare_line_1.db";

    /**
     * Resolved from the helper's own database name, so the copy overwrites the file the helper
     * opens.
     */
    public final String DATABASE_PATH;

    private final Context context;


    // Copies the bundled database from the assets folder into the app's
    // database folder if it is not there yet.
    public void copyFromAssets() {
        // checking whether the database file already exists in the database folder
        boolean dbExist = false;
        try {  // true, if found
            File file = new File(DATABASE_PATH);
            dbExist = file.exists();
        } catch (SQLiteException e) { }
        // When the file exists nothing is copied and the call only logs, so the asset is copied at
        // most once per installed file.
        if (dbExist) {
            Log.v("DB Exists", "db exists");
        }else {
            boolean dbExists = false;
            try {  // true, if found
                File file = new File(DATABASE_PATH);
                dbExists = file.exists();
            } catch (SQLiteException e) { }
            if (!dbExists) { //false, Db does not exist
                // Creates the database folder and an empty file so the FileOutputStream can open
                // its path; close is called first so the helper holds no connection while the file
                // is replaced.
                this.getReadableDatabase();
                try {
                    this.close();
                    String outFileName = DATABASE_PATH;
                    try (InputStream myInput = context.getAssets().open(DATABASE_NAME);
                         OutputStream myOutPut = new FileOutputStream(outFileName)) {
                        // Reads 2024 bytes per pass until read returns -1; a 5000-byte asset is
                        // written as 2024, 2024 and 952 bytes.
                        byte[] buffer = new byte[2024];
                        int length;
                        while ( (length = myInput.read(buffer)) > 0) {
                            myOutPut.write(buffer,0,length);
                        }
                        myOutPut.flush();
                    }
                } catch (IOException e) {
                    // IO failures surface as an unchecked Error that carries only the message.
                    throw new Error(e.getMessage());
                }
            }
        }
    }

    public RalbeVioLine1DbHelper(Context context){
        // The version is fixed at 1, so onUpgrade fires only after this value is raised.
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
        DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getPath();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (newVersion > oldVersion) {
            Log.d("Database Upgrade", "Database version higher than old.");
            // Once deleted, the file is copied again from assets on the next copyFromAssets call.
            File file = new File(DATABASE_PATH);
            if (file.exists()) {
                file.delete();
            }
        }
    }

}
