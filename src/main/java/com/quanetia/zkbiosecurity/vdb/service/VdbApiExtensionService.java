/*
 * Declares a service with two lookups: a SIP account for a login type and name, and a paged list
 * of API extension items.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.vdb.api.vo.VdbApiExtensionItem;

import java.util.List;

/**
 * <p>
 * 服务类
 * </p>
 */
public interface VdbApiExtensionService {
    /**
     * 通过扩展账号获取sip
     */
    public ApiResultMessage getSipAccount(String loginType, String loginName);

    /**
     * Filters by cluster and request key; pageNo and pageSize select the page.
     */
    public List<VdbApiExtensionItem> getApiExtensionList(String clusterKey, String reqKey, Integer pageNo, Integer pageSize);
}
