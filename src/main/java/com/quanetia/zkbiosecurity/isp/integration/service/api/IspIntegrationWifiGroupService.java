/*
 * Declares access to Wifi group records. It offers filtered lookup, fetch by id, listing or
 * deleting all records, save, paged listing and delete by ids. It inherits BaseService.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.api;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationWifiGroupItem;

import java.util.List;

public interface IspIntegrationWifiGroupService extends BaseService {
    List<IspIntegrationWifiGroupItem> getByCondition(IspIntegrationWifiGroupItem param);

    IspIntegrationWifiGroupItem getItemById(String id);

    List<IspIntegrationWifiGroupItem> getAll();

    void deleteAll();

    IspIntegrationWifiGroupItem saveItem(IspIntegrationWifiGroupItem ispIntegrationWifiGroupItem);

    /**
     * Takes a general BaseItem as the filter rather than a group item, and returns a Pager.
     */
    Pager getItemsByPage(BaseItem param, int pageNo, int pageSize);

    /**
     * The ids arrive as one String, and the outcome comes back as a boolean.
     */
    boolean deleteByIds(String ids);


}
