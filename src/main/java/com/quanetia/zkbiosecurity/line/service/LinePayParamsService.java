/*
 * Reads and saves LINE Pay parameters as a map of string keys to string values.
 */
package com.quanetia.zkbiosecurity.line.service;

import java.util.Map;

public interface LinePayParamsService {

	public Map<String, String> getLinePayParams();

	public void saveLinePayParams(Map<String, String> linePayParams);
}
