/*
 * Declares person library writes: delete, batch add from a list, batch push from a string, save
 * with an int type, and fetch the default library id.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface DefenceSetPersPersonService {
  public ZKResultMsg delPersonToLibrary(String personIds);

  public ZKResultMsg batchAddPeople(List<String> personIds, String groupId);

  public String getPersonDefaultLibraryId();

  ZKResultMsg batchPushPeople(String personIds, String groupId);

  ZKResultMsg savePersonByIdAndGroupId(String checked, String groupId, int type);
}
