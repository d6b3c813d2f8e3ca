package com.quanetia.zkbiosecurity.psg.service;

import java.util.Map;

/**
 * Access record module to access external interface
 *
 */
@Deprecated
public interface PsgGetVidTransactionService {

    /**
     * Get video files to verify records
     * @param hasVideoJson record information as JSON
     * @return Map<String,Object> validation result
     */
    Map<String,Object> getVideoFileValidate(String hasVideoJson);

}
