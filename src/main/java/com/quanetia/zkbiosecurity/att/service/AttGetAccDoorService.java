/*
 * Fetches Att4AccDoorSelect entries by one id, by a list of ids, or by devSn together with a Short
 * doorNo.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4AccDoorSelect;

import java.util.List;

public interface AttGetAccDoorService {

    Att4AccDoorSelect getDoorById(String doorId);

    List<Att4AccDoorSelect> getDoorsByIds(List<String> doorIds);

    Att4AccDoorSelect getDoorByDevSnAndDoorNo(String devSn, Short doorNo);
}
