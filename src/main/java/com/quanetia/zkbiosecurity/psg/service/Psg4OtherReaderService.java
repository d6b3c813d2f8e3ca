package com.quanetia.zkbiosecurity.psg.service;

import java.util.List;

/**
 * Provide other readers to call external interfaces
 *
 */
public interface Psg4OtherReaderService {
    /**
     * Check if the pass reader is already associated with data.
	 * @param readerIds the pass reader ID set
     */
    default void checkPsgReaderIsUsed(List<String> readerIds) {
    }
}
