/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): a result status. The stand-in's statuses never offer a resolution page. */
package com.huawei.hms.support.api.client;

import android.app.Activity;
import android.content.IntentSender;

public class Status {
    private final int statusCode;
    private final String message;

    public Status(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return message;
    }

    public boolean hasResolution() {
        return false;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("no resolution: " + message);
    }
}
