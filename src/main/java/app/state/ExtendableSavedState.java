/*
 * Carries a map of String keys to Bundles alongside a view's parent saved state. writeToParcel
 * writes the parent state, the entry count, the key array and then the Bundle array. The parcel
 * constructor reads them back in that same order and refills the map, with
 * ExtendableSavedStateCreator as the entry point.
 */
package app.state;

import androidx.customview.view.AbsSavedState;

import app.altevio.ui.TextBuilder;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

/**
 * {@link SavedStateBase} extended with a {@link StateMap} of named {@link Bundle}s
 */
public class ExtendableSavedState extends AbsSavedState {

   /**
    * Keys must be Strings and values Bundles, because writeToParcel casts each entry and fails on
    * anything else.
    */
   public final SimpleArrayMap states;

   ExtendableSavedState( Parcel in, ClassLoader loader, ExtendableSavedStateCreator ignored ) {
      super( in, loader );

      int len = in.readInt();
      String[] k = new String[len];
      in.readStringArray( k );
      Bundle[] v = new Bundle[len];
      in.readTypedArray( v, Bundle.CREATOR );
      states = new SimpleArrayMap( len );
      for( int i = 0; i < len; ++i ) {
         states.put( k[i], v[i] );
      }
   }

   /**
    * Starts with an empty map for newly saved state.
    */
   public ExtendableSavedState( Parcelable superState ) {
      super( superState );
      states = new SimpleArrayMap();
   }

   @Override
   public String toString() {
      return TextBuilder.begin( "ExtendableSavedState{" )
            .append( Integer.toHexString( System.identityHashCode( this ) ) )
            .append( " states=" ).append( states ).append( "}" )
            .toString();
   }

   @Override
   public void writeToParcel( Parcel out, int flags ) {
      super.writeToParcel( out, flags );
      int len = states.size();
      out.writeInt( len );
      String[] k = new String[len];
      Bundle[] v = new Bundle[len];
      for( int i = 0; i < len; ++i ) {
         k[i] = (String) states.keyAt( i );
         v[i] = (Bundle) states.valueAt( i );
      }
      out.writeStringArray( k );
      out.writeTypedArray( v, 0 );
   }

   /**
    * Android looks this field up by name when unparceling.
    */
   public static final Parcelable.Creator CREATOR = new ExtendableSavedStateCreator();

}
