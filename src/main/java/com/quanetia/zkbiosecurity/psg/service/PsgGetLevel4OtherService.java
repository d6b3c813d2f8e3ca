/*
 * Declares a single paged lookup that yields a Pager, given an auth filter and a PsgGetLevelItem.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.psg.vo.PsgGetLevelItem;

/**
 * 获取权限组权限时的防止重复值 . <br/>
 */

public interface PsgGetLevel4OtherService {
    /**
     * The item supplies id, name and notInId conditions, while startRow and resultRows set the
     * page window.
     */
    Pager loadPagerByAuthFilter(String authFilter, PsgGetLevelItem item, int startRow, int resultRows);
}
