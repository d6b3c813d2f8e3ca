/*
 * Finds the persons who can be picked for patrol and pages them. Each query runs SQL that SQLUtil
 * derives from a condition item, through PatrolGroupPersonDao. The methods that take a session
 * first write the session user's id onto the condition. That id is null for a superuser or when
 * the session has no subject. Card numbers resolve to a pin through PersCardService, and a pin
 * resolves to a person through getByCondition.
 */
package com.quanetia.zkbiosecurity.patrol.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolGroupPersonDao;
import com.quanetia.zkbiosecurity.patrol.service.PatrolPersonSelectService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGroupPersonItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPersonSelectItem;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons (of pers) that can be chosen as patrol persons, seen through the departments of the
 * user of the session.
 */
@Service
@Transactional
public class PatrolPersonSelectServiceImpl implements PatrolPersonSelectService {

    @Autowired
    private PatrolGroupPersonDao patrolGroupPersonDao;
    @Autowired
    private PersCardService persCardService;
    /**
     * Turns a session id into the logged-in subject for getUserIdBySessionId.
     */
    @Autowired
    private SessionManager sessionManager;

    @Override
    public List<PatrolPersonSelectItem> getByCondition(PatrolPersonSelectItem item) {
        // Each row of the derived SQL becomes a PatrolPersonSelectItem; no match gives an empty
        // list.
        return patrolGroupPersonDao.getItemsBySql(PatrolPersonSelectItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * @return the persons that the items name (by their personId), by person id
     */
    @Override
    public Map<String, PatrolPersonSelectItem> getPersonItemMap(Collection<? extends BaseItem> items) {
        Map<String, PatrolPersonSelectItem> personMap = new HashMap<>();
        for (BaseItem item : items) {
            // The id is read through Spring bean access, so every item must have a readable
            // "personId" property, or the accessor throws.
            Object personId = PropertyAccessorFactory.forBeanPropertyAccess(item).getPropertyValue("personId");
            // Items with a null personId are skipped, and an id already in the map is not queried
            // again. For example, items with personIds A, A and null cause one query, for A.
            if (personId != null && !personMap.containsKey(personId)) {
                // Every person that matches goes in under the person's own id, so the keys come
                // from the query results, not from the items.
                getByCondition(new PatrolPersonSelectItem(personId.toString())).forEach(person -> personMap.put(person.getId(), person));
            }
        }
        return personMap;
    }

    /**
     * selectItem must be a PatrolPersonSelectItem, or the cast throws ClassCastException; the
     * caller's object keeps the notInGroupId set here.
     */
    @Override
    public Pager getNoExistPerson(String groupId, BaseItem selectItem, int currPageNum, int pageSize) {
        ((PatrolPersonSelectItem) selectItem).setNotInGroupId(groupId);
        return getItemsByPage(selectItem, currPageNum, pageSize);
    }

    @Override
    public String getPersonPinByCardNo(String cardNo) {
        PersCardItem card = persCardService.getItemByCardNo(cardNo);
        // An unknown card number gives a null pin rather than an exception.
        return card == null ? null : card.getPersonPin();
    }

    @Override
    public PatrolPersonSelectItem getPersonByPin(String personPin) {
        PatrolPersonSelectItem condition = new PatrolPersonSelectItem(true);
        condition.setPersPin(personPin);
        // A blank pin returns null without running a query; otherwise the first match is returned,
        // or null.
        return StringUtils.isBlank(personPin) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public Pager getPersonItemList(String sessionId, PatrolGroupPersonItem personItem, int currPageNum, int pageSize) {
        // Any userId the caller had set is overwritten, with null for a superuser or a session
        // with no subject.
        personItem.setUserId(getUserIdBySessionId(sessionId));
        // The runtime class of personItem is the row type, so a subclass passed in gets rows of
        // that subclass.
        return patrolGroupPersonDao.getItemsBySql(personItem.getClass(), SQLUtil.getSqlByItem(personItem), currPageNum, pageSize);
    }

    /**
     * @param sessionId the session, whose user's departments limit the persons
     */
    @Override
    public Pager getNoExistPersonFilterDept(String sessionId, PatrolPersonSelectItem personSelectItem, int currPageNum, int pageSize) {
        personSelectItem.setUserId(getUserIdBySessionId(sessionId));
        return getItemsByPage(personSelectItem, currPageNum, pageSize);
    }

    /**
     * @return the user of the session, null for a superuser (who sees all departments)
     */
    @Override
    public String getUserIdBySessionId(String sessionId) {
        SecuritySubject user = sessionManager.getCurrentSubject(sessionId);
        // Boolean.TRUE.equals treats a null isSuperuser as an ordinary user.
        return user == null || Boolean.TRUE.equals(user.getIsSuperuser()) ? null : user.getUserId();
    }

    /**
     * Takes the persons out of all patrol groups.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Removes every group-person row of those persons, whatever the group; true is returned
        // even when no rows were found.
        patrolGroupPersonDao.deleteAll(patrolGroupPersonDao.findByPersPersonIdIn(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return patrolGroupPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
