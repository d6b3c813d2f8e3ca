/*
 * Stores and reads area access records through DefenceAreaAccessRecordDao. Saving is an upsert
 * keyed by id. Queries turn a condition item into SQL with SQLUtil.getSqlByItem and let the dao
 * map the rows onto an item class. The class-level @Transactional makes each public method run in
 * a transaction.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceAreaAccessRecordDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceAreaAccessRecord;
import com.quanetia.zkbiosecurity.defence.service.DefenceAreaAccessRecordService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceAreaAccessRecordItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceAreaAccessRecordServiceImpl implements DefenceAreaAccessRecordService {

    @Autowired
    private DefenceAreaAccessRecordDao defenceAreaAccessRecordDao;

    @Override
    public DefenceAreaAccessRecordItem saveItem(DefenceAreaAccessRecordItem item) {
        // A blank id starts a new model. So does an id with no stored row, so saving under an
        // unknown id inserts a row instead of failing.
        DefenceAreaAccessRecord model = StringUtils.isNotBlank(item.getId()) ? defenceAreaAccessRecordDao.findById(item.getId()).orElse(new DefenceAreaAccessRecord()) : new DefenceAreaAccessRecord();
        // Null fields of the item leave the model's stored values alone, so an item that sets only
        // some fields updates only those.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        defenceAreaAccessRecordDao.save(model);
        // The id is written back so that a caller saving a new record learns the id it was given.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<DefenceAreaAccessRecordItem> getByCondition(DefenceAreaAccessRecordItem defenceAreaAccessRecordItem) {
        return defenceAreaAccessRecordDao.getItemsBySql(DefenceAreaAccessRecordItem.class, SQLUtil.getSqlByItem(defenceAreaAccessRecordItem));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids arrive as one string that StrUtil.strToList splits into a list. The method
        // returns true whatever was deleted.
        defenceAreaAccessRecordDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped onto the condition's runtime class, so the page holds items of whatever
        // item subclass the caller passes.
        return defenceAreaAccessRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
