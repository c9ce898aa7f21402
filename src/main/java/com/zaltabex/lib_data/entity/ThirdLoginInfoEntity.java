package com.zaltabex.lib_data.entity;

/*
 * One third-party login (e.g. WeChat) bound to an account, as listed in the user info.
 */
public class ThirdLoginInfoEntity {

    private String login_type;

    private String open_id;

    public String getLogin_type() {
        return login_type;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }
}
