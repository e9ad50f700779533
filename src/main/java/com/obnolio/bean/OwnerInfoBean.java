/*
 * Serializable record of an owner's name, user name, email, phone, creation text and uid.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class OwnerInfoBean implements Serializable{
    public String name;
    public String user_name;
    public String email;
    public String phone;
    public String create_at;
    public int uid;
}
