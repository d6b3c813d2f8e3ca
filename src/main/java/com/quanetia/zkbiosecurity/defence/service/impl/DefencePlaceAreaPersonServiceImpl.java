/*
 * Stores and reads the person rows of place areas through its DAO. saveItem inserts or updates one
 * row, and getByCondition and getItemsByPage query with SQL that SQLUtil builds from a condition
 * item. deleteByIds removes rows by a list of ids.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefencePlaceAreaPersonDao;
import com.quanetia.zkbiosecurity.defence.model.DefencePlaceAreaPerson;
import com.quanetia.zkbiosecurity.defence.params.LeavePlaceAreaPersonParams;
import com.quanetia.zkbiosecurity.defence.service.DefencePlaceAreaPersonService;
import com.quanetia.zkbiosecurity.defence.vo.DefencePlaceAreaPersonItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefencePlaceAreaPersonServiceImpl implements DefencePlaceAreaPersonService {

    @Autowired
    private DefencePlaceAreaPersonDao defencePlaceAreaPersonDao;

    @Override
    public DefencePlaceAreaPersonItem saveStrangerPersonItem(DefencePlaceAreaPersonItem item) {
        throw new UnsupportedOperationException("DefencePlaceAreaPersonService.saveStrangerPersonItem");
    }

    @Override
    public DefencePlaceAreaPersonItem savePersonItem(DefencePlaceAreaPersonItem item) {
        throw new UnsupportedOperationException("DefencePlaceAreaPersonService.savePersonItem");
    }

    @Override
    public DefencePlaceAreaPersonItem saveItem(DefencePlaceAreaPersonItem personItem) {
        // A blank id, or an id with no stored row, starts from a new entity. Otherwise the stored
        // row is loaded, so the item's values are laid over it instead of replacing it.
        DefencePlaceAreaPerson model = StringUtils.isNotBlank(personItem.getId()) ? defencePlaceAreaPersonDao.findById(personItem.getId()).orElse(new DefencePlaceAreaPerson()) : new DefencePlaceAreaPerson();
        ModelUtil.copyPropertiesIgnoreNull(personItem, model);
        defencePlaceAreaPersonDao.save(model);
        // The id read back after save is set on the item, giving callers the id of a row just
        // inserted.
        personItem.setId(model.getId());
        return personItem;
    }

    @Override
    public List<DefencePlaceAreaPersonItem> getByCondition(DefencePlaceAreaPersonItem defencePlaceAreaPersonItem) {
        // Rows come back as DefencePlaceAreaPersonItem whatever subclass the condition passed in
        // is.
        return defencePlaceAreaPersonDao.getItemsBySql(DefencePlaceAreaPersonItem.class, SQLUtil.getSqlByItem(defencePlaceAreaPersonItem));
    }

    @Override
    public boolean deleteById(String id) {
        throw new UnsupportedOperationException("DefencePlaceAreaPersonService.deleteById");
    }

    @Override
    public boolean deleteByAreaControlIds(String key) {
        throw new UnsupportedOperationException("DefencePlaceAreaPersonService.deleteByAreaControlIds");
    }

    @Override
    public DefencePlaceAreaPersonItem leavePlaceAreaPersonByPersonId(String id) {
        throw new UnsupportedOperationException("DefencePlaceAreaPersonService.leavePlaceAreaPersonByPersonId");
    }

    @Override
    public DefencePlaceAreaPersonItem leavePlaceAreaPersonAndVidPerson(LeavePlaceAreaPersonParams params) {
        throw new UnsupportedOperationException("DefencePlaceAreaPersonService.leavePlaceAreaPersonAndVidPerson");
    }

    @Override
    public Integer getAreaPersonCount(String areaControlId, Boolean state) {
        throw new UnsupportedOperationException("DefencePlaceAreaPersonService.getAreaPersonCount");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // StrUtil.strToList splits the ids string into a list, and true is returned once the
        // delete call returns.
        defencePlaceAreaPersonDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class sets both the query and the row type of the page.
        return defencePlaceAreaPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
