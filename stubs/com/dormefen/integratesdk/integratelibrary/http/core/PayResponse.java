/* Stand-in for the host library that loads this plug-in (not served anywhere). */
package com.dormefen.integratesdk.integratelibrary.http.core;

public class PayResponse {
    private final Data d;

    public PayResponse(Data d) {
        this.d = d;
    }

    public Data getD() {
        return d;
    }

    public static class Data {
        private final String userid;
        private final String orderid;

        public Data(String userid, String orderid) {
            this.userid = userid;
            this.orderid = orderid;
        }

        public String getUserid() {
            return userid;
        }

        public String getOrderid() {
            return orderid;
        }
    }
}
