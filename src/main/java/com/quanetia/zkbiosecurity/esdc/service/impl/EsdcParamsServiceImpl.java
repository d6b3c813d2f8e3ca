/*
 * Reads and writes the esdc switches as text system parameters through BaseSysParamService, and
 * fills any missing switch from a Boolean default. It also passes three lookups through to other
 * services: the mail settings check, the persons' field encryption flags and the session user's
 * area filter.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.service.EsdcParamsService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcParamsItem;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

/** The esdc parameters, kept as system parameters "esdc.*" (EsdcInit sets their defaults). */
@Service
public class EsdcParamsServiceImpl implements EsdcParamsService {
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private BaseMailService baseMailService;
    @Autowired
    private PersParamsService persParamsService;

    @Override
    public void saveItem(EsdcParamsItem item) {
        // Five switches are gathered under their parameter names; the capture privacy switch uses
        // the EsdcConstants key.
        Map<String, String> params = new HashMap<>();
        params.put("esdc.allowListPrivateNameEnable", item.getAllowListPrivateNameEnable());
        params.put("esdc.blockListPrivateNameEnable", item.getBlockListPrivateNameEnable());
        params.put("esdc.face38ServerEnable", item.getFace38ServerEnable());
        params.put("esdc.bodyStructuredServerEnable", item.getBodyStructuredServerEnable());
        params.put(EsdcConstants.CAPTURE_PRIVACY_SAVE_KEY, item.getCapturePrivacyEnable());
        // Blank or null values are taken out before saving, so a field the item leaves empty is
        // not sent to saveParams.
        params.values().removeIf(StringUtils::isBlank);
        baseSysParamService.saveParams(params);
    }

    @Override
    public EsdcParamsItem getEsdcParams() {
        return new EsdcParamsItem()
            .setAllowListPrivateNameEnable(val("esdc.allowListPrivateNameEnable", EsdcConstants.DEFAULT_ALLOW_LIST_PRIVATE_NAME_ENABLED))
            .setBlockListPrivateNameEnable(val("esdc.blockListPrivateNameEnable", EsdcConstants.DEFAULT_BLOCK_LIST_PRIVATE_NAME_ENABLED))
            .setFace38ServerEnable(val("esdc.face38ServerEnable", EsdcConstants.DEFAULT_ALGORITHM_38_SERVER_ENABLED))
            .setBodyStructuredServerEnable(val("esdc.bodyStructuredServerEnable", EsdcConstants.DEFAULT_ALGORITHM_BODY_SERVER_ENABLED))
            .setCapturePrivacyEnable(val(EsdcConstants.CAPTURE_PRIVACY_SAVE_KEY, EsdcConstants.CAPTURE_PRIVACY_SAVE_ENABLED));
    }

    /**
     * Returns the stored text as it is, or the default as "true" or "false" when nothing non-blank
     * is stored; defaultValue must not be null.
     */
    private String val(String name, Boolean defaultValue) {
        String value = baseSysParamService.getValByName(name);
        return StringUtils.isNotBlank(value) ? value : defaultValue.toString();
    }

    @Override
    public boolean completeMailInfo() {
        // Passed straight to the mail service, and its answer is returned unchanged.
        return baseMailService.completeMailInfo();
    }

    @Override
    public Map<String, Boolean> getPersPrivacyParam() {
        // the persons' fields that the user sees protected (the persons' pers:<field>:encryptProp buttons)
        Map<String, Boolean> privacy = new HashMap<>();
        // Four fields are asked about, so the map has exactly the keys pin, name, gender and
        // photo, each holding what the pers service returns for it.
        for (String field : new String[] {"pin", "name", "gender", "photo"}) {
            privacy.put(field, persParamsService.getEncryptPropByParamName(field));
        }
        return privacy;
    }

    @Override
    public Map<String, String> getFilterAreaMap(String sessionId) {
        // the areas of the session's user, none for a user that sees every area
        Map<String, String> areaMap = new HashMap<>();
        String areaIds = authSessionProvider.getAreaIdsByAuthFilter(sessionId);
        // A blank area id text leaves the map empty. Otherwise the map holds areaIds and the
        // matching areaName from the same session.
        if (StringUtils.isNotBlank(areaIds)) {
            areaMap.put("areaIds", areaIds);
            areaMap.put("areaName", authSessionProvider.getAreaNamesByAuthFilter(sessionId));
        }
        return areaMap;
    }
}
