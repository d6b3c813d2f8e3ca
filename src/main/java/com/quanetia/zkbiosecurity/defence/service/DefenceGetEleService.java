/*
 * Declares two lookups: devices matching determineOneObjStr, and users for a set of aliases via
 * getAllUserByAliasInAuth.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.defence.vo.DefenceGetEleDeviceItem;

import java.util.List;
import java.util.Set;

public interface DefenceGetEleService {
  List<DefenceGetEleDeviceItem> getEleDeviceByAreaId(String determineOneObjStr);
  Set<String> getAllUserByAliasInAuth(Set<String> set);

}
