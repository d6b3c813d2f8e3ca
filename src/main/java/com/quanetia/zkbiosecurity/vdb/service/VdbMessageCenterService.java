/*
 * Declares one operation that passes a calling-info String toward an app and returns nothing.
 */
package com.quanetia.zkbiosecurity.vdb.service;

public interface VdbMessageCenterService {
    void sendCallingMessageToApp(String callingInfo);
}
