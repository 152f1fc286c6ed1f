// Stand-in for NoHttp's DownloadRequest: a GET whose answer is saved as fileDir/fileName.
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.RequestMethod;

public class DownloadRequest {

    final String url;
    final RequestMethod method;
    private final String fileDir;
    private final String fileName;
    /**
     * This stub's queue never reads it, so no download resumes the way NoHttp's ranged downloads
     * do.
     */
    final boolean range;
    final boolean deleteOld;

    public DownloadRequest(String url, RequestMethod method, String fileDir, String fileName,
                           boolean range, boolean deleteOld) {
        this.url = url;
        this.method = method;
        this.fileDir = fileDir;
        this.fileName = fileName;
        this.range = range;
        this.deleteOld = deleteOld;
    }

    public String getFileDir() {
        return fileDir;
    }

    public String getFileName() {
        return fileName;
    }
}
