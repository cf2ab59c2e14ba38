/*
 * Holds the clean-cache row's icon URL, title and cache-size text as LiveData for its data-bound
 * layout.
 */
package com.dranorio.mine2.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MyMenuViewCleanViewModel extends ViewModel {

    public MutableLiveData<String> icUrl = new MutableLiveData<>();

    public MutableLiveData<String> title = new MutableLiveData<>();

    public MutableLiveData<String> cache = new MutableLiveData<>();
}
