/*
 * Keeps industry settings through EsdcIndustryConfigDao, with ModelUtil copying between the model
 * and the item. saveItem updates a stored row when its id is found and creates one otherwise.
 * Lookups by id return detached items or null. changeIndustryConfig answers with the chosen
 * setting, found by getItemById. getEsdcEventTypes throws UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcIndustryConfigDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcIndustryConfig;
import com.quanetia.zkbiosecurity.esdc.service.EsdcIndustryConfigService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem;

import java.util.List;

/** The industry settings are listed, read, saved, deleted and chosen; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcIndustryConfigServiceImpl implements EsdcIndustryConfigService {
    /**
     * The only store used, for both paged and unpaged queries and for saves and deletes.
     */
    @Autowired
    private EsdcIndustryConfigDao esdcIndustryConfigDao;

    @Override
    public Pager getItemsByPage(BaseItem esdcIndustryConfigItem, int pageIndex, int patchSize) {
        // The item's runtime class is the row type; the page numbers go to the DAO as given.
        return esdcIndustryConfigDao.getItemsBySql(esdcIndustryConfigItem.getClass(), SQLUtil.getSqlByItem(esdcIndustryConfigItem), pageIndex, patchSize);
    }

    /**
     * A blank id, or an id with no stored row, starts a new model; a found row is updated.
     */
    @Override
    public EsdcIndustryConfigItem saveItem(EsdcIndustryConfigItem esdcIndustryConfigItem) {
        EsdcIndustryConfig model = StringUtils.isNotBlank(esdcIndustryConfigItem.getId())
            ? esdcIndustryConfigDao.findById(esdcIndustryConfigItem.getId()).orElse(new EsdcIndustryConfig())
            : new EsdcIndustryConfig();
        // Null fields in the item leave the stored values unchanged, so a partial item updates
        // only what it carries.
        ModelUtil.copyPropertiesIgnoreNull(esdcIndustryConfigItem, model);
        esdcIndustryConfigDao.save(model);
        // The caller's item is returned, now carrying the id the model holds after save.
        esdcIndustryConfigItem.setId(model.getId());
        return esdcIndustryConfigItem;
    }

    @Override
    public EsdcIndustryConfigItem getItemById(String id) {
        // A blank id returns null without a query, the same as an unknown id; a found model is
        // copied into a new item.
        return StringUtils.isBlank(id) ? null : esdcIndustryConfigDao.findById(id).map(model -> ModelUtil.copyProperties(model, new EsdcIndustryConfigItem())).orElse(null);
    }

    @Override
    public List<EsdcIndustryConfigItem> getByCondition(EsdcIndustryConfigItem esdcIndustryConfigItem) {
        // Unpaged: every row matching the SQL built from the item, mapped to
        // EsdcIndustryConfigItem.
        return esdcIndustryConfigDao.getItemsBySql(EsdcIndustryConfigItem.class, SQLUtil.getSqlByItem(esdcIndustryConfigItem));
    }

    @Override
    public ZKResultMsg deleteByIds(String ids) {
        // Each listed id is deleted in its own DAO call; the result is an empty ZKResultMsg
        // whenever no delete throws.
        StrUtil.strToList(ids).forEach(esdcIndustryConfigDao::deleteById);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg changeIndustryConfig(String type) {
        // the industry chosen is answered; no table or parameter keeps a current industry
        EsdcIndustryConfigItem item = getItemById(type);
        // The type is looked up as a config id; a blank or unknown one gives failMsg() with no
        // message key, and a found one is the message's data.
        return item == null ? ZKResultMsg.failMsg() : new ZKResultMsg(item);
    }

    @Override
    public String getEsdcEventTypes() {
        // Throws UnsupportedOperationException naming the interface and method.
        throw new UnsupportedOperationException("EsdcIndustryConfigService.getEsdcEventTypes");
    }
}
