package com.obnolio.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One RSD label photo and what the cloud read from it: path is the local file, pathNet the
 * uploaded one; errList holds the codes the user marked wrong, errXyList their "x,y" places and
 * xYMap the codes by x and then y.
 */
public class ImgQrResultBean implements Serializable {
    public String id;
    public String path;
    public String pathNet;
    public ImgQrResultNetBean imgQrResultNet;
    public boolean isGetResulting;
    public boolean isSuccAllQr;
    public int rsdNum;
    public int rsdStringNum;
    public List<ImgQrResultNetBean.CodesBean> errList = new ArrayList<>();
    public List<String> errXyList = new ArrayList<>();
    public Map<Integer, Map<Integer, ImgQrResultNetBean.CodesBean>> xYMap = new HashMap<>();

    public ImgQrResultBean(String path) {
        this.path = path;
    }
}
