package app.base;

/**
 * The type of BrowserFragment.communicator: another name of {@link app.home.HomeCommunicator},
 * assignable to each of the other names its readers use.
 */
public interface HomeCommunicator extends app.common.HomeCommunicator, app.update.HomeCommunicator {
}
