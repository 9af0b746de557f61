package com.evriza.daquan.bean;

/**
 * EventBus event of a WeChat payment: code 0 means paid.
 */
public class EB_PayResult {
    /**
     * Only 0 means paid. Treat every other value as not paid.
     */
    public final int code;

    public EB_PayResult(int code) {
        this.code = code;
    }
}
