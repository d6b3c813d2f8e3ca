/*
 * Hooks for saving and removing visitor vehicle authorizations; each default is a no-op that
 * reports success, so implementers override only what they handle.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.Park4VisitorAuthItem;

public interface Park4OtherVisitorAuthService {

    default ZKResultMsg saveItem(Park4VisitorAuthItem item){
        return ZKResultMsg.successMsg();
    }

    default boolean deleteByIds(String ids){
        return true;
    }

    default boolean deleteByCarNumber(String carNumber){
        return true;
    }
}
