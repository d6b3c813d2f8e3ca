package com.quanetia.zkbiosecurity.adms.service;

/**
 * Per-device best channel bookkeeping: sending, marking a channel as reported, and removing it,
 * all keyed by sn.
 */
public interface AdmsBestDistributedService {
    /**
     * @param sn
     * @param cmd
     */
    void send(String sn, String cmd);

    /**
     * @param sn
     */
    void setBestChannelReported(String sn);

    /**
     * @param sn
     */
    void removeBestChannel(String sn);
}
