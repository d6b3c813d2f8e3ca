package com.quanetia.zkbiosecurity.isp.integration.service.schindler;

/**
 * start and stop take only a serverId, so all per-server state must be reachable from it.
 */
public interface IspIntegrationSchindlerTimerService {
	/**
	 * start work
	 *
	 * @param serverId
	 */
	void start(String serverId);

	/**
	 * stop work
	 *
	 * @param serverId
	 */
	void stop(String serverId);
}
