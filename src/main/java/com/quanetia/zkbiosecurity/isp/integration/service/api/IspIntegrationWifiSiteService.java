/*
 * Declares access to Wifi site records. It offers filtered lookup, fetch by id, listing or
 * deleting all records, save, paged listing and delete by ids. It inherits BaseService.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.api;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationWifiSiteItem;

import java.util.List;

public interface IspIntegrationWifiSiteService extends BaseService {
    List<IspIntegrationWifiSiteItem> getByCondition(IspIntegrationWifiSiteItem param);

    IspIntegrationWifiSiteItem getItemById(String id);

    List<IspIntegrationWifiSiteItem> getAll();

    void deleteAll();

    IspIntegrationWifiSiteItem saveItem(IspIntegrationWifiSiteItem ispIntegrationWifiSiteItem);


    /**
     * Takes a general BaseItem as the filter rather than a site item, and returns a Pager.
     */
    Pager getItemsByPage(BaseItem param, int pageNo, int pageSize);


    /**
     * The ids arrive as one String, and the outcome comes back as a boolean.
     */
    boolean deleteByIds(String ids);


}
