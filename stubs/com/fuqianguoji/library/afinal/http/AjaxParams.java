// Stand-in for the unpublished com.fuqianguoji library: the files of a multipart POST.
package com.fuqianguoji.library.afinal.http;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

public class AjaxParams {

    private final Map<String, File> files = new LinkedHashMap<>();

    public void put(String key, File file) throws FileNotFoundException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        files.put(key, file);
    }

    /** For FinalHttp, which sends them. */
    public Map<String, File> getFileParams() {
        return files;
    }
}
