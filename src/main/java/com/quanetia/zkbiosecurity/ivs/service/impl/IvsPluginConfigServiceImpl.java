/*
 * Stores the plug-in's named schemes as rows through IvsPluginConfigDao and hands them out as
 * IvsPluginConfigItem values. Saving loads the row that the item's id names, or starts a new one,
 * lays the item's values over it and writes the id back; lookups go by id, by name with type, or
 * by a query that SQLUtil builds from a condition item.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPluginConfigDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPluginConfig;
import com.quanetia.zkbiosecurity.ivs.service.IvsPluginConfigService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPluginConfigItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: the plug-in's schemes (a TV wall's schemes have the wall's id as their type).
 */
@Service
@Transactional
public class IvsPluginConfigServiceImpl implements IvsPluginConfigService {

    @Autowired
    private IvsPluginConfigDao ivsPluginConfigDao;

    @Override
    public IvsPluginConfigItem saveItem(IvsPluginConfigItem item) {
        // A blank id, or one that matches no row, starts a new model; otherwise the stored row is
        // loaded, so the copy below changes that row.
        IvsPluginConfig model = StringUtils.isBlank(item.getId()) ? new IvsPluginConfig() : ivsPluginConfigDao.findById(item.getId()).orElseGet(IvsPluginConfig::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        ivsPluginConfigDao.save(model);
        // The saved model's id goes back onto the item, so a caller that saved a new scheme learns
        // its id.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<IvsPluginConfigItem> getByCondition(IvsPluginConfigItem cond) {
        return ivsPluginConfigDao.getItemsBySql(IvsPluginConfigItem.class, SQLUtil.getSqlByItem(cond));
    }

    @Override
    public IvsPluginConfigItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : ivsPluginConfigDao.findById(id).map(m -> ModelUtil.copyProperties(m, new IvsPluginConfigItem())).orElse(null);
    }

    @Override
    public IvsPluginConfigItem getItemByName(String name, String type) {
        // Returns null when no scheme has this name under this type.
        IvsPluginConfig model = ivsPluginConfigDao.findByNameAndType(name, type);
        return model == null ? null : ModelUtil.copyProperties(model, new IvsPluginConfigItem());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Only the rows that findAllById finds are deleted, so ids with no row are passed over;
        // the answer is true in every case.
        ivsPluginConfigDao.deleteAll(ivsPluginConfigDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows of the page take the condition's own class as their type.
        return ivsPluginConfigDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
