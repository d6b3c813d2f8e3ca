/*
 * Registers clients keyed by license id and keeps each client's module list in a separate table.
 * Modules are saved through the module service, with the client's id as their link. Reads go
 * through SQL that SQLUtil builds from an item, and deleting a client removes its modules first.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.SystemClientInfoDao;
import com.quanetia.zkbiosecurity.system.dao.SystemModuleInfoDao;
import com.quanetia.zkbiosecurity.system.model.SystemClientInfo;
import com.quanetia.zkbiosecurity.system.service.SystemClientInfoService;
import com.quanetia.zkbiosecurity.system.service.SystemModuleInfoService;
import com.quanetia.zkbiosecurity.system.vo.SystemClientInfoItem;
import com.quanetia.zkbiosecurity.system.vo.SystemModuleInfoItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 客户端注册：每个许可证一条客户端信息，连同其模块
 */
@Service
@Transactional
public class SystemClientInfoServiceImpl implements SystemClientInfoService {

    @Autowired
    private SystemClientInfoDao systemClientInfoDao;

    @Autowired
    private SystemModuleInfoDao systemModuleInfoDao;

    @Autowired
    private SystemModuleInfoService systemModuleInfoService;

    /**
     * Upserts by license id and returns the client id; a blank license id fails before anything is
     * stored. The given item is changed along the way, since its id and modules are overwritten.
     */
    @Override
    public ZKResultMsg regist(SystemClientInfoItem item) {
        if (StringUtils.isBlank(item.getLicenseId())) {
            return ZKResultMsg.failMsg();
        }
        SystemClientInfo model = systemClientInfoDao.findFirstByLicenseId(item.getLicenseId());
        if (model == null) {
            model = new SystemClientInfo();
        }
        List<SystemModuleInfoItem> modules = item.getModules();
        item.setId(model.getId());
        // Modules are held aside and cleared on the item, so the property copy below handles only
        // the client's own fields.
        item.setModules(null);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        systemClientInfoDao.save(model);
        // A null list leaves the stored modules alone, while any list, even an empty one, replaces
        // them all. Clearing each module id makes every module a new row, so two modules sent give
        // exactly two rows for this client.
        if (modules != null) {
            systemModuleInfoDao.deleteAll(systemModuleInfoDao.findBySystemClientInfoId(model.getId()));
            for (SystemModuleInfoItem module : modules) {
                systemModuleInfoService.saveItem(module.setId(null).setSystemClientInfoId(model.getId()));
            }
        }
        return new ZKResultMsg(model.getId());
    }

    @Override
    public ZKResultMsg autoRegist(SystemClientInfoItem item) {
        return regist(item);
    }

    @Override
    public List<SystemClientInfoItem> getByCondition(SystemClientInfoItem condition) {
        return systemClientInfoDao.getItemsBySql(SystemClientInfoItem.class, SQLUtil.getSqlByItem(condition));
    }

    /**
     * Looks up by client id and returns null when no row has it.
     */
    @Override
    public SystemClientInfoItem getItemById(String clientUser) {
        return systemClientInfoDao.findById(clientUser).map(model -> ModelUtil.copyProperties(model, new SystemClientInfoItem()))
            .orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Modules are deleted before their client, so none is left pointing at a removed id.
            systemModuleInfoDao.deleteAll(systemModuleInfoDao.findBySystemClientInfoId(id));
            systemClientInfoDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return systemClientInfoDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
