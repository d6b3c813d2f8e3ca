/*
 * Interface of person operations: edit takes an item object, delete takes a person ID and returns
 * nothing, leave returns a Boolean.
 */
package com.quanetia.zkbiosecurity.ai.service;

import com.quanetia.zkbiosecurity.ai.vo.Ai4PersPersonItem;

import java.util.Map;

public interface Ai4PersPersonService {
	public Boolean editAiPerson(Ai4PersPersonItem aiPersPersonItem);
	
	public void delAiPerson(String personId);
	
	public Boolean leaveAiPerson(String personId);
	
	public Map<String, String> getAiPersonExtParam(String staffTypeAndEmployId);
}
