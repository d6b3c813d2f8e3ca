/*
 * Declares access to Wifi log records. It offers filtered lookup, fetch by id, listing or deleting
 * all records, save, paged listing and delete by ids. It inherits BaseService.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.api;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationWifiLogItem;

import java.util.List;

public interface IspIntegrationWifiLogService extends BaseService {
    List<IspIntegrationWifiLogItem> getByCondition(IspIntegrationWifiLogItem param);

    IspIntegrationWifiLogItem getItemById(String id);

    List<IspIntegrationWifiLogItem> getAll();

    void deleteAll();

    IspIntegrationWifiLogItem saveItem(IspIntegrationWifiLogItem ispIntegrationWifiTopologyLogItem);


    /**
     * Takes a general BaseItem as the filter rather than a log item, and returns a Pager.
     */
    Pager getItemsByPage(BaseItem param, int pageNo, int pageSize);


    /**
     * The ids arrive as one String, and the outcome comes back as a boolean.
     */
    boolean deleteByIds(String ids);


}
