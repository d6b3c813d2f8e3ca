/*
 * Creates, finds, pages and deletes patrol points through PatrolPointDao. Saving resolves a
 * point's level and patrol device from the item's string fields. A point that does not exist yet
 * must pass the licence check in validPointCount before it is built. The reader choices for a
 * device come from the optional PatrolGetAccReaderService, minus the tags that other points
 * already hold. The session-based paging adds the user's id to the condition for users who are not
 * superusers.
 */
package com.quanetia.zkbiosecurity.patrol.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolDeviceDao;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolPointDao;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolRoutePointDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolPoint;
import com.quanetia.zkbiosecurity.patrol.service.PatrolGetAccReaderService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolLicensePointsCheckService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolPointService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGetAccReaderItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPointItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPointSelectItem;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Patrol points: a reader of a patrol device (its tag is the reader), placed on routes.
 */
@Service
@Transactional
public class PatrolPointServiceImpl implements PatrolPointService {

    @Autowired
    private PatrolPointDao patrolPointDao;
    @Autowired
    private PatrolDeviceDao patrolDeviceDao;
    @Autowired
    private PatrolRoutePointDao patrolRoutePointDao;
    @Autowired
    private PatrolLicensePointsCheckService patrolLicensePointsCheckService;
    @Autowired
    private SessionManager sessionManager;
    /**
     * The bean may be missing, so getByDevIdAndPointId checks for null before using it.
     */
    @Autowired(required = false)
    private PatrolGetAccReaderService patrolGetAccReaderService;

    /**
     * A new point counts against the licence first.
     */
    @Override
    public PatrolPointItem saveItem(PatrolPointItem item) {
        // A blank id, or an id with no stored point, leads to a new point.
        PatrolPoint point = StringUtils.isBlank(item.getId()) ? null : patrolPointDao.findById(item.getId()).orElse(null);
        if (point == null) {
            // The licence check runs only for a new point and before anything is built; when it
            // fails a ZKBusinessException is thrown and nothing is saved.
            validPointCount();
            point = new PatrolPoint();
            // The id is cleared so copyPropertiesIgnoreNull, which skips nulls, does not carry an
            // unknown id onto the new entity.
            item.setId(null);
        }
        ModelUtil.copyPropertiesIgnoreNull(item, point);
        // The item holds levelId as a string; a non-numeric value throws NumberFormatException,
        // and a blank value clears the level, unlike the null-skipping copy above.
        point.setLevelId(StringUtils.isBlank(item.getLevelId()) ? null : Integer.valueOf(item.getLevelId()));
        // This is set after the copy, so a blank or unknown devId always leaves the point without
        // a device.
        point.setPatrolDevice(StringUtils.isBlank(item.getDevId()) ? null : patrolDeviceDao.findById(item.getDevId()).orElse(null));
        patrolPointDao.save(point);
        // The item goes back with the id given on save, which the caller needs for a new point.
        item.setId(point.getId());
        return item;
    }

    @Override
    public List<PatrolPointItem> getByCondition(PatrolPointItem item) {
        return patrolPointDao.getItemsBySql(PatrolPointItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PatrolPointItem getItemById(String id) {
        // A blank id gives null without a query.
        return StringUtils.isBlank(id) ? null : getByCondition(new PatrolPointItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public PatrolPointItem getItemByName(String name) {
        PatrolPointItem condition = new PatrolPointItem(true);
        condition.setName(name);
        return StringUtils.isBlank(name) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * @return whether the point stands on a route
     */
    @Override
    public boolean isPatrolPointUsed(String pointId) {
        // A blank id gives false without a query; otherwise the point counts as used when at least
        // one route-point link refers to it.
        return StringUtils.isNotBlank(pointId) && !patrolRoutePointDao.findByPatrolPoint_Id(pointId).isEmpty();
    }

    /**
     * @return the readers of the device that no other point than pointId has taken as its tag
     */
    @Override
    public List<SelectItem> getByDevIdAndPointId(String devId, String pointId) {
        List<SelectItem> selectItems = new ArrayList<>();
        // With no reader service there is nothing to offer, so an empty list is returned.
        if (patrolGetAccReaderService == null) {
            return selectItems;
        }
        PatrolPointItem condition = new PatrolPointItem(true);
        condition.setDevId(devId);
        List<String> usedTags = new ArrayList<>();
        // This gathers the tags of the device's other points; the point being edited keeps its own
        // tag selectable. For example, if P1 holds R1 and P2 holds R2, then for pointId P1 readers
        // R1 and R3 are offered but not R2.
        for (PatrolPointItem point : getByCondition(condition)) {
            if (!StringUtils.equals(point.getId(), pointId)) {
                usedTags.add(point.getPatrolTag());
            }
        }
        for (PatrolGetAccReaderItem reader : patrolGetAccReaderService.getItemListByDevId(devId)) {
            // A reader is offered when its id is not a taken tag, with the reader id as the value
            // and its name as the text.
            if (!usedTags.contains(reader.getId())) {
                SelectItem selectItem = new SelectItem();
                selectItem.setValue(reader.getId());
                selectItem.setText(reader.getName());
                selectItems.add(selectItem);
            }
        }
        return selectItems;
    }

    @Override
    public Pager getRoutePointSelectItemsByPage(PatrolPointSelectItem selectItem, int currPageNum, int pageSize) {
        return getItemsByPage(selectItem, currPageNum, pageSize);
    }

    @Override
    public void validPointCount() {
        ZKResultMsg result = patrolLicensePointsCheckService.check();
        if (!result.isSuccess()) {
            // The check's message becomes the exception's message, so the caller sees the licence
            // reason.
            throw new ZKBusinessException(result.getMsg());
        }
    }

    @Override
    public int getPatrolPointCount() {
        // The store's long count is narrowed to int.
        return (int) patrolPointDao.count();
    }

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, PatrolPointItem item, int firstResult, int pageSize) {
        SecuritySubject user = sessionManager.getCurrentSubject(sessionId);
        // For a superuser, or a session with no subject, the item's userId is left as the caller
        // set it.
        if (user != null && !Boolean.TRUE.equals(user.getIsSuperuser())) {
            item.setUserId(user.getUserId());
        }
        return getItemsByPage(item, firstResult, pageSize);
    }

    @Override
    public void handlerTransfer(List<PatrolPointItem> items) {
        // Each item goes through saveItem, so every new point meets the licence check, and a
        // failure stops the remaining items.
        items.forEach(this::saveItem);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes by id only; route-point links are not looked at here.
        patrolPointDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return patrolPointDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
