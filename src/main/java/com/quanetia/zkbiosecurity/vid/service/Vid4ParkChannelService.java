/*
 * Single boolean check on whether channels in the given id list are used.
 */
package com.quanetia.zkbiosecurity.vid.service;

import java.util.List;

/**
 * 视频从停车取Channel值
 *
 */
public interface Vid4ParkChannelService {

	public boolean isUsedVidChannelInPark(List<String> idList);
}
