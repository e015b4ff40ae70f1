/*
 * Zero-argument factory whose mode picks the product: mode 0 builds a new SpeedDialRepository for
 * the application, and any other mode returns shared preferences. Each invoke builds or fetches
 * anew; SpeedDialViewModel wraps mode 0 in lazy, so it keeps one repository.
 */
package app.browser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.app.Application;
import android.content.SharedPreferences;

import app.network.SpeedDialRepository;

public final class DependencyProvider extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final Application application;

    public DependencyProvider(Application application, int mode) {
        super(0);
        this.mode = mode;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                SpeedDialRepository repository = new SpeedDialRepository(this.application);
                return repository;
            default:
                // The preferences file is named after the package and opened with mode 0,
                // MODE_PRIVATE.
                SharedPreferences sharedPreferences = this.application.getSharedPreferences(this.application.getPackageName(), 0);
                return sharedPreferences;
        }
    }
}
