/*
 * Stores encode records, one per card writing. saveItem always inserts a new record, even when the
 * item carries an id, and hands back the item filled from the stored row, with its encode time
 * taken from the create time. Records are also read by condition or by page and deleted by id
 * list.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersDesfireCardEncodeRecordDao;
import com.quanetia.zkbiosecurity.pers.model.PersDesfireCardEncodeRecord;
import com.quanetia.zkbiosecurity.pers.service.PersDesfireCardEncodeRecordService;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardEncodeRecordItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each writing of a DESFire card (PERS_DESFIRECARD_ENCODE_RECORD): when, which card, what, with
 * which template and by whom.
 */
@Service
@Transactional
public class PersDesfireCardEncodeRecordServiceImpl implements PersDesfireCardEncodeRecordService {

    @Autowired
    private PersDesfireCardEncodeRecordDao persDesfireCardEncodeRecordDao;

    @Override
    public PersDesfireCardEncodeRecordItem saveItem(PersDesfireCardEncodeRecordItem record) {
        PersDesfireCardEncodeRecord model = ModelUtil.copyPropertiesIgnoreNull(record, new PersDesfireCardEncodeRecord());
        // The id is cleared whatever the item held, so every call inserts a new record and none is
        // updated.
        model.setId(null);
        // The encode time is the model's create time as it stands after the save.
        return ModelUtil.copyProperties(persDesfireCardEncodeRecordDao.save(model), record).setEncodeTime(model.getCreateTime());
    }

    @Override
    public List<PersDesfireCardEncodeRecordItem> getByCondition(PersDesfireCardEncodeRecordItem condition) {
        return persDesfireCardEncodeRecordDao.getItemsBySql(PersDesfireCardEncodeRecordItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page's items are of the condition's own class.
        return persDesfireCardEncodeRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // True is returned whatever the ids matched.
        persDesfireCardEncodeRecordDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }
}
