/*
 * Declares two concerns. One is publishing typed push data of a given type for a site code, where
 * only data may be null. The other is the multi-server configuration: getServerInfo returns a
 * MultiServerBaseInfo, reloadServerInfo refreshes it, and saveServerList takes the list as one
 * string.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.multiserver;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;
import com.quanetia.zkbiosecurity.isp.integration.dto.MultiServerBaseInfo;

import javax.annotation.Nonnull;

public interface IspIntegrationPushService {

    /**
     * 推送数据
     */
    void publish(@Nonnull Class<? extends BasePushDataItem> clazz, @Nonnull String type, @Nonnull String siteCode, String data);

    /**
     * 获取当前多服务器配置
     *
     * @return 服务器配置实体
     */
    MultiServerBaseInfo getServerInfo();

    /**
     * 重新加载服务器信息
     */
    void reloadServerInfo();

    /**
     * 保存服务器列表
     */
    void saveServerList(String multServersData);
}
