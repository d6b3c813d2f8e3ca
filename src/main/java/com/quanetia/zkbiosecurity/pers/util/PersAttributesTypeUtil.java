/*
 * Holds shared constants: the two workplace scope strings, plus short flags where 0 marks a person
 * enabled and 1 marks one disabled.
 */
package com.quanetia.zkbiosecurity.pers.util;

public class PersAttributesTypeUtil {

    public final static String PERSON_WORKPLACE_GLOBAL = "global";
    public final static String PERSON_WORKPLACE_LOCAL = "local";

    public final static Short PERSON_ENABLE = 0;
    public final static Short PERSON_DISABLE = 1;

}
