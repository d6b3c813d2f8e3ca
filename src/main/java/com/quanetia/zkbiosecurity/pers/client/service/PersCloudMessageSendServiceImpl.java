/*
 * Builds pers-module ZKMessage objects, one for temporary-person audit parameters and one for
 * person audit data, only when the license service reports a non-blank app id. Both methods share
 * the same gate and the same catch-and-log error handling.
 */
package com.quanetia.zkbiosecurity.pers.client.service;

import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.pers.service.PersCloudMessageSendService;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PersCloudMessageSendServiceImpl implements PersCloudMessageSendService {

    private final static Logger log = LoggerFactory.getLogger(PersCloudMessageSendServiceImpl.class);

    @Autowired
    private BaseLicenseService baseLicenseService;

    @Override
    public void sendPersParams(Map<String, String> params) {
        // StringUtils.isNotBlank treats null, empty and whitespace-only app ids as blank, so
        // either kind silently skips all work.
        if (StringUtils.isNotBlank(baseLicenseService.getAppId())) {
            try {
                Map<String, Object> content = new HashMap<String, Object>();
                // Only the "pers.tempPerson.audit" entry is copied, under the key
                // "tempPersonAudit". A missing entry stores null, and a null params map throws,
                // which the catch below absorbs.
                content.put("tempPersonAudit", params.get("pers.tempPerson.audit"));

                ZKMessage message = new ZKMessage();
                message.setModuleCode("pers");
                message.setMessageId("persCloudParamsServiceImpl#savePersParamToCloud");
                message.setContent(content);
            } catch (Exception e) {
                // Exceptions are logged and not rethrown, so callers never see a failure.
                log.error("PersCloudMessageSendServiceImpl sendPersParams Error", e);
            }
        }
    }

    @Override
    public void sendPersonAudit(String pins, String deptCode) {
        if (StringUtils.isNotBlank(baseLicenseService.getAppId())) {
            try {
                Map<String, Object> content = new HashMap<String, Object>();
                // The pins string goes in unchanged, with no splitting or validation; null
                // arguments are stored as null values.
                content.put("pins", pins);
                content.put("deptCode", deptCode);

                ZKMessage message = new ZKMessage();
                message.setModuleCode("pers");
                message.setMessageId("persCloudPersonAuditServiceImpl#updatePersonAudit");
                message.setContent(content);
            } catch (Exception e) {
                log.error("PersCloudMessageSendServiceImpl sendPersonAudit Error", e);
            }
        }
    }
}
