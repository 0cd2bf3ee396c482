/*
 * Holds one String LiveData written with postValue, so any thread may set it and observers receive
 * only the latest value, later on the main thread.
 */
package com.brilevik.shipper.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HomeFragmentViewModel extends ViewModel {
    private final MutableLiveData<String> notificationRefreshLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getRefreshLiveData() {
        return notificationRefreshLiveData;
    }

    public void setNotificationRefreshLiveData(String message) {
        notificationRefreshLiveData.postValue(message);
    }
}
