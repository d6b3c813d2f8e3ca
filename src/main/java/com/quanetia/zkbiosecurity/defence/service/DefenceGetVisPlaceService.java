/*
 * Declares one lookup: enter places for the given determineOneObjStr value.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.defence.vo.DefenceGetVisPlaceItem;

import java.util.List;

public interface DefenceGetVisPlaceService {
  List<DefenceGetVisPlaceItem> getEnterPlaceByAreaId(String determineOneObjStr);
}
