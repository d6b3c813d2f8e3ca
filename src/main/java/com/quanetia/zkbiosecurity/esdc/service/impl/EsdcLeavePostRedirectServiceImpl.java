/*
 * Both EsdcLeavePostRedirectService methods throw UnsupportedOperationException whose message
 * names the interface and the method. No state is kept, and no argument is read.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcLeavePostRedirectService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostEventItem;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcLeavePostRedirectServiceImpl implements EsdcLeavePostRedirectService {
    /**
     * The event item is not read, so null and filled items fail alike.
     */
    @Override
    public void sendEsdcLeavePostTransaction2RTMonitor(EsdcLeavePostEventItem esdcLeavePostEventItem) {
        throw new UnsupportedOperationException("EsdcLeavePostRedirectService.sendEsdcLeavePostTransaction2RTMonitor");
    }

    /**
     * Neither readerId nor stat is read before the throw.
     */
    @Override
    public void sendEsdcLeavePostRest2RTMonitor(String readerId, String stat) {
        throw new UnsupportedOperationException("EsdcLeavePostRedirectService.sendEsdcLeavePostRest2RTMonitor");
    }
}
