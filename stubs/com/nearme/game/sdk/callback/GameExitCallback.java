// Stand-in for the store's game-centre SDK: the player chose to leave.
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
    void exitGame();
}
