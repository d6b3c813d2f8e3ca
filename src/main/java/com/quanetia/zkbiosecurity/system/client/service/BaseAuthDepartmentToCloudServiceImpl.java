/*
 * Forwards local department changes to the cloud through BaseAuthCloudMessageSendService.
 * Additions are copied into ApiAuthDepartmentItem objects before being handed over. Deletions pass
 * their code list through unchanged.
 */
package com.quanetia.zkbiosecurity.system.client.service;

import com.quanetia.business.sdk.vo.ApiAuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.service.Auth2CloudService;
import com.quanetia.zkbiosecurity.auth.vo.Auth2CloudDepartmentItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.system.app.service.BaseAuthCloudMessageSendService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 对应产品的部门同步到云服务
 */
@Service
public class BaseAuthDepartmentToCloudServiceImpl implements Auth2CloudService {
    private static final Logger log = LoggerFactory.getLogger(BaseAuthDepartmentToCloudServiceImpl.class);

    @Autowired
    private BaseAuthCloudMessageSendService baseAuthCloudMessageSendService;


    @Override
    public ZKResultMsg sendAuthDepartmentToCloud(List<Auth2CloudDepartmentItem> apiAuthDepartmentItemList) {
        // A null or empty list skips the send entirely and reports success without calling the
        // message service.
        if (apiAuthDepartmentItemList != null && apiAuthDepartmentItemList.size() > 0) {
            List<ApiAuthDepartmentItem> items = ModelUtil.copyListProperties(apiAuthDepartmentItemList, ApiAuthDepartmentItem.class);
            return baseAuthCloudMessageSendService.sendAuthDepartmentToCloud(items);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delAuthDepartmentToCloud(List<String> authDeptCodeList) {
        // There is no empty or null check here, so the list reaches the message service exactly as
        // given.
        return baseAuthCloudMessageSendService.delAuthDepartmentToCloud(authDeptCodeList);
    }

}
