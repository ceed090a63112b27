/* Stand-in for the Baidu game SDK (a sign-in and billing service that is not rebuilt here). */
package com.baidu.gamesdk;

public interface OnGameExitListener {
    void onGameExit();
}
