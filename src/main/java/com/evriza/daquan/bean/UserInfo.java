package com.evriza.daquan.bean;

/**
 * The account the server knows this app by: a visitor until a WeChat login.
 */
public class UserInfo {
    private String userId;
    private String nikeName;
    private String iconPath;
    private boolean isVip;
    /**
     * Starts true, so a UserInfo made locally, such as the one getUserInfo() returns, counts as a
     * visitor.
     */
    private boolean isVisitor = true;

    public String getUserId() {
        return userId;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public boolean isVip() {
        return isVip;
    }

    public boolean isVisitor() {
        return isVisitor;
    }
}
