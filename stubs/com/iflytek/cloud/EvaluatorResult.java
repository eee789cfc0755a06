/* Stand-in for the iFlytek MSC SDK (vendor download, served by no registry): an evaluation result (XML). */
package com.iflytek.cloud;

public class EvaluatorResult {
    private final String resultString;

    public EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
