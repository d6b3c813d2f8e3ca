/*
 * Declares access to server parameter records: filtered lookup, saving one item or a whole list,
 * and listing the parameters of a server.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.api;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerParamItem;

import java.util.List;

public interface IspIntegrationServerParamService extends BaseService {


    List<IspIntegrationServerParamItem> getByCondition(IspIntegrationServerParamItem param);

    /**
     * Returns void, unlike saveItem, so the saved list is not handed back to the caller.
     */
    void saveAllItem(List<IspIntegrationServerParamItem> itemList);

    IspIntegrationServerParamItem saveItem(IspIntegrationServerParamItem isp);

    /**
     * Takes a second id string beside serverId and returns a list of parameter items.
     */
    List<IspIntegrationServerParamItem> getServerParamItemListByServerId(String serverId, String id);

}
