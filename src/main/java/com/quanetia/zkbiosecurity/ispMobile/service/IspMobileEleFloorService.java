/*
 * Declares a lookup of floor items in one building, filtered by the authorization tied to a
 * session id.
 */
package com.quanetia.zkbiosecurity.ispMobile.service;

import com.quanetia.zkbiosecurity.ispMobile.vo.IspMobileEleFloorItem;

import java.util.List;

public interface IspMobileEleFloorService {
    List<IspMobileEleFloorItem> getListByAuthFilter(String buildingId,String sessionId);
}
