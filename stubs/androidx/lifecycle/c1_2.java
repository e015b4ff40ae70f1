// Stub: ViewModelProvider.Factory under its shrunk name, handing creation on to a real factory.
package androidx.lifecycle;

public final class c1_2 implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory factory;

    public c1_2(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}
