/*
 * Contract that returns the SecuritySubject for the given opId.
 */
package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;

public interface AuthSessionServcie {
    public SecuritySubject getSecuritySubject(String opId);
}
