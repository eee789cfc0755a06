/* Stand-in for the Aliyun player SDK (vendor repository, served by no public registry): error codes of the player and downloader. */
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN
}
