/* Stand-in for the SudMGP game SDK: what loadMG needs to load a game. */
package tech.sud.mgp.core;

import android.app.Activity;

public class SudLoadMGParamModel {
    public Activity activity;
    public String userId;
    public String roomId;
    public String code;
    public long mgId;
    public String language;
}
