/*
 * Stores and looks up the doors an app user keeps at the top of the list, as records behind a
 * Spring service where every public method runs in a transaction. Saving copies the item's
 * non-null fields onto a new or loaded record. Lookups and paging hand the item's fields to
 * SQLUtil, which builds the query.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.app.vo.AccAppTopDoorByPersonItem;
import com.quanetia.zkbiosecurity.acc.dao.AccAppTopDoorByPersonDao;
import com.quanetia.zkbiosecurity.acc.model.AccAppTopDoorByPerson;
import com.quanetia.zkbiosecurity.acc.service.AccAppTopDoorByPersonService;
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
 * The doors that an app user has put first (the cloud's top doors).
 */
@Service
@Transactional
public class AccAppTopDoorByPersonServiceImpl implements AccAppTopDoorByPersonService {

    @Autowired
    private AccAppTopDoorByPersonDao accAppTopDoorByPersonDao;

    @Override
    public AccAppTopDoorByPersonItem saveItem(AccAppTopDoorByPersonItem item) {
        // A non-blank id marks an edit. If no record has that id, a new record is filled and saved
        // instead.
        boolean edit = StringUtils.isNotBlank(item.getId());
        AccAppTopDoorByPerson model = edit ? accAppTopDoorByPersonDao.findById(item.getId()).orElse(new AccAppTopDoorByPerson())
            : new AccAppTopDoorByPerson();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // For a new record this clears any id, such as a blank string, that the copy brought in,
        // so the store assigns one. An edit keeps the item's own id.
        model.setId(edit ? item.getId() : null);
        accAppTopDoorByPersonDao.save(model);
        // Returns the same item, now carrying the saved record's id.
        return item.setId(model.getId());
    }

    @Override
    public AccAppTopDoorByPersonItem delete(AccAppTopDoorByPersonItem item) {
        deleteByIds(item.getId());
        return item;
    }

    @Override
    public List<AccAppTopDoorByPersonItem> getByCondition(AccAppTopDoorByPersonItem item) {
        return accAppTopDoorByPersonDao.getItemsBySql(AccAppTopDoorByPersonItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById skips ids the store does not know, so unknown ids delete nothing. The method
        // returns true either way.
        accAppTopDoorByPersonDao.deleteAll(accAppTopDoorByPersonDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as instances of the condition's own class.
        return accAppTopDoorByPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
