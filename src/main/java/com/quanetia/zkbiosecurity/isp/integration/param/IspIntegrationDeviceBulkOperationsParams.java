/*
 * Holds a bulk device operation request's type, open interval and ids string.
 */
package com.quanetia.zkbiosecurity.isp.integration.param;

import lombok.Data;

@Data
public class IspIntegrationDeviceBulkOperationsParams {
    private String operationType;
    private String openInterval;
    private String ids;
}
