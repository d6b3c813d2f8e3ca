/*
 * Device queries plus one setter that takes its string parameters as a map.
 */
package com.quanetia.zkbiosecurity.acc.service;

import java.util.Map;

public interface AccDevice4PersService {

	boolean hasPullDev();

	Integer getDeviceSupportMaxCardBit();

	public boolean checkDevSupportMultiCard();

	void setDesfireCardParam(Map<String,String> param);

}
