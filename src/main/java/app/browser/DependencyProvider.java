package app.browser;

import android.app.Application;
import android.content.SharedPreferences;

import app.network.SpeedDialRepository;

/**
 * Mode 0 builds a new SpeedDialRepository on every call. Other modes return the app's private
 * preferences.
 */
public final class DependencyProvider extends p9.i_2 implements o9.a_2 {
    public final int mode;
    public final Application application;

    public DependencyProvider(Application application, int mode) {
        super(0);
        this.mode = mode;
        this.application = application;
    }

    @Override
    public final Object C() {
        switch (this.mode) {
            case 0:
                SpeedDialRepository repository = new SpeedDialRepository(this.application);
                return repository;
            default:
                // The file is named after the package, and mode 0 is MODE_PRIVATE.
                SharedPreferences sharedPreferences = this.application.getSharedPreferences(this.application.getPackageName(), 0);
                return sharedPreferences;
        }
    }
}
