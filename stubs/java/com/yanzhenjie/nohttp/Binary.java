// Stand-in for NoHttp's Binary: a file part of a multipart/form-data upload.
package com.yanzhenjie.nohttp;

import java.io.IOException;
import java.io.OutputStream;

public interface Binary {
    String getFileName();

    String getMimeType();

    /** Writes the content to the stream, reporting upload progress to its listener if one is set. */
    void writeTo(OutputStream out) throws IOException;
}
