/*
 * Holds a login URL template that needs a host and a port, and a client type name.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

public class IVS1800Constants {
    public static final String LOGIN_URL = "https://%s:%s/loginInfo/login/v1.0";
    public static final String CLIENT_TYPE_S100 = "S100";
}
