/*
 * Declares one lookup of visitor person info for a target entity.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.Ele4VisPersonInfoItem;

import java.util.List;

public interface EleGetVisVisitorLevelService {

    List<Ele4VisPersonInfoItem> getVisiotrInfosByLevelId(String targetEntity);
}
