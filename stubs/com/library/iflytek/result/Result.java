/* Stand-in for the in-house iFlytek wrapper library module (com.library.iflytek, not published): the scores of
 * one evaluated sentence, each on the SDK's 0-5 scale. */
package com.library.iflytek.result;

import java.io.Serializable;

public class Result implements Serializable {
    public float total_score;
    public float fluency_score;
    public float integrity_score;
    public float accuracy_score;
}
