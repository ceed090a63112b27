/* Stand-in for the host library that loads this plug-in (not served anywhere). */
package com.dormefen.integratesdk.integratelibrary.http.core;

public class LoginResponse {
    private final Data d;

    public LoginResponse(Data d) {
        this.d = d;
    }

    public Data getD() {
        return d;
    }

    public static class Data {
        private final String x_userid;
        private final String x_token;
        private final String pay_ticket;

        public Data(String x_userid, String x_token, String pay_ticket) {
            this.x_userid = x_userid;
            this.x_token = x_token;
            this.pay_ticket = pay_ticket;
        }

        public String getX_userid() {
            return x_userid;
        }

        public String getX_token() {
            return x_token;
        }

        public String getPay_ticket() {
            return pay_ticket;
        }
    }
}
