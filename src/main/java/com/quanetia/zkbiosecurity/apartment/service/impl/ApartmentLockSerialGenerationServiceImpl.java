/*
 * Implements the lock serial service; its only method, the sequence lookup by lock MAC, throws
 * UnsupportedOperationException naming the service and method.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentLockSerialGenerationService;
import org.springframework.stereotype.Service;

@Service
public class ApartmentLockSerialGenerationServiceImpl implements ApartmentLockSerialGenerationService {

    @Override
    public Long getSeqByLockMac(String lockMac) {
        throw new UnsupportedOperationException("ApartmentLockSerialGenerationService.getSeqByLockMac");
    }
}
