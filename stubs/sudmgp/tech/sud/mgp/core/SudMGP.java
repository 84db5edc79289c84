/* Stand-in for the SudMGP game SDK (not served; the real one runs the game engine): initSDK accepts an
 * app id and key, loadMG loads a plain game view and reports to the app what a game reports when it
 * opens: it asks for its config and view size, starts, takes the player in, names the first player of
 * the room's game its captain and reports the game state 0 (waiting for players, so robots may be
 * added). It plays no game. */
package tech.sud.mgp.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SudMGP {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final SudCfg CFG = new SudCfg();
    /** room id -> the players of the game loaded there, the first one is its captain */
    private static final Map<String, List<String>> GAMES = new HashMap<>();
    private static boolean initialized;

    public static void initSDK(Activity activity, String appId, String appKey, boolean isTestEnv,
                               ISudListenerInitSDK listener) {
        MAIN.post(() -> {
            if (activity == null || appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
                listener.onFailure(-1, "activity, appId and appKey are needed");
            } else {
                initialized = true;
                listener.onSuccess();
            }
        });
    }

    public static void uninitSDK(ISudListenerUninitSDK listener) {
        initialized = false;
        if (listener != null) MAIN.post(listener::onSuccess);
    }

    public static SudCfg getCfg() {
        return CFG;
    }

    public static ISudFSTAPP loadMG(SudLoadMGParamModel param, ISudFSMMG fsmMG) {
        if (!initialized || param == null || fsmMG == null || param.activity == null || param.mgId <= 0
                || isEmpty(param.userId) || isEmpty(param.roomId) || isEmpty(param.code)) {
            return null;
        }
        Game game = new Game(param, fsmMG);
        game.open();
        return game;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static class Game implements ISudFSTAPP, ISudFSMStateHandle {
        private final SudLoadMGParamModel param;
        private final ISudFSMMG fsmMG;
        private final FrameLayout view;
        private boolean destroyed;

        Game(SudLoadMGParamModel param, ISudFSMMG fsmMG) {
            this.param = param;
            this.fsmMG = fsmMG;
            view = new FrameLayout(param.activity);
            view.setBackgroundColor(Color.rgb(40, 30, 80));
            TextView label = new TextView(param.activity);
            label.setTextColor(Color.WHITE);
            label.setGravity(Gravity.CENTER);
            label.setText("game " + param.mgId);
            view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }

        void open() {
            String captain;
            synchronized (GAMES) {
                List<String> players = GAMES.get(param.roomId);
                if (players == null) {
                    players = new ArrayList<>();
                    GAMES.put(param.roomId, players);
                }
                if (!players.contains(param.userId)) players.add(param.userId);
                captain = players.get(0);
            }
            MAIN.post(() -> {
                if (destroyed) return;
                fsmMG.onGetGameCfg(this, "{}");
                fsmMG.onGetGameViewInfo(this, "{}");
                fsmMG.onGameStarted();
                fsmMG.onPlayerStateChange(this, param.userId, "mg_common_player_in", "{\"isIn\":true}");
                fsmMG.onPlayerStateChange(this, captain, "mg_common_player_captain", "{\"isCaptain\":true}");
                fsmMG.onGameStateChange(this, "mg_common_game_state", "{\"gameState\":0}");
            });
        }

        @Override
        public View getGameView() {
            return view;
        }

        @Override
        public void destroyMG() {
            if (destroyed) return;
            destroyed = true;
            synchronized (GAMES) {
                List<String> players = GAMES.get(param.roomId);
                if (players != null) {
                    players.remove(param.userId);
                    if (players.isEmpty()) GAMES.remove(param.roomId);
                }
            }
            MAIN.post(fsmMG::onGameDestroyed);
        }

        /** The app's answers are taken as they come; this game needs nothing from them. */
        @Override
        public void success(String dataJson) {
        }
    }
}
