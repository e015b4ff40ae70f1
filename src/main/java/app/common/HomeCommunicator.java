package app.common;

/** Another name of {@link app.home.HomeCommunicator}. */
public interface HomeCommunicator extends app.home.HomeCommunicator {
}
