/*
 * Enumerates the personal-data field kinds that can be masked, each paired with a camel-case name
 * string returned by getName.
 */
package com.quanetia.zkbiosecurity.base.constants;

public enum ZKDesensitizedType {


    PIN("pin"),

    FIRSTNAME("firstName"),

    LASTNAME("lastName"),

    MOBILEPHONE("mobilePhone"),

    DEPTNAME("deptName"),

    CARDNUMBER("cardNumber"),

    GENDER("gender"),

    EMAIL("email"),

    CERTIFICATETYPE("certificateType"),

    CERTIFICATENUMBER("certificateNumber"),
    ;

    private final String name;

    ZKDesensitizedType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
