/*
 * Launches the screen for the current item of a ControlInfo run. It picks the activity from the
 * item's type code and passes the item's URL and the ControlInfo itself as extras, so the opened
 * screen can continue the run.
 */
package com.branovia.m.cet.execctl;

import android.app.Activity;
import android.content.Intent;

import com.branovia.m.cet.listening.ListeningAty;
import com.branovia.m.cet.reading.read.ReadingAty;
import com.branovia.m.cet.writing.WritingAty;

public class NavUtils {
    public static final int START_FROM_NAC_REQUEST_CODE =0x368;
    public static void start(Activity mCtx, ControlInfo controlInfo, boolean willAddPos, Integer timerCount,String title) {
        Intent intent =new Intent();
        // Writing and translating share WritingAty and are told apart by the type extra.
        switch (controlInfo.getCurrItemData().type){
            case ControlInfo.READING:
                intent.setClass(mCtx, ReadingAty.class);
                break;
            case ControlInfo.LISTENING:
                intent.setClass(mCtx, ListeningAty.class);
                break;
            case ControlInfo.WRITING:
                intent.setClass(mCtx, WritingAty.class);
                intent.putExtra(WritingAty.class.getName() + ".type", "writing");
                break;
            case ControlInfo.TRANSLATING:
                intent.setClass(mCtx, WritingAty.class);
                intent.putExtra(WritingAty.class.getName() + ".type", "translate");
                break;
        }
        // The URL is read before currPos advances, so the opened screen gets this item's URL while
        // the ControlInfo already points at the next item, in the caller's object too.
        intent.putExtra("URL", controlInfo.getCurrItemData().url);
        if(willAddPos){
            controlInfo.currPos += 1;
        }
        // A null timerCount leaves the stored timer value as it was.
        if(timerCount !=null){
            controlInfo.startTimer=timerCount;
        }

        intent.putExtra("control", controlInfo);
        mCtx.startActivityForResult(intent, START_FROM_NAC_REQUEST_CODE);
    }
}
