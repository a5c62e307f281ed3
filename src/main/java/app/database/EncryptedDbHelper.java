/*
 * Keeps a local copy of a database that ships in the app assets, using a key read from the
 * manifest meta-data. The constructor loads the SQLCipher native libraries and fetches the key.
 * ensureDatabase has the helper create an empty keyed file, closes it, and then overwrites it from
 * the asset. copyAndDecryptFromAssets exports that keyed copy into a second file and renames the
 * second file over DATABASE_PATH.
 */
package app.database;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import config.ConfigFactory;
import errors.ErrorReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteOpenHelper;

import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

public class EncryptedDbHelper extends SQLiteOpenHelper {
    /**
     * Used as both the asset name and the file name in the database folder, so the copy only works
     * if the two match.
     */
    private static final String DATABASE_NAME = "mumbai_local4.db";
    /**
     * Passed to every keyed open here; it keeps its initial value if the meta-data lookup fails.
     */
    String CipherKey="";

    /**
     * Path that SQLiteOpenHelper opens for DATABASE_NAME, resolved once in the constructor.
     */
    public final String DATABASE_PATH;




    private final Context context;


    public EncryptedDbHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
        DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getPath();
            try{
                // SQLCipher needs its native libraries loaded before any keyed open; if loading
                // fails, the failure is only sent as an analytics event and construction goes on.
                net.sqlcipher.database.SQLiteDatabase.loadLibs(this.context);
            }catch( UnsatisfiedLinkError e ) {
                ConfigBuilder configBuilder;
                configBuilder = ConfigFactory.create(context, 0);
                configBuilder.setPackageName(context.getPackageName());
                configBuilder.setEnabled(true);
                configBuilder.apply();
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle params = new Bundle();
                params.putString("Type", "");
                params.putString("Location", "");
                params.putString("error", "");
                params.putString("Description", " SQL CIPHER NOT LOADING IN DATABASE 46");
                params.putString("Language",PreferenceHelper.getString("lang","default"));
                firebaseAnalytics.logEvent("device_error",params);
            }

        try {
            // GET_META_DATA is needed, or metaData is not filled in; the key comes from its
            // aeskey1 entry.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
            CipherKey = ai.metaData.get("aeskey1").toString();
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only reported, and CipherKey keeps its earlier value.
            ErrorReporter reporter = new ErrorReporter();
            reporter.report(context, e, "NOT GETTING CYPHER KEY FROM FILE", "CLASS DATABASE CLASS");
        }
    }


    /**
     * Both branches end in a fresh copy from assets: with no file, the helper creates one that
     * gets overwritten; with a file, it is deleted so copyIfMissing finds it missing. Returns
     * false only if the file still exists after the delete attempt.
     */
    public boolean ensureDatabase() throws IOException {
        boolean wasCreated;

        if (!databaseExists()) {
            // Opening through the helper creates the database folder and an empty file, so the
            // copy has a directory to write into; close releases the file before it is
            // overwritten.
            this.getReadableDatabase(CipherKey);
            this.close();
            wasCreated = this.copyAndDecryptFromAssets();
        } else {
            File file1 = new File(DATABASE_PATH);

            if (file1.exists()) {
                file1.delete();
            }
            wasCreated = this.copyIfMissing();
        }
        return wasCreated;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {}

    /**
     * Deletes the existing mumbai_local4.db when the version increases.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            Log.d("Database Upgrade", "Database version higher than old.");
            // Once the file is gone, the next ensureDatabase or copyIfMissing call finds it
            // missing and copies the asset again.
            File file = new File(DATABASE_PATH);
            if (file.exists()) {
                file.delete();
            }
        }
    }


    /**
     * Checks only whether a file exists at DATABASE_PATH; it neither opens the file nor tests the
     * key.
     */
    public boolean databaseExists() {
        boolean dbExist=false;
        try {
            System.out.println("XXXXXXXXXXX ::::::: CHECKING ");
           dbExist = new File(DATABASE_PATH).exists();
        } catch (SQLiteException e) {
            System.out.println("XXXXXXXXXXX ::::::: ERROR ");
        }
        return dbExist;
    }
    /**
     * Does nothing and returns false when the file is already there.
     */
    public boolean copyIfMissing() throws IOException {
        if (!this.databaseExists()) {
            this.getReadableDatabase(CipherKey);
            this.close();
            return this.copyAndDecryptFromAssets();
        }
        return false;
    }

    private boolean copyAndDecryptFromAssets() throws IOException {
            String outFileName = DATABASE_PATH;
            try (InputStream myInput = context.getAssets().open(DATABASE_NAME);
                 OutputStream myOutPut = new FileOutputStream(outFileName)) {
                // Reads 2024 bytes at a time until read returns -1, so a 5000-byte asset is
                // written as 2024, 2024 and 952 bytes.
                byte[] buffer = new byte[2024];
                int length;
                while ((length = myInput.read(buffer)) > 0) {
                    myOutPut.write(buffer, 0, length);
                }
                myOutPut.flush();
            }
            System.out.println("XXXXXXXXXXX ::::::: COPY ");
            // Target of the export; it is deleted first so the attach starts with no existing
            // file.
            File oldDB = context.getDatabasePath("DATABASE_NAME");
            oldDB.delete();
            File newDatabaseFile = context.getDatabasePath(DATABASE_NAME);
            // Export the encrypted copy into a plaintext database, then swap it in place of the encrypted file.
            net.sqlcipher.database.SQLiteDatabase newDB =  net.sqlcipher.database.SQLiteDatabase.openOrCreateDatabase(newDatabaseFile, CipherKey, null);
            if (newDB.isOpen()) {
                // The target is attached under the alias plaintext, sqlcipher_export copies the
                // schema and rows of the keyed main database into it, and it is then detached.
                newDB.rawExecSQL(String.format("ATTACH DATABASE '%s' as plaintext KEY '';", oldDB.getAbsolutePath()));
                newDB.rawExecSQL("SELECT sqlcipher_export('plaintext');");
                newDB.rawExecSQL("DETACH DATABASE plaintext;");
                android.database.sqlite.SQLiteDatabase unCipherDB = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(oldDB, null);
                unCipherDB.close();
                newDB.close();
            }
            // The keyed copy is removed and the exported file takes its name; the method returns
            // true whatever renameTo reports.
            newDatabaseFile.delete();
            oldDB.renameTo(newDatabaseFile);
            return true;
        }


}
