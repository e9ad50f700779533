/*
 * Holds a path and its codes as a list of inner CodesBean lists; every class here is Serializable
 * with public fields.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class ImgQrResultNetBean implements Serializable {
    public String path;
    public List<List<CodesBean>> codes;

    public static class CodesBean implements Serializable {
        public String sn;
        public int x;
        public int y;
        public int str_num;
        public int place;
    }
}
