/*
 * Holds a single int constant, _all, set to 0.
 */
package com.branovia.m.cet;

public class BR {
  public static final int _all = 0;
}
