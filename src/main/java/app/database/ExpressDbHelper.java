/*
 * Copies the Express.db asset into the app database folder once and opens it through
 * SQLiteOpenHelper. onCreate adds no tables, so copyFromAssets must run before reads, and
 * onUpgrade deletes the file so a later copyFromAssets copies it again.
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

public class ExpressDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "Express.db";

    /**
     * Path the helper resolves for DATABASE_NAME, so the copied file is the one it later opens.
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
        // An existing file is kept and only logged, so a changed asset is not copied until the
        // file is deleted.
        if (dbExist) {
            Log.v("DB Exists", "db exists");
        }else {
            boolean dbExists = false;
            try {  // true, if found
                File file = new File(DATABASE_PATH);
                dbExists = file.exists();
            } catch (SQLiteException e) { }
            if (!dbExists) { //false, Db does not exist
                // The helper open creates the database folder and an empty file for
                // FileOutputStream, and closing releases it before it is overwritten.
                this.getReadableDatabase();
                this.close();
                String outFileName = DATABASE_PATH;
                try (InputStream myInput = context.getAssets().open(DATABASE_NAME);
                     OutputStream myOutPut = new FileOutputStream(outFileName)) {
                    // Chunks of 2024 bytes until read returns -1; a 5000-byte asset is written as
                    // 2024, 2024 and 952 bytes.
                    byte[] buffer = new byte[2024];
                    int length;
                    while ( (length = myInput.read(buffer)) > 0) {
                        myOutPut.write(buffer,0,length);
                    }
                    myOutPut.flush();
                } catch (IOException e) {
                    // An IOException, for example from a missing asset, is rethrown as an
                    // unchecked Error that carries only its message.
                    throw new Error(e.getMessage());
                }
            }
        }
    }

    public ExpressDbHelper(Context context){
        // With version 1 passed here, onUpgrade runs only when this number is raised above the
        // version stored in the file.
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
            File file = new File(DATABASE_PATH);
            if (file.exists()) {
                file.delete();
            }
        }
    }

}
