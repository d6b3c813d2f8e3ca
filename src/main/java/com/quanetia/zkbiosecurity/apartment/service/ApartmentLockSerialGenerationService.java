/*
 * Declares lookup of a Long sequence value keyed by lock MAC.
 */
package com.quanetia.zkbiosecurity.apartment.service;

public interface ApartmentLockSerialGenerationService {
    public Long getSeqByLockMac(String lockMac);
}
