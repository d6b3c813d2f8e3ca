/*
 * Declares one lookup that takes a reader item as its condition and returns a list of that same
 * item type.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.EleExtSelectAccReaderEleToOtherItem;

import java.util.List;

public interface EleExtGetAccReaderService {

	public List<EleExtSelectAccReaderEleToOtherItem> getAccReaderList(EleExtSelectAccReaderEleToOtherItem rqAccReaderEleToOtherItem);

}
