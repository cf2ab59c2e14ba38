/*
 * Data-binding variable ids; DataBinderMapperImpl maps 0 and 1 back to these names.
 */
package com.dranorio.mine2;

public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
