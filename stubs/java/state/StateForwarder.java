// Stand-in for a library saved-state forwarder: the listener it hands the state to.
package state;

import lifecycle.StateListener;

public class StateForwarder {
    public StateListener delegate;
}
