package com.evriza.daquan.bean;

/**
 * EventBus event carrying the auth code of a WeChat sign-in.
 */
public class EB_WxLoginCode {
    /**
     * Final, so every subscriber gets the same code.
     */
    public final String code;

    public EB_WxLoginCode(String code) {
        this.code = code;
    }
}
