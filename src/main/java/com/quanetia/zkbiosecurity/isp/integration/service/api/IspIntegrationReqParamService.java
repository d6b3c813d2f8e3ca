/*
 * Declares access to request parameter records. It fetches them by id or by param code, filters by
 * an item, saves them, and issues a new param level for a platform.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.api;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationReqParamItem;

import java.util.List;

public interface IspIntegrationReqParamService extends BaseService {
    /**
     * This is the only method here declared to throw ZKBusinessException, and the level comes back
     * as a String.
     */
    String getNewParamlevel(String platformCode) throws ZKBusinessException;

    List<IspIntegrationReqParamItem> getByCondition(IspIntegrationReqParamItem param);

    IspIntegrationReqParamItem saveItem(IspIntegrationReqParamItem param);

    IspIntegrationReqParamItem getItemById(String id);

    IspIntegrationReqParamItem getItemByParamCode(String s);
}
