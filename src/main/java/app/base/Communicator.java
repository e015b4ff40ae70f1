package app.base;

/** The one communicator BrowserFragment implements; it is every Communicator name the code uses. */
public interface Communicator extends bridge.Communicator, communication.Communicator,
        app.communication.Communicator {
}
