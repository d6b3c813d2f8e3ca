/*
 * Declares the service contract for interface records. It saves them and fetches them by id, by
 * code or by a filter item, pages through them, and builds a Tree for a code. It inherits
 * BaseService.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.api;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationInterfaceItem;

import java.util.List;

public interface IspIntegrationInterfaceService extends BaseService {
    IspIntegrationInterfaceItem saveItem(IspIntegrationInterfaceItem itemApi);

    IspIntegrationInterfaceItem getItemById(String ifaceId);

    List<IspIntegrationInterfaceItem> getByCondition(IspIntegrationInterfaceItem param);

    Tree getApiTree(String code);

    /**
     * Has the same shape as getItemById: an id string goes in and one interface item comes out.
     */
    IspIntegrationInterfaceItem findIspIntegrationInterfaceById(String ifaceId);

    /**
     * Takes the same filter item as getByCondition, plus a page number and size, and returns a
     * Pager instead of a plain list.
     */
    Pager selectInterface(IspIntegrationInterfaceItem param, int pageNo, int pageSize);

    IspIntegrationInterfaceItem getItemByCode(String code);

}
