/*
 * Holds the data-binding resource id table, whose only entry is _all with id 0.
 */
package com.uni.dateselectdialog;

public class BR {
  public static final int _all = 0;
}
