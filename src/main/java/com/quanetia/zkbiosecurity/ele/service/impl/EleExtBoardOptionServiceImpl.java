/*
 * Keeps one stored value per extension device id and option name. Reported options are written as
 * inserts or in-place updates and read back by device, type or name. Reads go through
 * getByCondition with a filled-in EleExtBordOptionItem, while saving and removal use the DAO's own
 * finders.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleExtBoardOptionDao;
import com.quanetia.zkbiosecurity.ele.model.EleExtBoardOption;
import com.quanetia.zkbiosecurity.ele.service.EleExtBoardOptionService;
import com.quanetia.zkbiosecurity.ele.vo.EleExtBordOptionItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExtDeviceItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The options that the extension boards of the lift devices report: one value per board and name.
 */
@Service
@Transactional
public class EleExtBoardOptionServiceImpl implements EleExtBoardOptionService {

    @Autowired
    private EleExtBoardOptionDao eleExtBoardOptionDao;

    @Override
    public List<EleExtBordOptionItem> getByCondition(EleExtBordOptionItem condition) {
        // Every field set on the condition becomes a filter of the generated SQL.
        return eleExtBoardOptionDao.getItemsBySql(EleExtBordOptionItem.class, SQLUtil.getSqlByItem(condition));
    }

    /**
     * Each option is written under its board and name: a value that is there is replaced.
     */
    @Override
    public List<EleExtBordOptionItem> saveSimpleItem(List<EleExtBordOptionItem> items) {
        // One lookup and one save per item, in list order.
        for (EleExtBordOptionItem item : items) {
            EleExtBoardOption model = eleExtBoardOptionDao.findFirstByExtDeviceIdAndName(item.getExtDeviceId(), item.getName());
            if (model == null) {
                // A new row gets its key fields only here; a found row keeps the key it has.
                model = new EleExtBoardOption().setExtDeviceId(item.getExtDeviceId()).setName(item.getName());
            }
            // Value and type are set as given, nulls included, so a stored value can be cleared.
            model.setValue(item.getValue()).setType(item.getType());
            eleExtBoardOptionDao.save(model);
            // The item takes the row's id, so callers see which row holds it.
            item.setId(model.getId());
        }
        return items;
    }

    @Override
    public List<EleExtBordOptionItem> getItemsByExtBoardId(String extDevId) {
        return getByCondition(new EleExtBordOptionItem().setExtDeviceId(extDevId));
    }

    @Override
    public List<EleExtBordOptionItem> getItemsByExtBoardIdAndOptType(EleExtDeviceItem extDevice, Short type) {
        // extDevice must not be null; its id and the type together narrow the query.
        return getByCondition(new EleExtBordOptionItem().setExtDeviceId(extDevice.getId()).setType(type));
    }

    @Override
    public EleExtBordOptionItem getItemByExtDevIdAndName(String extDeviceId, String name) {
        // The device id and name narrow the query; the first match is returned, or null when none.
        return getByCondition(new EleExtBordOptionItem().setExtDeviceId(extDeviceId).setName(name)).stream().findFirst().orElse(null);
    }

    @Override
    public void removeByExtDeviceIdList(List<String> eleExtDevIds) {
        // The options are loaded first and then deleted as entities.
        eleExtBoardOptionDao.deleteAll(eleExtBoardOptionDao.findByExtDeviceIdIn(eleExtDevIds));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids come comma-separated, and true is returned.
        eleExtBoardOptionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleExtBoardOptionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
