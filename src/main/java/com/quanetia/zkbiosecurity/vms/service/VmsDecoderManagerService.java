/*
 * Declares decoder plan operations keyed by decoder id: set, list names, delete and fetch detail.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderSchemeItem;

public interface VmsDecoderManagerService {
	/**
	 * Channel ids and split mode both arrive as Strings.
	 */
	public ZKResultMsg setDecoderPlan(String decoderId, String planName, String channelIds, String splitMode);
	
	public JSONArray getDecoderPlanName(String decoderId);
	
	public ZKResultMsg delDecoderPlan(String decoderId, String planId);
	
	public VmsDecoderSchemeItem getDecoderPlanDetail(String decoderId, String planId);
}
