package com.obnolio.bean;

/**
 * 预警
 */
public class WarnDataBean {
    /**
     * 警告
     */
    public boolean warn;
    /**
     * 连接
     */
    public boolean connect;
}
