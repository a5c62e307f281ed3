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

/**
 * Helper for a database that ships prebuilt in assets; no tables are ever created here, so the
 * file must be copied in before any query.
 */
public class AutoDareDbHelper extends SQLiteOpenHelper {

    // DATABASE_NAME must exactly match the database file name placed in the assets folder.
    private static final String DATABASE_NAME = "auto_dare.db";

    /**
     * Where SQLiteOpenHelper keeps DATABASE_NAME, so the copy lands in the file it opens.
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
        if (dbExist) {
            Log.v("DB Exists", "db exists");
        }else {
            boolean dbExists = false;
            try {  // true, if found
                File file = new File(DATABASE_PATH);
                dbExists = file.exists();
            } catch (SQLiteException e) { }
            if (!dbExists) { //false, Db does not exist
                // Opening once creates the databases folder, so FileOutputStream has a directory
                // to write into; the helper is closed before the file is overwritten.
                this.getReadableDatabase();
                try {
                    this.close();
                    String outFileName = DATABASE_PATH;
                    try (InputStream myInput = context.getAssets().open(DATABASE_NAME);
                         OutputStream myOutPut = new FileOutputStream(outFileName)) {
                        byte[] buffer = new byte[2024];
                        int length;
                        while ( (length = myInput.read(buffer)) > 0) {
                            myOutPut.write(buffer,0,length);
                        }
                        myOutPut.flush();
                    }
                } catch (IOException e) {
                    // The checked IOException is rethrown as an Error, so a missing or unreadable
                    // asset reaches the caller unless it catches Error.
                    throw new Error(e.getMessage());
                }
            }
        }
    }

    public AutoDareDbHelper(Context context){
        // Version 1; raising it runs onUpgrade on the next open.
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
        DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getPath();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Deleting the file makes the next copyFromAssets copy the asset again; no data is
        // migrated.
        if (newVersion > oldVersion) {
            Log.d("Database Upgrade", "Database version higher than old.");
            File file = new File(DATABASE_PATH);
            if (file.exists()) {
                file.delete();
            }
        }
    }

}
