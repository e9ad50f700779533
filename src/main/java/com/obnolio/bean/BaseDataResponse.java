package com.obnolio.bean;

public class BaseDataResponse {
    public String status;
    public String data;
    public String message;

    /**
     * Only the exact text "0" counts as success; a reply without status does not.
     */
    public boolean isSuccess(){
        return "0".equals(status);
    }
}
