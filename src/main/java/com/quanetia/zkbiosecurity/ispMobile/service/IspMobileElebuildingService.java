/*
 * Declares a lookup of building items, filtered by the authorization tied to a session id.
 */
package com.quanetia.zkbiosecurity.ispMobile.service;

import com.quanetia.zkbiosecurity.ispMobile.vo.IspMobileEleBuildingItem;

import java.util.List;

public interface IspMobileElebuildingService {
   List<IspMobileEleBuildingItem> getListByAuthFilter(String sessionId);
}
