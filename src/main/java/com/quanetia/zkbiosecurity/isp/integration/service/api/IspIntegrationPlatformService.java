/*
 * Declares access to integration platform records. It saves records, fetches one by guid or by
 * code, and lists them all or by a filter item. It inherits BaseService.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.api;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationPlatformItem;

import java.util.List;

public interface IspIntegrationPlatformService extends BaseService {
    IspIntegrationPlatformItem saveItem(IspIntegrationPlatformItem ipf);

    List<IspIntegrationPlatformItem> getByCondition(IspIntegrationPlatformItem param);

    IspIntegrationPlatformItem getItemById(String ipfGuid);

    List<IspIntegrationPlatformItem> findAll();

    IspIntegrationPlatformItem getItemByCode(String code);

    /**
     * Returns SelectItem entries rather than platform items, scoped by a server id string.
     */
    List<SelectItem> getPlatformList(String serverId);
}
