// Stand-in for NoHttp's download request: where to fetch, the folder and file name to write,
// whether to resume a partial file and whether to replace an existing one; can be cancelled.
package com.yanzhenjie.nohttp.download;

public class DownloadRequest {
    final String url;
    final String fileFolder;
    final String fileName;
    final boolean isRange;
    final boolean isDeleteOld;
    private volatile boolean canceled;
    Object cancelSign;

    public DownloadRequest(String url, String fileFolder, String fileName, boolean isRange, boolean isDeleteOld) {
        this.url = url;
        this.fileFolder = fileFolder;
        this.fileName = fileName;
        this.isRange = isRange;
        this.isDeleteOld = isDeleteOld;
    }

    public String url() {
        return url;
    }

    public void setCancelSign(Object sign) {
        cancelSign = sign;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
