/*
 * Declares a single operation that deletes timing records for a person pin.
 */
package com.quanetia.zkbiosecurity.posid.service;

public interface PosIDTimingRecordService {
    void deleteByPin(String pin);
}
