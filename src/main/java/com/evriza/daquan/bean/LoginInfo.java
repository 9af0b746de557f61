package com.evriza.daquan.bean;

/**
 * A login's answer: the token that goes with later requests, and the account's id.
 */
public class LoginInfo {
    /**
     * There are no setters, so a field the instance was built without stays null.
     */
    private String authorization;
    private String userId;

    public String getAuthorization() {
        return authorization;
    }

    public String getUserId() {
        return userId;
    }
}
