/*
 * Declares attendance lookups: devices and points for one area id, plus getAllUserByAliasInAuth,
 * which here takes a single alias string.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.defence.vo.DefenceGetAttDeviceItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetAttPointItem;

import java.util.List;
import java.util.Set;

public interface DefenceGetAttDeviceService {

  public List<DefenceGetAttDeviceItem> getAttDeviceByAreaId(String id);

  public List<DefenceGetAttPointItem> getAttPointByAreaId(String id);

  public Set<String> getAllUserByAliasInAuth(String alias);
}
