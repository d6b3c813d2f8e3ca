package com.quanetia.zkbiosecurity.isp.integration.service.kone;

/**
 * start and stop take only a serverId, so all per-server state must be reachable from it.
 */
public interface IspIntegrationKoneTimerService {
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
