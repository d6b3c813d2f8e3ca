/*
 * Saves, deletes and pages the registered module records held as SystemModuleInfo, each call in
 * its own transaction.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.SystemModuleInfoDao;
import com.quanetia.zkbiosecurity.system.model.SystemModuleInfo;
import com.quanetia.zkbiosecurity.system.service.SystemModuleInfoService;
import com.quanetia.zkbiosecurity.system.vo.SystemModuleInfoItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 客户端注册的模块
 */
@Service
@Transactional
public class SystemModuleInfoServiceImpl implements SystemModuleInfoService {

    @Autowired
    private SystemModuleInfoDao systemModuleInfoDao;

    /**
     * Upserts: a blank id, or one with no row, gives a new model. Only non-null item fields are
     * copied onto it, and the item is refreshed from the saved model.
     */
    @Override
    public SystemModuleInfoItem saveItem(SystemModuleInfoItem item) {
        SystemModuleInfo model = StringUtils.isBlank(item.getId()) ? new SystemModuleInfo()
            : systemModuleInfoDao.findById(item.getId()).orElseGet(SystemModuleInfo::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        systemModuleInfoDao.save(model);
        return ModelUtil.copyProperties(model, item);
    }

    /**
     * Deletes each id that StrUtil.strToList yields, and returns true regardless.
     */
    @Override
    public boolean deleteByIds(String ids) {
        StrUtil.strToList(ids).forEach(systemModuleInfoDao::deleteById);
        return true;
    }

    /**
     * The condition's class is the row type, and its fields are the filter.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return systemModuleInfoDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
