/*
 * Matches the other device services: devices for determineOneObjStr, and users gathered for a
 * whole set of aliases.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.defence.vo.DefenceGetInsDeviceItem;

import java.util.List;
import java.util.Set;

public interface DefenceGetInsDeviceService {
  List<DefenceGetInsDeviceItem> getInsDeviceByAreaId(String determineOneObjStr);
  Set<String> getAllUserByAliasInAuth(Set<String> set);
}
