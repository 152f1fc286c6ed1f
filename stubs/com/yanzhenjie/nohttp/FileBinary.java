// Stand-in for NoHttp's FileBinary: a file sent as a multipart part.
package com.yanzhenjie.nohttp;

import java.io.File;

public class FileBinary {

    private final File file;

    public FileBinary(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return file.getName();
    }
}
