/* Stand-in for the SudMGP game SDK: how the app answers a request or state the game sent. */
package tech.sud.mgp.core;

public interface ISudFSMStateHandle {
    void success(String dataJson);
}
