/*
 * Single lookup returning car items for a filter string.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.vid.vo.VidGetEventCarItem;

import java.util.List;

public interface VidGetEventCarService {
	public List<VidGetEventCarItem> getEventCar(String filter);
}
