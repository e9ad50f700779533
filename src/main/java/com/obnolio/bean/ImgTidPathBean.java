package com.obnolio.bean;

import java.io.Serializable;

/**
 * Upload result of a photo: the task id of the recognition and the stored path.
 */
public class ImgTidPathBean implements Serializable {
    private String tid;
    private String path;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
