/*
 * Describes how to reach one VCM: session, IP, port, type and a list of extra key/value headers,
 * each set through chained setters. The port is kept as a string. The type is an int that defaults
 * to 0, so an unset type looks the same as type 0.
 */
package com.quanetia.zkbiosecurity.ivs.vo.base;

import java.io.Serializable;
import java.util.List;

public class VcmReqBaseInfo implements Serializable {
    private String vcmSession;
    private String vcmIp;
    private String vcmPort;
    private int vcmType;
    /**
     * A List rather than a map, so duplicate keys and their order are kept as given.
     */
    private List<Header> headers;

    public String getVcmSession() {
        return vcmSession;
    }

    public String getVcmIp() {
        return vcmIp;
    }

    public String getVcmPort() {
        return vcmPort;
    }

    public int getVcmType() {
        return vcmType;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    public VcmReqBaseInfo setVcmSession(String vcmSession) {
        this.vcmSession = vcmSession;
        return this;
    }

    public VcmReqBaseInfo setVcmIp(String vcmIp) {
        this.vcmIp = vcmIp;
        return this;
    }

    public VcmReqBaseInfo setVcmPort(String vcmPort) {
        this.vcmPort = vcmPort;
        return this;
    }

    public VcmReqBaseInfo setVcmType(int vcmType) {
        this.vcmType = vcmType;
        return this;
    }

    public VcmReqBaseInfo setHeaders(List<Header> headers) {
        this.headers = headers;
        return this;
    }

    /**
     * One key/value pair whose fields both start null; the setters return this, for example new
     * Header().setKey(k).setValue(v).
     */
    public static class Header implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public Header setKey(String key) {
            this.key = key;
            return this;
        }

        public Header setValue(String value) {
            this.value = value;
            return this;
        }
    }
}
