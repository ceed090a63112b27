/* Stand-in for the host library that loads this plug-in (not served anywhere). */
package com.dormefen.integratesdk.integratelibrary;

/** A purchase, as the game hands it in, and the fields the plug-in fills for the back end. */
public class XYPayParams {
    private final String productName;
    private final double total;
    private final String extension1;
    private final String extension2;
    private String token;
    private String xianyuUserId;
    private String payTicket;
    private String chnnelUserId;
    private String orderId;

    public XYPayParams(String productName, double total, String extension1, String extension2) {
        this.productName = productName;
        this.total = total;
        this.extension1 = extension1;
        this.extension2 = extension2;
    }

    public String getProductName() {
        return productName;
    }

    public double getTotal() {
        return total;
    }

    public String getExtension1() {
        return extension1;
    }

    public String getExtension2() {
        return extension2;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getXianyuUserId() {
        return xianyuUserId;
    }

    public void setXianyuUserId(String xianyuUserId) {
        this.xianyuUserId = xianyuUserId;
    }

    public void setPayTicket(String payTicket) {
        this.payTicket = payTicket;
    }

    public void setChnnelUserId(String chnnelUserId) {
        this.chnnelUserId = chnnelUserId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
