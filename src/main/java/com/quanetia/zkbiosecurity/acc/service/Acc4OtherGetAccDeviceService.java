/*
 * Other modules fetch access devices by an id string or by a permission-filtered page. Both
 * defaults return null, so callers must check the result before use.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDevice4OtherItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.List;

public interface Acc4OtherGetAccDeviceService {
    /**
     * 根据设备id获取设备项
     */
    default List<AccDevice4OtherItem> getAccDevicesByDeviceIds(String devIds) {
        return null;
    }

    /**
     * 根据权限过滤、分页获取设备项
     */
    default Pager getItemByAuthFilter(String sessionId, AccDevice4OtherItem condition, int pageNo, int size) {
        return null;
    }

}
