/*
 * Stores, deletes and pages the call log entries of the VCM interface, copying between the item
 * and the model in both directions.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.SystemVcmLogDao;
import com.quanetia.zkbiosecurity.system.model.SystemVcmLog;
import com.quanetia.zkbiosecurity.system.service.SystemVcmLogService;
import com.quanetia.zkbiosecurity.system.vo.SystemVcmLogItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * VCM接口调用日志
 */
@Service
@Transactional
public class SystemVcmLogServiceImpl implements SystemVcmLogService {

    @Autowired
    private SystemVcmLogDao systemVcmLogDao;

    @Override
    public SystemVcmLogItem saveItem(SystemVcmLogItem item) {
        SystemVcmLog model = ModelUtil.copyProperties(item, new SystemVcmLog());
        systemVcmLogDao.save(model);
        // Copying the saved model back into the caller's item hands it the values set on save,
        // such as a generated id, and returns that same item object.
        return ModelUtil.copyProperties(model, item);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Every listed id is deleted in turn, and true is returned regardless of how many existed.
        StrUtil.strToList(ids).forEach(systemVcmLogDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return systemVcmLogDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
