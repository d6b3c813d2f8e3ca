/*
 * Maps the /ispIntegrationEnki.do base path but declares no handler methods, so only the URL
 * prefix is set.
 */
package com.quanetia.zkbiosecurity.isp.integration.remote;

import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/ispIntegrationEnki.do")
public interface IspIntegrationEnkiRemote {
}
