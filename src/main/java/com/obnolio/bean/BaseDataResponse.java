package com.obnolio.bean;

public class BaseDataResponse {
    public String status;
    public String data;
    public String message;

    /**
     * Requires status to be set; only the exact text "0" counts as success.
     */
    public boolean isSuccess(){
        return status.equals("0");
    }
}
