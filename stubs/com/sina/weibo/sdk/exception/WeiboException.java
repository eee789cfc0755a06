/* Stand-in for the old Weibo SDK (3.x/4.x, no longer served; 11.11.1 has no such class): an error. */
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}
