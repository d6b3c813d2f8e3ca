/*
 * Supplies access device serial numbers; the default returns null, not an empty list.
 */
package com.quanetia.zkbiosecurity.acc.service;

import java.util.List;

/**
 * 获取门禁设备的sn
 */
public interface Acc4HepDeviceService {

    default List<String> hepGetAccDevSnList() {
        return null;
    }
}
