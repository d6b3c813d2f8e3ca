package com.quanetia.zkbiosecurity.psg.service;

import java.util.Map;

/**
 * Dictionary values are keyed by a define type string; reasons are keyed by an int.
 */
public interface PsgBaseDictionaryService {
	/**
	 * Get a list of dictionary type
	 * @param definetype
	 * @return
	 */
	Map<String, String> getBaseDictionaryMap(String definetype);
	/**
	 * Get the reason text for the given number
	 * @param reasonNo
	 * @return
	 */
	String getCommReason(int reasonNo);
}
