/*
 * Pages the persons tied to the advanced access rules, and the persons not yet added to one of
 * them, by building SQL from a filter item with SQLUtil and running it on the zone-person DAO.
 * Before each of those paged queries, the item's userId is set from the session: a non-superuser's
 * id narrows the rows, while null leaves them unrestricted. The two static helpers are
 * package-visible and take the session service as an argument. getPersonIdsByDeptIds does not use
 * the session.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccZonePersonDao;
import com.quanetia.zkbiosecurity.acc.service.AccAdvancedPersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedPersonListItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedSelectPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkagePersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonGlobalApbItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The persons that the advanced rules (global anti-passback, person limits, global linkages) apply
 * to, and the persons that can still be added to one of them.
 */
@Service
public class AccAdvancedPersonServiceImpl implements AccAdvancedPersonService {

    @Autowired
    private AccZonePersonDao accZonePersonDao;

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private PersPersonService persPersonService;

    /**
     * @return the id of the session's user when he sees only his departments and areas, null for a
     *         superuser
     */
    static String filterUserId(AuthSessionServcie authSessionServcie, String sessionId) {
        // A blank session id skips the lookup, so both helpers treat it like a superuser and
        // return null, meaning no narrowing.
        SecuritySubject subject = StringUtils.isBlank(sessionId) ? null : authSessionServcie.getSecuritySubject(sessionId);
        // Boolean.TRUE.equals accepts a null isSuperuser flag and counts it as not a superuser, so
        // such a user is narrowed by id.
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }

    /**
     * @return the areas the session's user sees, joined by commas ("-1" for none), null for a
     *         superuser
     */
    static String filterAreaIds(AuthSessionServcie authSessionServcie, String sessionId) {
        SecuritySubject subject = StringUtils.isBlank(sessionId) ? null : authSessionServcie.getSecuritySubject(sessionId);
        if (subject == null || Boolean.TRUE.equals(subject.getIsSuperuser())) {
            return null;
        }
        // A null or empty area list gives "-1" rather than an empty string, so the filter still
        // carries a value. For example, areas [a1, a2] give "a1,a2".
        return subject.getAreaIds() == null || subject.getAreaIds().isEmpty() ? "-1" : String.join(",", subject.getAreaIds());
    }

    @Override
    public Pager getPersonItemList(String sessionId, AccAdvancedPersonListItem filterItem, int page, int rows) {
        // Overwrites any userId the caller put in the item, so the session alone decides the
        // narrowing.
        filterItem.setUserId(filterUserId(authSessionServcie, sessionId));
        // A blank link id is replaced by "-1", so the filter item always carries a link id value.
        if (StringUtils.isBlank(filterItem.getLinkId())) {
            filterItem.setLinkId("-1");
        }
        return accZonePersonDao.getItemsBySql(AccAdvancedPersonListItem.class, SQLUtil.getSqlByItem(filterItem), page, rows);
    }

    @Override
    public String getPersonIdsByDeptIds(String ids) {
        // Splits the comma-separated department ids, loads their persons and joins the person ids
        // back with commas. Departments with no persons give an empty string.
        return persPersonService.getPersPersonByDeptIds(StrUtil.strToList(ids)).stream().map(PersPersonItem::getId)
            .collect(Collectors.joining(","));
    }

    /**
     * @return the persons that the rule of the item's link id does not hold yet
     */
    @Override
    public Pager getNoExistPerson(String sessionId, AccAdvancedSelectPersonItem actPerson, int page, int rows) {
        actPerson.setUserId(filterUserId(authSessionServcie, sessionId));
        Pager pager = accZonePersonDao.getItemsBySql(AccAdvancedSelectPersonItem.class, SQLUtil.getSqlByItem(actPerson), page, rows);
        // Each row comes back as the query's item class and gets its own id copied into personId,
        // so callers that read personId see the row's id.
        for (Object row : pager.getData()) {
            ((AccAdvancedSelectPersonItem) row).setPersonId(((AccAdvancedSelectPersonItem) row).getId());
        }
        return pager;
    }

    @Override
    public Pager getGlobalApbPersonItemList(String sessionId, AccPersonGlobalApbItem filterItem, int page, int rows) {
        // This uses the same session narrowing as getPersonItemList, here for the global
        // anti-passback persons.
        filterItem.setUserId(filterUserId(authSessionServcie, sessionId));
        return accZonePersonDao.getItemsBySql(AccPersonGlobalApbItem.class, SQLUtil.getSqlByItem(filterItem), page, rows);
    }

    @Override
    public Pager getGlobalLinkPersonItemList(String sessionId, AccGlobalLinkagePersonItem linkagePerson, int page, int rows) {
        // The same narrowing applies to the persons of the global linkages.
        linkagePerson.setUserId(filterUserId(authSessionServcie, sessionId));
        return accZonePersonDao.getItemsBySql(AccGlobalLinkagePersonItem.class, SQLUtil.getSqlByItem(linkagePerson), page, rows);
    }
}
