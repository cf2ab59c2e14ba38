/*
 * Integer ids for bindable properties: 0 for all, 1 for viewModel.
 */
package com.dranorio.stdapp;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
