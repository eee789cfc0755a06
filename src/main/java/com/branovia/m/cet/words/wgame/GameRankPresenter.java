/*
 * Loads a ranking string from a given address, parses it with GameRankAnalysis and hands the
 * result to a registered callback. Construction schedules the request 200 ms later on a Handler
 * for the constructing thread's looper. That delay gives the caller time to call
 * setGameRankCallBack, since onSuccess calls the callback without a null check.
 */
package com.branovia.m.cet.words.wgame;

import android.os.Handler;

import com.branovia.m.cet.global.utils.QNet;

public class GameRankPresenter {
    private static GameRankPresenter mInstance;

    private GameRankPresenter(final String url) {


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GameRankPresenter.this.getData(url);
            }
        }, 200);

    }

    /**
     * Returns mInstance when it is set; otherwise returns a new presenter whose fetch is already
     * scheduled.
     */
    public static GameRankPresenter create(String url) {
        if (mInstance == null) {
            return new GameRankPresenter(url);
        }
        return mInstance;
    }

    private void getData(String url) {
        QNet.stringR(1, url, new QNet.SuccessListener<String>() {

            @Override
            public void onSuccess(String response) {

                // A fresh GameRankInfo is built for each response and filled by the parser. After
                // a parse error it holds whatever was read before the error.
                GameRankInfo gameRankInfo = new GameRankInfo();
                GameRankAnalysis.getGameRankInfo(response, gameRankInfo);

                gameRankCallBack.GameRankGetInfo(gameRankInfo);

            }
        });
    }

    private GameRankCallBack gameRankCallBack;

    public void setGameRankCallBack(GameRankCallBack gameRankCallBack) {
        this.gameRankCallBack = gameRankCallBack;
    }

    public interface GameRankCallBack {
        void GameRankGetInfo(GameRankInfo gameRankInfo);
    }
}
