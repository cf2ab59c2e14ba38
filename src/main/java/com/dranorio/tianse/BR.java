/*
 * Binding ids: _all (0) addresses every property, viewModel one variable.
 */
package com.dranorio.tianse;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
