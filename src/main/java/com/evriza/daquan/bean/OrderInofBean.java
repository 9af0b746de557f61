package com.evriza.daquan.bean;

/**
 * An order the server made for a VIP purchase; orderInfo holds what the pay SDK is handed.
 */
public class OrderInofBean {
    private String orderNo;
    /**
     * Null when the answer has no orderInfo. Check it before calling getOrderString().
     */
    private OrderInfoBean orderInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public static class OrderInfoBean {
        private String orderString;

        public String getOrderString() {
            return orderString;
        }
    }
}
