/*
 * Licence lifecycle callbacks; each defaults to an empty body, so implementers override only what
 * they need.
 */
package com.quanetia.zkbiosecurity.license.vo;

public interface LicenseCheckInnerInvoke {

    default void cancelOtherOperate(){};

    default void cancelLicence(){};

    default void activateSuccess(){};

    default void expired(){};
}
