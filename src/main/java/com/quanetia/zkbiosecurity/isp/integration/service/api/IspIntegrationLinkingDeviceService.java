/*
 * Declares operations on linked video device records keyed by a guid. Lookup, save and delete
 * answer with ZKResultMsg, a filter item yields a list, and there are a device search and a video
 * license check.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.api;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationLinkingvisionItem;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

public interface IspIntegrationLinkingDeviceService extends BaseService {
    ZKResultMsg findIspIntegrationById(String guid);

    ZKResultMsg saveItem(IspIntegrationLinkingvisionItem item);

    List<IspIntegrationLinkingvisionItem> getByCondition(IspIntegrationLinkingvisionItem item);

    ZKResultMsg delItem(String guid);

    /**
     * The Spring annotations bind this method to requests that carry a searchDev parameter and
     * write the returned ZKResultMsg as the response body.
     */
    @RequestMapping(params = "searchDev")
    @ResponseBody
    ZKResultMsg searchDev();

    ZKResultMsg checkVidLicenses();
}
