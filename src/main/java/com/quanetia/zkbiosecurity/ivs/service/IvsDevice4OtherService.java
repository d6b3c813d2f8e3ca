/*
 * Both device hooks are empty defaults, so they have no effect unless an implementation overrides
 * them.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import java.util.Collection;
import java.util.List;

public interface IvsDevice4OtherService {
    //删除设备后同步清除关联事件
    public default void deleteDevice(Collection<String> ids){}

    public default void checkIvsDeviceIsUsed( List<String> ids ){
    }


}
