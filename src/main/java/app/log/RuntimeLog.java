/*
 * Wraps android.util.Log so every message gets a tag of "TRuntime." plus the caller's context.
 * Each method checks Log.isLoggable for that tag and level before calling String.format, so
 * suppressed levels cost no formatting. logDebugArgs takes varargs; the others take one object or
 * a Throwable.
 */
package app.log;

import android.os.Build;
import android.util.Log;

/**
 * Custom logging
 */
public final class RuntimeLog {
   /**
    * For context NetworkScheduler the tag is 25 characters, so on older releases it becomes
    * TRuntime.NetworkSchedul.
    */
   private static String tagFor( String context ) {
      String tag = "TRuntime." + context;
      // below API 24 the tag is cut to 23 characters
      return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? tag :
            (tag.length() > 23) ? tag.substring( 0, 23 ) : tag;
   }

   public static void logDebug( String context, String format, Object obj ) {
      String tag = tagFor( context );
      if( Log.isLoggable( tag, Log.DEBUG ) ) {
         String msg = String.format( format, obj );
         Log.d( tag, msg );
      }
   }

   public static void logDebugArgs( String context, String format, Object... args ) {
      String tag = tagFor( context );
      if( Log.isLoggable( tag, Log.DEBUG ) ) {
         String msg = String.format( format, args );
         Log.d( tag, msg );
      }
   }

   public static void logInfo( String context, String format, Object obj ) {
      String tag = tagFor( context );
      if( Log.isLoggable( tag, Log.INFO ) ) {
         String msg = String.format( format, obj );
         Log.i( tag, msg );
      }
   }

   public static void logWarning( String context, String format, Object obj ) {
      String tag = tagFor( context );
      if( Log.isLoggable( tag, Log.WARN ) ) {
         String msg = String.format( format, obj );
         Log.w( tag, msg );
      }
   }

   public static void logError( String context, String msg, Throwable error ) {
      String tag = tagFor( context );
      if( Log.isLoggable( tag, Log.ERROR ) ) {
         Log.e( tag, msg, error );
      }
   }

}
