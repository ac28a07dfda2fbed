package com.garvevex.qns.manager.constant;

import com.ezvizuikit.open.EZUIPlayer;

import java.util.ArrayList;
import java.util.List;

public class GlobalConstant {

    /**
     * Players that are playing now; FullScreenActivity adds its player and releases it on leaving.
     */
    private static final List<EZUIPlayer> ezuiPlayers = new ArrayList<>();

    public static void addEZUIPlayer(EZUIPlayer player) {
        ezuiPlayers.add(player);
    }

    /**
     * Releases every added player and forgets them, so a second call does nothing.
     */
    public static void releaseEZUIPlayer() {
        for (EZUIPlayer player : ezuiPlayers) {
            player.releasePlayer();
        }
        ezuiPlayers.clear();
    }
}
