/*
 * Declares one edit of a person item, reporting the outcome as a Boolean.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.Ele4PersPersonItem;

/**
 * 梯控人员数据对外Service
 */
public interface EleVisPersonService {

	public Boolean editElePerson(Ele4PersPersonItem pushItem);
}
