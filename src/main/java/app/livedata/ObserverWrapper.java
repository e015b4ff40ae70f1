package app.livedata;

import app.base.ObserverAdapter;

/** The same lambda-to-Observer adapter as app.base.ObserverAdapter, under FilterDataManager's name. */
public class ObserverWrapper extends ObserverAdapter {
    public ObserverWrapper(int kind, Object function) {
        super(kind, function);
    }
}
