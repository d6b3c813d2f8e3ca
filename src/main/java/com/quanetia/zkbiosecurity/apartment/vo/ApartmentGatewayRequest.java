/*
 * Plain holder for an access token, a sequence value and a parameter string, with no table or grid
 * annotations and with chaining setters.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

public class ApartmentGatewayRequest {

    /**
     * The accessors are named getAccess_token and setAccess_token, matching the field name with
     * its underscore as written.
     */
    private String access_token;
    private String seq;
    private String parameter;

    //getters
    public String getAccess_token() {
        return access_token;
    }

    public String getSeq() {
        return seq;
    }

    public String getParameter() {
        return parameter;
    }

    //setters
    public ApartmentGatewayRequest setAccess_token(String access_token) {
        this.access_token = access_token;
        return this;
    }

    public ApartmentGatewayRequest setSeq(String seq) {
        this.seq = seq;
        return this;
    }

    public ApartmentGatewayRequest setParameter(String parameter) {
        this.parameter = parameter;
        return this;
    }
}
