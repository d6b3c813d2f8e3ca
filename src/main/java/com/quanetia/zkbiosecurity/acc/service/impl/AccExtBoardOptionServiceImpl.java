/*
 * Stores and reads the options of extension boards, each one identified by its board id and its
 * name. Saving looks up the first option with the same board and name and updates it, or creates a
 * new one, so repeated saves of one name update it in place. Reads turn a condition item into a
 * query through SQLUtil.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccExtBoardOptionDao;
import com.quanetia.zkbiosecurity.acc.model.AccExtBoardOption;
import com.quanetia.zkbiosecurity.acc.service.AccExtBoardOptionService;
import com.quanetia.zkbiosecurity.acc.vo.AccExtBordOptionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccExtDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The options of the extension boards (ACC_EXTBOARD_OPTION), such as the encryption of their channel.
 */
@Service
@Transactional
public class AccExtBoardOptionServiceImpl implements AccExtBoardOptionService {

    @Autowired
    private AccExtBoardOptionDao accExtBoardOptionDao;

    @Override
    public List<AccExtBordOptionItem> getByCondition(AccExtBordOptionItem extBordOptionItem) {
        // Only the fields set on the condition narrow the query built by SQLUtil.
        return accExtBoardOptionDao.getItemsBySql(AccExtBordOptionItem.class, SQLUtil.getSqlByItem(extBordOptionItem));
    }

    /**
     * Saves the options, each by its board and name.
     */
    @Override
    public List<AccExtBordOptionItem> saveSimpleItem(List<AccExtBordOptionItem> simpleItems) {
        for (AccExtBordOptionItem item : simpleItems) {
            // Only the first option with this board and name is used, which makes the save an
            // upsert.
            AccExtBoardOption option = accExtBoardOptionDao.findFirstByExtDeviceIdAndName(item.getExtDeviceId(), item.getName());
            if (option == null) {
                option = new AccExtBoardOption();
            }
            // Null fields in the item leave the stored values as they were, so a null cannot clear
            // a value.
            ModelUtil.copyPropertiesIgnoreNull(item, option);
            accExtBoardOptionDao.save(option);
            // The stored id is written back into the caller's item, and the same list is returned.
            item.setId(option.getId());
        }
        return simpleItems;
    }

    @Override
    public List<AccExtBordOptionItem> getItemsByExtBoardId(String id) {
        AccExtBordOptionItem condition = new AccExtBordOptionItem();
        condition.setExtDeviceId(id);
        return getByCondition(condition);
    }

    @Override
    public List<AccExtBordOptionItem> getItemsByExtBoardIdAndOptType(AccExtDeviceItem extDeviceItem, Short optType) {
        AccExtBordOptionItem condition = new AccExtBordOptionItem();
        condition.setExtDeviceId(extDeviceItem.getId());
        condition.setType(optType);
        return getByCondition(condition);
    }

    @Override
    public AccExtBordOptionItem getItemByExtDevIdAndName(String id, String name) {
        AccExtBoardOption option = accExtBoardOptionDao.findFirstByExtDeviceIdAndName(id, name);
        // The returned item carries the board id, name, value and type only; its id is not set.
        return option == null ? null : new AccExtBordOptionItem(option.getExtDeviceId(), option.getName(), option.getValue(), option.getType());
    }

    @Override
    public void removeByExtDeviceIdList(List<String> delExtDeviceIdList) {
        // A null or empty list skips the delete call.
        if (delExtDeviceIdList != null && !delExtDeviceIdList.isEmpty()) {
            accExtBoardOptionDao.deleteByExtDeviceIdIn(delExtDeviceIdList);
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Blank ids delete nothing; true is returned either way.
        if (StringUtils.isNotBlank(ids)) {
            accExtBoardOptionDao.deleteAllById(StrUtil.strToList(ids));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows take the condition's own class as their type.
        return accExtBoardOptionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
