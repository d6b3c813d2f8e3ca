/*
 * Declares a person lookup by id whose default returns null.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.ElePerson4OtherItem;

public interface EleGetPerson4OtherService {
	
	default ElePerson4OtherItem getElePersonByPersonId(String personId) {
		return null;
	};

}
