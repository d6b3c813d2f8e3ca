package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.psg.vo.PsgTransaction4OtherItem;

/**
 *  Provides Other access modules to access record modules to access external interfaces (Data manipulation)
 *
 */
public interface PsgTransaction4OtherService {

	/**
	 * Others pass the recording module to push the record
	 * @param psgTransaction4OtherItem the record to push
	 */
	default void pushTransaction(PsgTransaction4OtherItem psgTransaction4OtherItem) {
	}
}
