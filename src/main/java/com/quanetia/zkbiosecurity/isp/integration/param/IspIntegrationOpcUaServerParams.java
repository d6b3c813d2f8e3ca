/*
 * Builds the settings for an OPC UA server: identity and product details plus a bind port, all
 * held as strings with a builder and both constructors.
 */
package com.quanetia.zkbiosecurity.isp.integration.param;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class IspIntegrationOpcUaServerParams {

    private String applicationUri;

    private String applicationName;

    private String productUri;

    private String manufacturerName;

    private String productName;

    private String softwareVersion;

    private String buildNumber;

    /**
     * Held as text, not a number, so nothing in this class checks that it is a valid port.
     */
    private String bindPort;
}
