/*
 * Declares one paged query of AttSelectDeviceItem rows narrowed by an authorization filter string.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttSelectDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

public interface AttSelectDeviceService {
    public Pager getItemByAuthFilter(String authFilter, AttSelectDeviceItem item, int offset, int pageSize);

}
