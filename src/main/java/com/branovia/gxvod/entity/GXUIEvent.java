/*
 * Names UI actions the video layer can request, currently only expanding to full screen.
 */
package com.branovia.gxvod.entity;

public enum GXUIEvent {
    //放大视频内容至全屏
    ExpandVideoContent
}
