/* Stand-in for the SudMGP game SDK: a loaded game as the app holds it. */
package tech.sud.mgp.core;

import android.view.View;

public interface ISudFSTAPP {
    View getGameView();

    void destroyMG();
}
