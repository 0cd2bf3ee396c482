/*
 * Holds one String LiveData for observers to read; setNotificationLiveData writes it with
 * setValue, so it must run on the main thread.
 */
package com.brilevik.shipper.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CommoViewModel extends ViewModel {
    private final MutableLiveData<String> notificationLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getRefreshLiveData() {
        return notificationLiveData;
    }

    public void setNotificationLiveData(String message) {
        notificationLiveData.setValue(message);
    }
}
