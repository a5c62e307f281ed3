/*
 * Recreates ExtendableSavedState from a Parcel. The one-argument form passes a null class loader,
 * and the two-argument form forwards the given loader to AbsSavedState.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

class ExtendableSavedStateCreator
      implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {

   @Override
   public ExtendableSavedState createFromParcel( Parcel in ) {
      return new ExtendableSavedState( in, null, null );
   }

   @Override
   public ExtendableSavedState[] newArray( int size ) {
      return new ExtendableSavedState[size];
   }

   @Override
   public ExtendableSavedState createFromParcel( Parcel in, ClassLoader loader ) {
      return new ExtendableSavedState( in, loader, null );
   }
}
