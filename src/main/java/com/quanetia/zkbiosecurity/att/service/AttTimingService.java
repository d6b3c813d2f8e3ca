/*
 * Defines calculation timings: saving, lookups, enabling and disabling by id, queries by
 * calculation frequency and interval, and starting a repeating calculation for a timing id and
 * frequency.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttTimingItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface AttTimingService extends BaseService {
	AttTimingItem saveItem(AttTimingItem attTiming );

	List<AttTimingItem> getByCondition(AttTimingItem item);

	AttTimingItem getItemById(String id);
	
	void enable(String id);

	void disable(String id);

    void handlerTransfer(List<AttTimingItem> itemList);

	/**
	 * Returns one item for a frequency and interval pair, whereas getItemByCalcFrequency returns
	 * every match as a list.
	 */
	AttTimingItem getItemByCalcFrequencyAndCalcInterval(String calcFrequency, String calcInterval);

    List<AttTimingItem> getItemByCalcFrequency(String calcFrequency);

	/**
	 * Excludes timings whose ids appear in itemList from the matches for calcFrequency.
	 */
	List<AttTimingItem> getItemByCalcFrequencyAndIdNotIn(String calcFrequency, List<String> itemList);

    void startCirculationCalculate(String timingId, String frequency);
}
