/*
 * Declares one yes/no query that takes a device string sn and a function name.
 */
package com.quanetia.zkbiosecurity.ivideo.service;

public interface IVideoGetAccDeviceOptionService {
    boolean isSupportFun(String sn,String funName);
}
