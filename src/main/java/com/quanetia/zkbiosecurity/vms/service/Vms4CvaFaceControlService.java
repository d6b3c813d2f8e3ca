/*
 * Declares one abstract method that sends a Vms4CvaFaceControlItem and returns nothing.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.vms.vo.Vms4CvaFaceControlItem;

public interface Vms4CvaFaceControlService {
    void sendDataToCva(Vms4CvaFaceControlItem item);
}
