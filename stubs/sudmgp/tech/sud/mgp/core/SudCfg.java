/* Stand-in for the SudMGP game SDK: how the game shows while it loads. */
package tech.sud.mgp.core;

public class SudCfg {
    private boolean showLoadingGameBg = true;
    private boolean showCustomLoading;

    public void setShowLoadingGameBg(boolean show) {
        showLoadingGameBg = show;
    }

    public void setShowCustomLoading(boolean show) {
        showCustomLoading = show;
    }
}
