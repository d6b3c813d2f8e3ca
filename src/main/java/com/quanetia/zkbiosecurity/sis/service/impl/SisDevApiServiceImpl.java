/*
 * Stores the API addresses that take a device's messages. Items are saved by copying onto a new or
 * loaded model, and queries turn an item into SQL. The dialog's batch call deletes the removed ids
 * before it saves the parsed list. Counting by serial number and state runs the same query with
 * both fields set and counts the rows.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisDevApiDao;
import com.quanetia.zkbiosecurity.sis.model.SisDevApi;
import com.quanetia.zkbiosecurity.sis.service.SisDevApiService;
import com.quanetia.zkbiosecurity.sis.vo.SisDevApiItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisDevApiServiceImpl implements SisDevApiService {

    @Autowired
    private SisDevApiDao sisDevApiDao;

    @Override
    public List getItemData(Class class1, BaseItem item, int start, int limit) {
        throw new UnsupportedOperationException("SisDevApiService.getItemData");
    }

    @Override
    public SisDevApiItem saveItem(SisDevApiItem sisDevApiItem) {
        // A blank id, or an id with no stored row, makes a new model; null item fields keep the
        // model's values.
        SisDevApi model = StringUtils.isNotBlank(sisDevApiItem.getId()) ? sisDevApiDao.findById(sisDevApiItem.getId()).orElse(new SisDevApi()) : new SisDevApi();
        ModelUtil.copyPropertiesIgnoreNull(sisDevApiItem, model);
        sisDevApiDao.save(model);
        // The saved model's id is copied back so a new address leaves with its assigned id.
        sisDevApiItem.setId(model.getId());
        return sisDevApiItem;
    }

    @Override
    public List<SisDevApiItem> getByCondition(SisDevApiItem sisDevApiItem) {
        return sisDevApiDao.getItemsBySql(SisDevApiItem.class, SQLUtil.getSqlByItem(sisDevApiItem));
    }

    @Override
    public void saveItemList(String sn, String token) {
        // the API addresses' dialog hands the addresses it keeps (a JSON list of them) and the ids of those it takes out
        if (StringUtils.isNotBlank(token)) {
            // Deletion runs first, so a removed address is gone before the kept list is saved.
            deleteByIds(token);
        }
        if (StringUtils.isNotBlank(sn)) {
            // Each parsed item is saved on its own through saveItem; a blank sn saves nothing.
            JSON.parseArray(sn, SisDevApiItem.class).forEach(this::saveItem);
        }
    }

    @Override
    public List<SisDevApiItem> findAllList() {
        // An empty condition item is used, so the rows are those SQLUtil selects with no field
        // set.
        return getByCondition(new SisDevApiItem());
    }

    @Override
    public int countBySnAndState(String devSn, String token) {
        // how many addresses take the device's (its serial number's) messages in the state given
        SisDevApiItem condition = new SisDevApiItem();
        condition.setEquals(true);
        condition.setDevSn(devSn);
        condition.setState(token);
        // The count is the size of the full result list, read into memory.
        return getByCondition(condition).size();
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisDevApiDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisDevApiDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
