/* Stand-in for the Aliyun player SDK (vendor repository, served by no public registry): kinds of info events. */
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}
