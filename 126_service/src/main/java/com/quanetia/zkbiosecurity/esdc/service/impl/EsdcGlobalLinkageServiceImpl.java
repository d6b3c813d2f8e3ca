package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcGlobalLinkageService;

/** The global linkages are listed, read, saved and deleted, with the event types and channels that they choose from; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcGlobalLinkageServiceImpl implements EsdcGlobalLinkageService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcGlobalLinkageDao esdcGlobalLinkageDao;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService esdcTransactionConfigService;
    @Autowired
    private com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider authSessionProvider;

    private com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem toItem(com.quanetia.zkbiosecurity.esdc.model.EsdcGlobalLinkage model) {
        return com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model, new com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem());
    }
    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getLinkTriggerOpt(java.lang.String arg0) {
        // the event types that may trigger a linkage, those of the linkage given checked
        com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem linkage = getItemById(arg0);
        java.util.List<String> chosen = com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(linkage == null ? null : linkage.getTriggerEventId());
        com.alibaba.fastjson.JSONArray options = new com.alibaba.fastjson.JSONArray();
        esdcTransactionConfigService.getByCondition(new com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem()).forEach(config -> options.add(
            new com.alibaba.fastjson.JSONObject().fluentPut("id", config.getId()).fluentPut("text", config.getEventName()).fluentPut("checked", chosen.contains(config.getId()))));
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(options);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getGlobalLinkageSelectChannel(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelSelectItem arg1, int arg2, int arg3) {
        // the channels of the user's areas that the dialog has not chosen yet
        String areaIds = authSessionProvider.getAreaIdsByAuthFilter(arg0);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(areaIds)) {
            arg1.setAuthAreaIdIn(areaIds);
        }
        String notIn = org.apache.commons.lang3.StringUtils.strip(java.util.Objects.toString(arg1.getSelectId(), "") + "," + java.util.Objects.toString(arg1.getFilterId(), ""), ",");
        if (org.apache.commons.lang3.StringUtils.isNotBlank(notIn)) {
            arg1.setNotInId(notIn);
        }
        return esdcGlobalLinkageDao.getItemsBySql(arg1.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem arg0) {
        com.quanetia.zkbiosecurity.esdc.model.EsdcGlobalLinkage model = org.apache.commons.lang3.StringUtils.isNotBlank(arg0.getId())
            ? esdcGlobalLinkageDao.findById(arg0.getId()).orElse(new com.quanetia.zkbiosecurity.esdc.model.EsdcGlobalLinkage()) : new com.quanetia.zkbiosecurity.esdc.model.EsdcGlobalLinkage();
        com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        esdcGlobalLinkageDao.save(model);
        arg0.setId(model.getId());
        return arg0;
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem getItemById(java.lang.String arg0) {
        return org.apache.commons.lang3.StringUtils.isBlank(arg0) ? null : esdcGlobalLinkageDao.findById(arg0).map(this::toItem).orElse(null);
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem findByInputChannelIdLikeAndTriggerEventIdLike(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcGlobalLinkageService.findByInputChannelIdLikeAndTriggerEventIdLike");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem getItemByName(java.lang.String arg0) {
        return java.util.Optional.ofNullable(esdcGlobalLinkageDao.findByName(arg0)).map(this::toItem).orElse(null);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager list(com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem arg0, int arg1, int arg2) {
        return getItemsByPage(arg0, arg1, arg2);
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0).forEach(esdcGlobalLinkageDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return esdcGlobalLinkageDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }
}
