/*
 * Keeps place area control records. Saves and edits load the stored row when an id is given, and
 * lookups go by id, name or door; deletes take a list of ids, and one update touches only the
 * enable flag. getPlaceAreaInfo joins the two kinds of data read here: it copies one control's
 * settings into a count item and adds how many person rows carry that control's id. Area names
 * come from AuthAreaService. Every other read goes through the DAO with SQL built from a condition
 * item by SQLUtil.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefencePlaceAreaControlDao;
import com.quanetia.zkbiosecurity.defence.model.DefencePlaceAreaControl;
import com.quanetia.zkbiosecurity.defence.service.DefencePlaceAreaControlService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceAreaAccessCountItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePlaceAreaControlItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePlaceAreaPersonItem;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefencePlaceAreaControlServiceImpl implements DefencePlaceAreaControlService {
    @Autowired
    private AuthAreaService authAreaService;


    @Autowired
    private DefencePlaceAreaControlDao defencePlaceAreaControlDao;

    @Override
    public DefencePlaceAreaControlItem saveItem(DefencePlaceAreaControlItem item) {
        // A blank id, or one with no stored row, yields a new entity, so saving with an unknown id
        // inserts a row instead of failing. A found row is updated in place.
        DefencePlaceAreaControl model = StringUtils.isNotBlank(item.getId()) ? defencePlaceAreaControlDao.findById(item.getId()).orElse(new DefencePlaceAreaControl()) : new DefencePlaceAreaControl();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        defencePlaceAreaControlDao.save(model);
        // The id is read back from the model after save, so a caller holding the item learns the
        // id of a newly inserted row.
        item.setId(model.getId());
        return item;
    }

    @Override
    public DefencePlaceAreaControlItem savePlaceAreaControlItem(DefencePlaceAreaControlItem item) {
        return saveItem(item);
    }

    @Override
    public DefencePlaceAreaControlItem getItemById(String id) {
        // A blank id gives null without a query; otherwise the result is the first matching row,
        // or null if none matches.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        DefencePlaceAreaControlItem condition = new DefencePlaceAreaControlItem();
        condition.setId(id);
        condition.setEquals(true);
        return defencePlaceAreaControlDao.getItemsBySql(DefencePlaceAreaControlItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public DefencePlaceAreaControlItem getItemByDoorId(String doorId) {
        DefencePlaceAreaControlItem condition = new DefencePlaceAreaControlItem();
        condition.setLikeDoorId(doorId);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<DefencePlaceAreaControlItem> getByCondition(DefencePlaceAreaControlItem defencePlaceAreaControlItem) {
        return defencePlaceAreaControlDao.getItemsBySql(DefencePlaceAreaControlItem.class, SQLUtil.getSqlByItem(defencePlaceAreaControlItem));
    }

    @Override
    public String getAreaName(String doorId) {
        // Blank input gives an empty string, not null.
        if (StringUtils.isBlank(doorId)) {
            return "";
        }
        // The names of the areas returned for the given ids, joined by commas in the order the
        // service returns them.
        return authAreaService.getItemsByIds(doorId).stream().map(AuthAreaItem::getName).collect(Collectors.joining(","));
    }

    @Override
    public boolean isNoExistPlaceControlName(String name, String areaControlId) {
        DefencePlaceAreaControlItem condition = new DefencePlaceAreaControlItem();
        condition.setAreaControlName(name);
        // True when no control has this name, or when every control that has it is the one with
        // areaControlId, so editing a record under its own name passes. Example: a name held only
        // by id a gives true for areaControlId a and false for b. An unused name gives true, as
        // allMatch holds on an empty list.
        return getByCondition(condition).stream().allMatch(item -> item.getId().equals(areaControlId));
    }

    @Override
    public ZKResultMsg delItems(String id) {
        // StrUtil.strToList turns the ids string into a list, and all of those ids are deleted
        // before success is returned.
        defencePlaceAreaControlDao.deleteAllById(StrUtil.strToList(id));
        return ZKResultMsg.successMsg();
    }

    @Override
    public DefenceAreaAccessCountItem getPlaceAreaInfo(String value) {
        // the place area control's counts, with the persons inside it now
        DefencePlaceAreaControlItem control = getItemById(value);
        DefenceAreaAccessCountItem count = new DefenceAreaAccessCountItem();
        // An unknown or blank id returns an empty count item rather than null.
        if (control != null) {
            count.setPlaceAreaControlId(control.getId());
            count.setPlaceAreaControlName(control.getAreaControlName());
            count.setShowPersonInfo(control.getShowPersonInfo());
            count.setEnable(control.getEnable());
            count.setEnableBeforeCount(control.getEnableBeforeCount());
            count.setEnableAfterLeaveCount(control.getEnableAfterLeaveCount());
            count.setEntryingCount(control.getEntryingCount());
            count.setAreaControlCapacity(control.getAreaControlCapacity());
            count.setAreaName(control.getAreaName());
            // The current count is the number of person rows whose areaControlId equals this
            // control's id, read fresh on each call.
            count.setCurrentPersonCount(getPlaceAreaPersonList(value).size());
        }
        return count;
    }

    @Override
    public List<DefencePlaceAreaPersonItem> getPlaceAreaPersonList(String areaId) {
        // A blank id returns a new empty list without a query.
        if (StringUtils.isBlank(areaId)) {
            return new ArrayList<>();
        }
        DefencePlaceAreaPersonItem condition = new DefencePlaceAreaPersonItem();
        condition.setAreaControlId(areaId);
        condition.setEquals(true);
        return defencePlaceAreaControlDao.getItemsBySql(DefencePlaceAreaPersonItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public ZKResultMsg saveEnableState(DefencePlaceAreaControlItem item) {
        // Only the enable flag is written, and the stored row's other columns stay as they are. An
        // id with no row changes nothing and still reports success.
        defencePlaceAreaControlDao.findById(item.getId()).ifPresent(model -> {
            model.setEnable(item.getEnable());
            defencePlaceAreaControlDao.save(model);
        });
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        defencePlaceAreaControlDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is both the query source and the row type, so the caller
        // picks the item class returned in the page.
        return defencePlaceAreaControlDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
