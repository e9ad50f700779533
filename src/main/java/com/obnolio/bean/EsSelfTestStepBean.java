/*
 * One self-test step: its name, a status code and a list of error codes.
 */
package com.obnolio.bean;

import java.util.List;

public class EsSelfTestStepBean {


    //    {"status":0,"name":"充电测试","ecode":[10028]}
//    {"status":1,"name":"状态和版本检查","ecode":[10037]}
    public String name;
    public List<Long> ecode;
    public int status;

}
