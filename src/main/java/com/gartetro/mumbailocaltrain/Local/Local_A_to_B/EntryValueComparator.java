/*
 * Sorts Map.Entry objects in ascending order of their Integer values. Other entry or value types
 * throw ClassCastException, and a null value throws NullPointerException.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import java.util.Comparator;
import java.util.Map;

class EntryValueComparator implements Comparator
{
      @Override
   public int compare(final Object o1, final Object o2) {
      return ((Integer)((Map.Entry)o1).getValue()).compareTo((Integer)((Map.Entry)o2).getValue());
   }

    }
