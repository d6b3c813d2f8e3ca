package com.quanetia.zkbiosecurity.psg.service;

/**
 * Provide other lane binding channel modules to call external interfaces(Data manipulation)
 *
 */
@Deprecated
public interface Psg4VidChannel2EntityService {
	/**
	 * Pass reader untie channel method
	 * @param id the pass reader ID
	 */
	void deleteByEntityIdAndPsgReader(String id);

	/**
	 * Pass auxiliary input untie channel method
	 * @param id pass auxiliary input ID
	 */
	void deleteByEntityIdAndPsgAuxIn(String id);
}
