/*
 * Holds the latest coordinates as observable state: the constructor seeds 0.0, 0.0,
 * setLocationData replaces the value, and observers of getLocationData receive each new
 * LocationData. setValue must be called on the main thread.
 */
package dhm.com.dhmshop.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LocationViewModel extends ViewModel {
    private final MutableLiveData<LocationData> locationData = new MutableLiveData<>();

    public LiveData<LocationData> getLocationData() {
        return locationData;
    }

    public void setLocationData(double latitude, double longitude) {
        // A fresh object is set each time, because changing the public fields of the held one
        // would not notify observers.
        locationData.setValue(new LocationData(latitude, longitude));
    }

    public static class LocationData {

        public double latitude;
        public double longitude;

        public LocationData(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public LocationViewModel() {
        // 初始化值
        locationData.setValue(new LocationData(0.0, 0.0));
    }
}
