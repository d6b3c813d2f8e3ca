package com.quanetia.zkbiosecurity.mid.constant;

/**
 * The names of the middle table module.
 */
public class MidConstant {

    /** the module's name, as its release tags give it */
    public static final String MID = "mid";

    /** the system parameter that keeps the version the module was last upgraded to */
    public static final String MID_UPGRADE_VERSION = "MidUpgradeVersion";
}
