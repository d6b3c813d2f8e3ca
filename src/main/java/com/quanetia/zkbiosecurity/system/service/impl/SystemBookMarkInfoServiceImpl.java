/*
 * Stores the query text of bookmarks as separate rows linked to the bookmark, and turns a bookmark
 * plus its first stored query into a flat map.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.system.dao.SystemBookMarkDao;
import com.quanetia.zkbiosecurity.system.dao.SystemBookMarkInfoDao;
import com.quanetia.zkbiosecurity.system.model.SystemBookMarkInfo;
import com.quanetia.zkbiosecurity.system.service.SystemBookMarkInfoService;
import com.quanetia.zkbiosecurity.system.vo.SystemBookMarkInfoItem;
import com.quanetia.zkbiosecurity.system.vo.SystemBookMarkItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 书签的查询条件（JSON文本）
 */
@Service
@Transactional
public class SystemBookMarkInfoServiceImpl implements SystemBookMarkInfoService {

    @Autowired
    private SystemBookMarkInfoDao systemBookMarkInfoDao;

    @Autowired
    private SystemBookMarkDao systemBookMarkDao;

    /**
     * @param id the bookmark's id
     * @param name the query of the bookmark (JSON)
     */
    @Override
    public SystemBookMarkInfoItem saveItem(String id, String name) {
        // Each call adds a new row. An unknown bookmark id leaves the link null, while the
        // returned item still carries the given id.
        SystemBookMarkInfo model = new SystemBookMarkInfo().setSystemBookMark(systemBookMarkDao.findById(id).orElse(null))
            .setQueryValueText(name);
        systemBookMarkInfoDao.save(model);
        // The item is built from the arguments and the new id, not read back from the row.
        return new SystemBookMarkInfoItem().setId(model.getId()).setSystemBookMarkId(id).setQueryValueText(name);
    }

    @Override
    public List<SystemBookMarkInfoItem> getByCondition(SystemBookMarkInfoItem item) {
        return systemBookMarkInfoDao.getItemsBySql(SystemBookMarkInfoItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * @return the bookmark's id, name and query (queryJsonText)
     */
    @Override
    public Map<String, String> convertBookMarkInfoData(SystemBookMarkItem item) {
        // A HashMap, so the keys have no fixed order.
        Map<String, String> data = new HashMap<>();
        data.put("id", item.getId());
        data.put("bookMarkName", item.getBookMarkName());
        // The page grid name is copied as well, under pageGridName.
        data.put("pageGridName", item.getPageGridName());
        List<SystemBookMarkInfo> infos = systemBookMarkInfoDao.findBySystemBookMarkId(item.getId());
        // Only the first query row counts; a bookmark without one gets null.
        data.put("queryJsonText", infos.isEmpty() ? null : infos.get(0).getQueryValueText());
        return data;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes query rows by their own ids, not by bookmark ids; the result is always true.
        StrUtil.strToList(ids).forEach(systemBookMarkInfoDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's own class, with the SQL built from the same item.
        return systemBookMarkInfoDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
