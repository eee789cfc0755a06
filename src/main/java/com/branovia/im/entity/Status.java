/*
 * Connection lifecycle states, from disconnected through authorization and working to failure,
 * retry and close.
 */
package com.branovia.im.entity;

public enum  Status {
    DisConnect, Pending, Connect, Authorization, Working,
    Failure, NoHeartBeat, Retry, Close
}
