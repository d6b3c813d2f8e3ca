package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcIndustryConfigService;

/** The industry settings are listed, read, saved, deleted and chosen; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcIndustryConfigServiceImpl implements EsdcIndustryConfigService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcIndustryConfigDao esdcIndustryConfigDao;

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return esdcIndustryConfigDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem arg0) {
        com.quanetia.zkbiosecurity.esdc.model.EsdcIndustryConfig model = org.apache.commons.lang3.StringUtils.isNotBlank(arg0.getId())
            ? esdcIndustryConfigDao.findById(arg0.getId()).orElse(new com.quanetia.zkbiosecurity.esdc.model.EsdcIndustryConfig())
            : new com.quanetia.zkbiosecurity.esdc.model.EsdcIndustryConfig();
        com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        esdcIndustryConfigDao.save(model);
        arg0.setId(model.getId());
        return arg0;
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem getItemById(java.lang.String arg0) {
        return org.apache.commons.lang3.StringUtils.isBlank(arg0) ? null : esdcIndustryConfigDao.findById(arg0).map(model -> com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model, new com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem())).orElse(null);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem arg0) {
        return esdcIndustryConfigDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg deleteByIds(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0).forEach(esdcIndustryConfigDao::deleteById);
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg();
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg changeIndustryConfig(java.lang.String arg0) {
        // the industry chosen is answered; no table or parameter keeps a current industry
        com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem item = getItemById(arg0);
        return item == null ? com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.failMsg() : new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(item);
    }

    @Override
    public java.lang.String getEsdcEventTypes() {
        throw new UnsupportedOperationException("EsdcIndustryConfigService.getEsdcEventTypes");
    }
}
