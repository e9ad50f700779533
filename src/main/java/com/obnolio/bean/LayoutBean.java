/*
 * Serializable cell of a layout grid: grid indexes x and y, lengths minX and minY, DTU and
 * micro-inverter ids and sns, port, AID, an id read from an image, selection and tip flags, a date
 * range, playback data per key, and power values for a line chart.
 */
package com.obnolio.bean;

import com.obnolio.proto.bean.net.PlaybackDataPB;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * @Describe 解析 布局数据
 */
public class LayoutBean implements Serializable {

    public int x;
    public int y; //表示X,Y轴上第几个
    public int minX;
    public int minY; //表示X,Y轴上具体的长度 ，在表示DTU时用于网络数据通信
    public int dtu_id;
    public int mi_id;
    public int port;
    public int aid;  //AID
    public String dtu_sn;// dtu sn
    public String mi_sn;//mi_sn

    /**
     * 从图片识别到rid的赋值
     */
    public int id;


    //是否选中
    public boolean isSelect;

    //展开与关闭 ，标志变量
    public boolean isShowTip;

    //时间范围
    public List<String> date;

    public Map<String, PlaybackDataPB.PlayPortData> timeDataMap; //播放数据
    public List<Float> power; //功率折线图数据


    public LayoutBean() {
    }

    public LayoutBean(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Sets the grid indexes, the lengths and the tip flag; every other field keeps its default.
     */
    public LayoutBean(int x, int y, int minX, int minY, boolean isShowTip) {
        this.x = x;
        this.y = y;
        this.minX = minX;
        this.minY = minY;
        this.isShowTip = isShowTip;
    }

}
