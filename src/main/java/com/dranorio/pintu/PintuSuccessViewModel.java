/*
 * Holds one flag, true until the success screen clears it after two seconds.
 */
package com.dranorio.pintu;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PintuSuccessViewModel extends ViewModel {

    public MutableLiveData<Boolean> celebriting = new MutableLiveData<>(true);
}
