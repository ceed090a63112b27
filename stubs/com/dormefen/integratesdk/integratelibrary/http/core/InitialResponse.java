/* Stand-in for the host library that loads this plug-in (not served anywhere). */
package com.dormefen.integratesdk.integratelibrary.http.core;

public class InitialResponse {
    private final Data d;

    public InitialResponse(Data d) {
        this.d = d;
    }

    public Data getD() {
        return d;
    }

    public static class Data {
        private final String ticket;
        private final String guid;

        public Data(String ticket, String guid) {
            this.ticket = ticket;
            this.guid = guid;
        }

        public String getTicket() {
            return ticket;
        }

        public String getGuid() {
            return guid;
        }
    }
}
