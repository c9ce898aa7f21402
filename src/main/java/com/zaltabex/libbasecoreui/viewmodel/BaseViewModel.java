/*
 * Base of the modules' view models (an androidx ViewModel); screens hand theirs to their base
 * activity through setBaseViewModel.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
