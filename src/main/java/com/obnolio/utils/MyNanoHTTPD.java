package com.obnolio.utils;

import android.content.Context;

import com.obnolio.net.Constant;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

/**
 * Small file server on port 2323 that lets a device download a firmware package stored on the
 * phone: the path of the request is the absolute path of the file, as the device commands give
 * it ("http://&lt;phone ip&gt;:2323" + Constant.DIR_PATH_LD_DTU_FILE + name). It starts when made
 * and runs until stop().
 */
public class MyNanoHTTPD extends NanoHTTPD {

    public static final int PORT = 2323;

    public MyNanoHTTPD(Context context) throws IOException {
        super(PORT);
        start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        LogUtils.d("MyNanoHTTPD", "file server on port " + PORT);
    }

    @Override
    public Response serve(IHTTPSession session) {
        File file = new File(session.getUri());
        if (!file.isFile() || !isInFirmwareDir(file)) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "Not Found");
        }
        try {
            return newFixedLengthResponse(Response.Status.OK, "application/octet-stream",
                    new FileInputStream(file), file.length());
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, NanoHTTPD.MIME_PLAINTEXT, e.getMessage());
        }
    }

    private static boolean isInFirmwareDir(File file) {
        try {
            // The Ld folder holds every package served: dtu/, mi/, es_dtu/ and es_inv/.
            String dir = new File(Constant.DIR_PATH_LD_DTU_FILE).getParentFile().getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dir);
        } catch (IOException e) {
            return false;
        }
    }
}
