/*
 * A reply made of three strings: status, code and message.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class DtuIsOnlineModel implements Serializable {
    public String status;
    public String code;
    public String msg;
}
