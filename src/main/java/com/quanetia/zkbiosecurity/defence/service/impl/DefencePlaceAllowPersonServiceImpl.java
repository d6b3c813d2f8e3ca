/*
 * Keeps the list of people allowed into a controlled area, stored as one DefencePlaceAllowPerson
 * row per area and person. Saving an area adds its chosen personnel as type "0" and its chosen
 * visitors as type "1" through addPerson. Reads filter rows by area control id. The two id lookups
 * split those rows by type and join the person ids with commas, giving the same shape of string
 * that addPerson takes in.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefencePlaceAllowPersonDao;
import com.quanetia.zkbiosecurity.defence.model.DefencePlaceAllowPerson;
import com.quanetia.zkbiosecurity.defence.service.DefencePlaceAllowPersonService;
import com.quanetia.zkbiosecurity.defence.vo.DefencePlaceAllowPersonItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePlaceAreaControlItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceVisitorItem;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefencePlaceAllowPersonServiceImpl implements DefencePlaceAllowPersonService {

    @Autowired
    private DefencePlaceAllowPersonDao defencePlaceAllowPersonDao;

    @Override
    public Pager personListInfo(String libraryId, DefencePlaceAllowPersonItem person, int pageNo, int pageSize) {
        // The item's class decides both the query and the row type of the page.
        return defencePlaceAllowPersonDao.getItemsBySql(person.getClass(), SQLUtil.getSqlByItem(person), pageNo, pageSize);
    }

    @Override
    public Pager visitorListInfo(String libraryId, DefenceVisitorItem person, int pageNo, int pageSize) {
        return defencePlaceAllowPersonDao.getItemsBySql(person.getClass(), SQLUtil.getSqlByItem(person), pageNo, pageSize);
    }

    @Override
    public void addPerson(String areaId, String personIds, String type) {
        // Each id becomes a new row with no check for an existing one, so adding the same person
        // to the same area twice stores two rows.
        for (String personId : StrUtil.strToList(personIds)) {
            DefencePlaceAllowPerson person = new DefencePlaceAllowPerson();
            person.setAreaControlId(areaId);
            person.setPersonId(personId);
            person.setPersonType(type);
            defencePlaceAllowPersonDao.save(person);
        }
    }

    @Override
    public void saveAllowPersonItem(DefencePlaceAreaControlItem item) {
        // Each list is added only when it is not blank. The area item's own id becomes the area
        // control id of every new row, so it has to be set before this call for the rows to point
        // at the area.
        if (StringUtils.isNotBlank(item.getAddPersonId())) {
            addPerson(item.getId(), item.getAddPersonId(), "0");
        }
        if (StringUtils.isNotBlank(item.getAddVisitorsId())) {
            addPerson(item.getId(), item.getAddVisitorsId(), "1");
        }
    }

    @Override
    public void delByAreaControlId(String areaControlId) {
        DefencePlaceAllowPersonItem condition = new DefencePlaceAllowPersonItem();
        condition.setAreaControlId(areaControlId);
        condition.setEquals(true);
        // The area's rows are read first and then deleted by their ids; an area with no rows
        // passes an empty list.
        defencePlaceAllowPersonDao.deleteAllById(getByCondition(condition).stream().map(DefencePlaceAllowPersonItem::getId).collect(Collectors.toList()));
    }

    @Override
    public List<DefencePlaceAllowPersonItem> getByCondition(DefencePlaceAllowPersonItem defencePlaceAllowPersonItem) {
        return defencePlaceAllowPersonDao.getItemsBySql(DefencePlaceAllowPersonItem.class, SQLUtil.getSqlByItem(defencePlaceAllowPersonItem));
    }

    @Override
    public List<DefencePlaceAllowPersonItem> getPersonName(String id) {
        DefencePlaceAllowPersonItem condition = new DefencePlaceAllowPersonItem();
        condition.setAreaControlId(id);
        condition.setEquals(true);
        // Returns every allowed row of the area, personnel and visitors alike, matched exactly on
        // the area control id.
        return getByCondition(condition);
    }

    @Override
    public ZKResultMsg getPersonByIds(String areaId) {
        // Every row whose type is not "1" counts as personnel, so rows of any other type join this
        // list too. Rows p1 of type "0" and v1 of type "1" give "p1".
        return new ZKResultMsg(getPersonName(areaId).stream().filter(person -> !"1".equals(person.getPersonType()))
            .map(DefencePlaceAllowPersonItem::getPersonId).collect(Collectors.joining(",")));
    }

    @Override
    public ZKResultMsg getVisitorByIds(String areaId) {
        // Only rows of type "1", the visitors, are kept; the same rows give "v1", and an area with
        // no visitors gives an empty result.
        return new ZKResultMsg(getPersonName(areaId).stream().filter(person -> "1".equals(person.getPersonType()))
            .map(DefencePlaceAllowPersonItem::getPersonId).collect(Collectors.joining(",")));
    }
}
