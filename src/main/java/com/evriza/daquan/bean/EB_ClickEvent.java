package com.evriza.daquan.bean;

/**
 * EventBus event of the privacy dialog: agree is true when the user agreed.
 */
public class EB_ClickEvent {
    /**
     * Final, so every subscriber sees the same answer.
     */
    public final boolean agree;

    public EB_ClickEvent(boolean agree) {
        this.agree = agree;
    }
}
