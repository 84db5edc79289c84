/* Stand-in for the SudMGP game SDK (tech.sud.mgp:SudMGP, not served): the result of initSDK. */
package tech.sud.mgp.core;

public interface ISudListenerInitSDK {
    void onSuccess();

    void onFailure(int code, String message);
}
