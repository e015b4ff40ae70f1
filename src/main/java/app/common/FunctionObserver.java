package app.common;

import app.base.ObserverAdapter;

/** The same lambda-to-Observer adapter as app.base.ObserverAdapter, under TabsFragment's name. */
public class FunctionObserver extends ObserverAdapter {
    public FunctionObserver(int kind, Object function) {
        super(kind, function);
    }
}
