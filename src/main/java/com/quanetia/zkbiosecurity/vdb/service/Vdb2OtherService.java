package com.quanetia.zkbiosecurity.vdb.service;

import java.util.List;

/**
 * Every method defaults to a no-op, so implementers override only what they need.
 */
public interface Vdb2OtherService {

    /**
     * 校验设备是否被使用
     * @param devSn
     */
    default void checkVdbDeviceIsUsedByDevSns(List<String> devSn) {
    }

    /**
     * 根据id 删除Ivr
     * @param ids
     */
    default void deleteVdbIvrByIds(String ids) {
    }

    /**
     * 根据id删除分机
     * @param ids
     */
    default void deleteVdbExtensionByIds(String ids) {
    }
}
