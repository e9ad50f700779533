/*
 * Three strings, username, password and token, each null until assigned.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {
    public String username;
    public String password;
    public String token;
}
