package com.evriza.daquan.bean;

/**
 * A VIP package on sale. Type 0 is the trial, 1, 3 and 4 the packages the price list shows.
 */
public class VipPackageInfo {
    /**
     * Only 0, 1, 3 and 4 are named in the class comment.
     */
    private int type;
    private String memDesc;
    private double todayPrice;
    private double originalPrice;

    public int getType() {
        return type;
    }

    public String getMemDesc() {
        return memDesc;
    }

    public double getTodayPrice() {
        return todayPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }
}
