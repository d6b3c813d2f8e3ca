/*
 * Contract for initialising a Hep4VisAttributeItem and for fetching a map from Integer keys to
 * lists of Integer values.
 */
package com.quanetia.zkbiosecurity.hep.service;

import com.quanetia.zkbiosecurity.hep.vo.Hep4VisAttributeItem;

import java.util.List;
import java.util.Map;

public interface Hep4VisAttributeService {

	Hep4VisAttributeItem initVisAttribute(Hep4VisAttributeItem hep4VisAttributeItem);
	
	public Map<Integer, List<Integer>> getAllAttrMap();
}
