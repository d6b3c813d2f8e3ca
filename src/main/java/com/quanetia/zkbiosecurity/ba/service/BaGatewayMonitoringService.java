/*
 * Declares a service interface with no methods, so implementing it adds no obligations.
 */
package com.quanetia.zkbiosecurity.ba.service;

public interface BaGatewayMonitoringService {
}
