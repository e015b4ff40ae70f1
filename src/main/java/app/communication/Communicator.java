package app.communication;

/** The browser fragment's communicator (app.browser.base.Communicator) under the name its users here import. */
public interface Communicator extends app.browser.base.Communicator {
}
