package com.obnolio.bean;

import java.io.Serializable;

/**
 * Answer of a yes/no query: status "0" is success and data the answer.
 */
public class SystemPromptModel implements Serializable {
    public String status;
    public boolean data;

    public boolean isSuccess() {
        return "0".equals(status);
    }
}
