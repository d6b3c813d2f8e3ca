package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * What the services of the applications (leaves, trips, outs, overtime, appended punches,
 * adjustments, class changes) share: the user of a session, what he may see, and the persons.
 */
@Component
public class AttApplySupport {

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private PersPersonService persPersonService;

    /** the statuses of an application that stands: waiting, stopped or passed */
    static final List<String> STANDING =
        List.of(AttConstant.FLOW_STATUS_CREATE, AttConstant.FLOW_STATUS_PAUSE, AttConstant.FLOW_STATUS_COMPLETE);

    public SecuritySubject subject(String sessionId) {
        return StringUtils.isBlank(sessionId) ? null : authSessionServcie.getSecuritySubject(sessionId);
    }

    /**
     * Limits a grid's condition to what the user of the session may see: the departments of his
     * (inDeptId), and for a person logged in himself (staff), his own applications (personPin, or
     * the property pinProperty names).
     */
    public void limitToUser(String sessionId, BaseItem condition, String pinProperty) {
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(condition);
        String deptIds = deptIds(sessionId);
        if (StringUtils.isNotBlank(deptIds) && wrapper.isWritableProperty("inDeptId")) {
            wrapper.setPropertyValue("inDeptId", deptIds);
        }
        String pin = staffPin(sessionId);
        if (pin != null) {
            wrapper.setPropertyValue(pinProperty, pin);
        }
    }

    /** the departments that the user of the session may see, comma separated, or blank for all */
    public String deptIds(String sessionId) {
        return StringUtils.isBlank(sessionId) ? "" : persPersonService.getDeptIdsByAuthFilter(sessionId);
    }

    /** the pin of the user of the session when he is a person logged in himself (staff), else null */
    public String staffPin(String sessionId) {
        SecuritySubject subject = subject(sessionId);
        return subject != null && Boolean.TRUE.equals(subject.getStaff()) ? subject.getUserCode() : null;
    }

    /**
     * @return the status of an application the user of the session makes on a screen: waiting for
     *         approval when he is a person logged in himself (staff), passed when he manages them
     */
    public String newStatus(String sessionId) {
        SecuritySubject subject = subject(sessionId);
        return subject != null && Boolean.TRUE.equals(subject.getStaff()) ? AttConstant.FLOW_STATUS_CREATE : AttConstant.FLOW_STATUS_COMPLETE;
    }

    /**
     * @return the rows beginIndex to endIndex (both counted from 0, both included) of the item's
     *         query, as the exports ask
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(BaseDao<?, String> dao, Class<T> itemClass, BaseItem condition, int beginIndex, int endIndex) {
        return dao.getRowsBySql(itemClass, SQLUtil.getSqlByItem(condition), beginIndex, endIndex);
    }

    public static Pager page(BaseDao<?, String> dao, BaseItem condition, int page, int size) {
        return dao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /** the person of the id, or null */
    public PersPersonItem findPerson(String personId) {
        return StringUtils.isBlank(personId) ? null : persPersonService.getItemById(personId);
    }

    public PersPersonItem person(String personId) {
        PersPersonItem person = findPerson(personId);
        if (person == null) {
            throw ZKBusinessException.warnException("common_api_objectNotExist");
        }
        return person;
    }

    public PersPersonItem personByPin(String pin) {
        PersPersonItem person = StringUtils.isBlank(pin) ? null : persPersonService.getItemByPin(pin);
        if (person == null) {
            throw ZKBusinessException.warnException("common_api_objectNotExist");
        }
        return person;
    }

    /** the ids of the persons of the pins, comma separated */
    public String personIdsByPins(String pins) {
        if (StringUtils.isBlank(pins)) {
            return null;
        }
        return String.join(",", persPersonService.getPinsAndIdsByPins(StrUtil.strToList(pins)).values());
    }

    /** the persons of the pins, by pin */
    public Map<String, PersPersonItem> personsByPins(Collection<String> pins) {
        return pins.isEmpty() ? new HashMap<>() : persPersonService.getItemsByPins(pins).stream()
            .collect(Collectors.toMap(PersPersonItem::getPin, p -> p, (a, b) -> a));
    }

    /** the persons of the ids, or the one of personId when ids are none */
    public List<String> personIds(String personIds, String personId) {
        List<String> ids = StrUtil.strToList(personIds);
        if (ids.isEmpty() && StringUtils.isNotBlank(personId)) {
            ids.add(personId);
        }
        if (ids.isEmpty()) {
            throw ZKBusinessException.warnException("common_prompt_selectObj");
        }
        return ids;
    }

    /** a period must end after it begins */
    public static void checkPeriod(Date start, Date end) {
        if (start == null || end == null || !start.before(end)) {
            throw ZKBusinessException.warnException("att_api_startDateGeEndDate");
        }
    }

    /** whether two periods overlap (touching ends do not) */
    public static boolean overlaps(Date start, Date end, Date otherStart, Date otherEnd) {
        return start != null && end != null && otherStart != null && otherEnd != null && start.before(otherEnd) && otherStart.before(end);
    }
}
