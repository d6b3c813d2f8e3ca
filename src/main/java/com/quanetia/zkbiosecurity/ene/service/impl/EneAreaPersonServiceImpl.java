/*
 * Links persons to auth areas and lists those links, the areas, and the persons an area may still
 * take, limited to what the session's user may see. A session id is turned into a user id.
 * getItemsByPage then clears that id for a superuser, and SQLUtil turns the condition item into
 * SQL. The person list and the not-yet-added list both use this same paging path. Area pages are
 * built in memory from the areas the auth service returns for the session, and each shown area's
 * link count is read from the DAO. Adding persons goes through saveItem, which skips stored pairs,
 * so repeated adds make no duplicate rows.
 */
package com.quanetia.zkbiosecurity.ene.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ene.dao.EneAreaPersonDao;
import com.quanetia.zkbiosecurity.ene.model.EneAreaPerson;
import com.quanetia.zkbiosecurity.ene.service.EneAreaPersonService;
import com.quanetia.zkbiosecurity.ene.vo.EneAreaPersonAreaItem;
import com.quanetia.zkbiosecurity.ene.vo.EneAreaPersonItem;
import com.quanetia.zkbiosecurity.ene.vo.EneAreaSelectPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons of the areas (who may use the terminals of an area in the app). The lists are those
 * of the session's user: the areas he may see, the persons of his departments.
 */
@Service
@Transactional
public class EneAreaPersonServiceImpl implements EneAreaPersonService {

    @Autowired
    private EneAreaPersonDao eneAreaPersonDao;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AuthUserService authUserService;

    @Override
    public void saveItem(EneAreaPersonItem item) {
        // The existence check keeps one row per person and area pair, and a second add of the same
        // pair does nothing.
        if (!eneAreaPersonDao.existsByPersonIdAndAuthAreaId(item.getPersonId(), item.getAuthAreaId())) {
            eneAreaPersonDao.save(new EneAreaPerson().setPersonId(item.getPersonId()).setAuthAreaId(item.getAuthAreaId()));
        }
    }

    /**
     * The rows of the condition; its user (whose departments limit them) is dropped for a superuser.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition is used as a bean, so its class must have a readable and writable userId
        // property; otherwise Spring's wrapper throws.
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(condition);
        String userId = (String) wrapper.getPropertyValue("userId");
        // A blank id, a user that is not found and a superuser all set userId to null, which
        // removes the department limit; any other user keeps his id.
        AuthUserItem user = StringUtils.isBlank(userId) ? null : authUserService.getItemById(userId);
        wrapper.setPropertyValue("userId", user == null || Boolean.TRUE.equals(user.getIsSuperuser()) ? null : userId);
        // The SQL comes from the condition's class and its adjusted fields, and rows are mapped
        // back into that same class.
        return eneAreaPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped instead of failing, and true is returned however many rows
        // were removed.
        StrUtil.strToList(ids).stream().filter(eneAreaPersonDao::existsById).forEach(eneAreaPersonDao::deleteById);
        return true;
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String sessionId, EneAreaPersonItem filterItem, int page, int pageSize) {
        // The session's user id overwrites any userId the caller put in the filter, before the
        // superuser check may clear it.
        filterItem.setUserId(authUserService.getUserIdBySessionId(sessionId));
        return getItemsByPage(filterItem, page, pageSize);
    }

    /**
     * The areas of the session's user (by code or name where the filter gives one), each with the
     * number of its persons.
     */
    @Override
    public Pager loadAreaPagerByAuthUserFilter(String sessionId, EneAreaPersonAreaItem filterItem, int page, int pageSize) {
        // Matching is done in memory: a blank filter field matches every area, otherwise it is a
        // case-insensitive substring, e.g. "lob" matches code "LOBBY-1", and an area with a null
        // code or name fails a non-blank filter.
        List<AuthAreaItem> areas = authAreaService.findBySubject(sessionId).stream()
            .filter(area -> StringUtils.isBlank(filterItem.getCode()) || StringUtils.containsIgnoreCase(area.getCode(), filterItem.getCode()))
            .filter(area -> StringUtils.isBlank(filterItem.getName()) || StringUtils.containsIgnoreCase(area.getName(), filterItem.getName()))
            .collect(Collectors.toList());
        Pager pager = new Pager(page, pageSize);
        // The total is the filtered count before paging, so the pager can show how many pages
        // there are.
        pager.setTotal(areas.size());
        // The page is zero-based here: page 2 with pageSize 10 skips 20 and takes up to 10, i.e.
        // rows 20 to 29.
        pager.setData(areas.stream().skip((long) page * pageSize).limit(pageSize).map(area -> {
            EneAreaPersonAreaItem item = new EneAreaPersonAreaItem();
            item.setId(area.getId());
            item.setCode(area.getCode());
            item.setName(area.getName());
            // One count query runs per area on the current page only, and the count is sent as
            // text.
            item.setPersonCount(String.valueOf(eneAreaPersonDao.countByAuthAreaId(area.getId())));
            return item;
        }).collect(Collectors.toList()));
        return pager;
    }

    /**
     * The persons of the session's user's departments not yet in the area (the filter's linkId).
     */
    @Override
    public Pager getNoExistPerson(String sessionId, EneAreaSelectPersonItem filterItem, int page, int pageSize) {
        // As in loadPagerByAuthUserFilter, the session's user replaces any userId in the filter
        // before paging.
        filterItem.setUserId(authUserService.getUserIdBySessionId(sessionId));
        return getItemsByPage(filterItem, page, pageSize);
    }

    /**
     * Adds the persons, and those of the departments, to the area.
     */
    @Override
    public ZKResultMsg addPerson(String areaId, String addPin, String areaIds) {
        // The LinkedHashSet drops repeated person ids across the pin list and the department
        // lookup, and keeps the order in which they first appear.
        Set<String> personIds = new LinkedHashSet<>(StrUtil.strToList(addPin));
        if (StringUtils.isNotBlank(areaIds)) {
            // The areaIds value is handed to getPersonIdsByDeptIds as a list of department ids.
            personIds.addAll(persPersonService.getPersonIdsByDeptIds(StrUtil.strToList(areaIds)));
        }
        for (String personId : personIds) {
            // Each pair goes through saveItem, so persons already in the area are skipped, and
            // success is returned whether or not any row was added.
            saveItem(new EneAreaPersonItem(areaId, personId));
        }
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    public long getPersonCountByDept(String deptId) {
        // A blank dept id skips the lookup, and a null count from the person service becomes 0.
        Integer count = StringUtils.isBlank(deptId) ? null : persPersonService.getPersonCountByDeptIds(deptId);
        return count == null ? 0 : count;
    }
}
