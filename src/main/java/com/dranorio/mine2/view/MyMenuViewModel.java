/*
 * Holds the menu row's icon URL, title, second title and background URL as LiveData that its
 * data-bound layout observes.
 */
package com.dranorio.mine2.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MyMenuViewModel extends ViewModel {

    public MutableLiveData<String> icUrl = new MutableLiveData<>();

    public MutableLiveData<String> title = new MutableLiveData<>();

    public MutableLiveData<String> secondTitle = new MutableLiveData<>();

    public MutableLiveData<String> bgUrl = new MutableLiveData<>();
}
