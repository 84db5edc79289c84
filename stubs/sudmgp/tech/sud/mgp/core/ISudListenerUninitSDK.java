/* Stand-in for the SudMGP game SDK: the result of uninitSDK. */
package tech.sud.mgp.core;

public interface ISudListenerUninitSDK {
    void onSuccess();
}
