/*
 * Single lookup returning person items for a filter string.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.vid.vo.VidGetEventPersonItem;

import java.util.List;

public interface VidGetEventPersonService {
	
	public List<VidGetEventPersonItem> getEventPerson(String filter);
}
