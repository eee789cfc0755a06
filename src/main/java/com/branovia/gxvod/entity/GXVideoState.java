package com.branovia.gxvod.entity;

/**
 * Visibility states of the video view; member notes give transitions.
 */
public enum GXVideoState {
    Disable, //非法状态，即隐藏视频，而且不可还原出现
    Hide,    //不可见状态，可以回复到小视频
    Small,   //小视频状态，可以放大出现
    Big      //全屏状态，可以回复到小视频
}
