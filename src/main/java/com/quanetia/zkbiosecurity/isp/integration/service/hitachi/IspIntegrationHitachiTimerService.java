package com.quanetia.zkbiosecurity.isp.integration.service.hitachi;

/**
 * Contract for a scheduled task per server. stop takes the same id that start was called with.
 */
public interface IspIntegrationHitachiTimerService {

    /**
     * 开启定时任务
     *
     * @param id serverId
     */
    void start(String id);

    /**
     * 关闭定时任务
     *
     * @param id id
     *
     */
    void stop(String id);
}
