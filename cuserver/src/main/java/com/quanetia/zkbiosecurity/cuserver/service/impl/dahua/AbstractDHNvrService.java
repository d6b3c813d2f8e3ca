package com.quanetia.zkbiosecurity.cuserver.service.impl.dahua;

import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;

import org.apache.commons.lang3.StringUtils;

/**
 * Shared base for the Dahua NVR services that parse device replies; holds the reply checks they
 * have in common.
 */
public abstract class AbstractDHNvrService {

    /**
     * check the return json is blank or not
     * @param rsp return json
     */
    protected void checkJsonRespond(String rsp) {
        // check the return json is blank or not
        if (StringUtils.isBlank(rsp)) {
            // Blank covers null, empty and whitespace-only replies, so parsing never starts on a
            // missing device answer.
            throw new InvokeException("500", "cu_device_not_return");
        }
    }

}
