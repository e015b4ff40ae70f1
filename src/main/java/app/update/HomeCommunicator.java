package app.update;

/** Another name of {@link app.home.HomeCommunicator}. */
public interface HomeCommunicator extends app.home.HomeCommunicator {
}
