/*
 * Interface whose two operations take IDs and codes: one returns a Boolean, the other maps a
 * reader-ID list to strings.
 */
package com.quanetia.zkbiosecurity.ai.service;

import java.util.List;
import java.util.Map;

public interface Ai4AccReaderService {

	public Boolean setAiDeviceToAccReader(String operUserId, String operUserDeptCode, String aiDeviceId);

	public Map<String, String> getAccReaderNameByBindReaderIds(List<String> bindReaderIds);
}
