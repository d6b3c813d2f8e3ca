/*
 * Both methods have empty default bodies, so an implementation compiles without overriding either
 * one.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttDevice4OtherItem;

/**
 * 考勤设备接口(供其它系统调用)
 */
public interface AttDevice4OtherService {

    default void checkAttDeviceIsUsedByDevIds(String devIds) {
    }

    default void editAttDeviceInfo(AttDevice4OtherItem attDevice4OtherItem) {
    }

}
