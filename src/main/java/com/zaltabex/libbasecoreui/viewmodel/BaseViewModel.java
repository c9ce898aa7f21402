/*
 * Base of the modules' view models (an androidx ViewModel); screens hand theirs to their base
 * activity through setBaseViewModel, which shows the toasts and the loading state posted here.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
}
