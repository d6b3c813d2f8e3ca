/*
 * Serves hosts, which are visited-person rows that point at persons of the person module with
 * their pin copied in. Writes go through saveItem, savePerson and deleteByIds on the
 * visited-person table. Most reads build a condition item and run the SQL that SQLUtil makes from
 * it, so getItemById, getItemByIds, getItemByPersonIds and the name and pin searches all funnel
 * into getByCondition. Person and department lookups go to their own services, and a system
 * parameter keeps the last push time.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitedPersonDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitedPerson;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisAlertTemplatePersonSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonSelectItem;
import java.util.*;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiVisitedPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisVisitedPersonServiceImpl implements VisVisitedPersonService {

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AuthDepartmentService authDepartmentService;


    @Autowired
    private VisVisitedPersonDao visVisitedPersonDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /** the parameter that keeps when the hosts were last sent to the cloud (milliseconds) */
    private static final String LAST_PUSH_TIME = "vis.visitedPersonLastPushTime";

    @Override
    public VisVisitedPersonItem saveItem(VisVisitedPersonItem visVisitedPerson) {
        // A blank id and an id with no stored row both yield a new host, so saving a deleted host
        // inserts it again.
        VisVisitedPerson model = StringUtils.isBlank(visVisitedPerson.getId()) ? new VisVisitedPerson() : visVisitedPersonDao.findById(visVisitedPerson.getId()).orElseGet(VisVisitedPerson::new);
        ModelUtil.copyPropertiesIgnoreNull(visVisitedPerson, model);
        // Nulls a blank id after the copy so the host saves as new, and the saved id is then
        // written back into the caller's item.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visVisitedPersonDao.save(model);
        visVisitedPerson.setId(model.getId());
        return visVisitedPerson;
    }

    @Override
    public List<VisVisitedPersonItem> getByCondition(VisVisitedPersonItem condition) {
        return visVisitedPersonDao.getItemsBySql(VisVisitedPersonItem.class, SQLUtil.getSqlByItem(condition));
    }

    /**
     * A blank id yields null, since getItemByIds then returns an empty list; of several rows, the
     * first is returned.
     */
    @Override
    public VisVisitedPersonItem getItemById(String id) {
        // through the item's query, which gives the person's names and department
        return getItemByIds(id).stream().findFirst().orElse(null);
    }

    @Override
    public Pager getVisVisitedPersonItemsByPage(String tableAuthUserId, VisVisitedPersonItem condition, String sort, int pageNo, int pageSize) {
        // Pages by the condition's generated query through getItemsByPage.
        return getItemsByPage(condition, pageNo, pageSize);
    }

    @Override
    public Pager getItemsByPageFilterDept(String tableAuthUserId, VisVisitedPersonItem item, int pageIndex, int pageSize) {
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public Pager getNoExistPerson(String tableAuthUserId, VisVisitedPersonSelectItem condition, String sort, int pageNo, int pageSize) {
        // the persons that are not visited persons yet (the item's own query)
        return visVisitedPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), pageNo, pageSize);
    }

    @Override
    public Pager getNoExistPersonFilterDept(String tableAuthUserId, VisVisitedPersonSelectItem condition, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getNoExistPersonFilterDept");
    }

    @Override
    public void savePerson(String personIds) {
        // the persons of the ids become visited persons (once each)
        for (PersPersonItem person : persPersonService.getItemsByIds(StrUtil.strToList(personIds))) {
            // A person who already has a visited-person row is passed over, so repeating the call
            // adds no duplicate. Only the person id and pin are set on the new row.
            if (visVisitedPersonDao.findByPersonId(person.getId()) == null) {
                VisVisitedPerson visited = new VisVisitedPerson();
                visited.setPersonId(person.getId());
                visited.setPersonPin(person.getPin());
                visVisitedPersonDao.save(visited);
            }
        }
    }

    @Override
    public Integer getPersonCountByDeptIds(String deptIds) {
        // Counts the persons that the person service returns for those departments.
        return persPersonService.getPersPersonByDeptIds(StrUtil.strToList(deptIds)).size();
    }

    @Override
    public String getPersonIdsFilterByDeptIds(String deptIds) {
        // Persons with ids a and b give a,b, and none gives an empty string.
        return String.join(",", persPersonService.getPersPersonByDeptIds(StrUtil.strToList(deptIds)).stream().map(PersPersonItem::getId).toArray(String[]::new));
    }

    @Override
    public String getAllPersonIds() {
        // An empty PersPersonItem is the condition, so the ids of whatever that query returns are
        // joined by commas.
        return String.join(",", persPersonService.getByCondition(new PersPersonItem()).stream().map(PersPersonItem::getId).toArray(String[]::new));
    }

    @Override
    public Long getVisitedPersonCount() {
        // Counts every stored visited-person row.
        return visVisitedPersonDao.count();
    }

    @Override
    public ZKResultMsg getEmpByNameOrPhoneOrDept(String param) {
        // the hosts of that very name, else of that mobile phone, else of that department
        List<VisVisitedPersonItem> hosts = new ArrayList<>();
        // Conditions are tried in the order name, mobile phone, department name. The ternary calls
        // getByCondition only while nothing has been found, so if the name matches none and the
        // phone matches two hosts, those two are returned and the department query never runs.
        for (VisVisitedPersonItem condition : new VisVisitedPersonItem[] {new VisVisitedPersonItem().setPersonName(param),
            new VisVisitedPersonItem().setMobilePhone(param), new VisVisitedPersonItem().setDeptName(param)}) {
            condition.setEquals(true);
            hosts = hosts.isEmpty() ? getByCondition(condition) : hosts;
        }
        // With no match at all, the result wraps an empty list.
        return new ZKResultMsg(hosts);
    }

    @Override
    public void handlerTransfer(List<VisVisitedPersonItem> list) {
        // Saves share this call's transaction, so a runtime exception on one rolls back the
        // earlier ones.
        list.forEach(this::saveItem);
    }

    @Override
    public List<VisVisitedPersonItem> getItemByIds(String ids) {
        VisVisitedPersonItem condition = new VisVisitedPersonItem();
        condition.setInId(ids);
        // A blank id string returns an empty list without querying; otherwise the inId filter
        // takes the whole comma-joined string.
        return StringUtils.isBlank(ids) ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public List<VisVisitedPersonItem> getItemByPersonIds(String personIds) {
        List<VisVisitedPersonItem> items = new ArrayList<>();
        // Input order is kept, and person ids with no visited-person row are left out. Each id
        // that is found costs a second query through getItemById.
        for (String personId : StrUtil.strToList(personIds)) {
            VisVisitedPerson visited = visVisitedPersonDao.findByPersonId(personId);
            if (visited != null) {
                items.add(getItemById(visited.getId()));
            }
        }
        return items;
    }

    @Override
    public List<VisVisitedPersonItem> getUpdatePersonItem(Date date) {
        // the hosts changed since the date
        VisVisitedPersonItem condition = new VisVisitedPersonItem();
        condition.setLastUpdateDate(date);
        return getByCondition(condition);
    }

    @Override
    public Pager getNoExistTemplatePerson(String tableAuthUserId, VisAlertTemplatePersonSelectItem condition, int pageIndex, int pageSize) {
        // the persons that the template has not chosen yet (the item's own query)
        return visVisitedPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), pageIndex, pageSize);
    }

    @Override
    public List<String> getPersonListByName(String name) {
        // the hosts whose name has it, each as his name and, in brackets, his pin
        VisVisitedPersonItem condition = new VisVisitedPersonItem();
        // A null name becomes an empty string here, so the filter is always given a value.
        condition.setLikeName(StringUtils.defaultString(name));
        // Each host is shown as the name followed by the pin in brackets, so name A with pin 7
        // gives A(7).
        return getByCondition(condition).stream().map(host -> host.getPersonName() + "(" + host.getPersonPin() + ")").collect(Collectors.toList());
    }

    @Override
    public Long getLastPushTime() {
        String value = baseSysParamService.getValByName(LAST_PUSH_TIME);
        // Only an all-digit value is read, so a missing, empty or signed value gives null. Digits
        // too many for a long make Long.valueOf throw NumberFormatException.
        return NumberUtils.isDigits(value) ? Long.valueOf(value) : null;
    }

    @Override
    public void setLastPushTime() {
        // Stores the current time in milliseconds as a decimal string, the form getLastPushTime
        // parses back.
        baseSysParamService.saveValueByName(LAST_PUSH_TIME, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public String getPersonPinsByIds(String personIds) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getPersonPinsByIds");
    }

    @Override
    public Pager getItemByPersonNameOrMobilePhone(String name, int pageIndex, int defPageSize) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getItemByPersonNameOrMobilePhone");
    }

    @Override
    public ZKResultMsg getItemByPersonNameOrMobilePhone(String name) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getItemByPersonNameOrMobilePhone");
    }

    @Override
    public ZKResultMsg getDeptByName(String deptName) {
        // the ids (comma separated) of the departments of the name
        return new ZKResultMsg(String.join(",", deptIdsByName(deptName)));
    }

    /**
     * Shared by getDeptByName and getEmpByDeptName. A blank name returns an empty list without
     * asking the department service.
     */
    private List<String> deptIdsByName(String deptName) {
        if (StringUtils.isBlank(deptName)) {
            return new ArrayList<>();
        }
        AuthDepartmentItem condition = new AuthDepartmentItem();
        condition.setName(deptName);
        condition.setEquals(true);
        return authDepartmentService.getByCondition(condition).stream().map(AuthDepartmentItem::getId).collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg getEmpByDeptName(String deptName) {
        // the persons of the departments of the name, as hosts to choose
        List<String> deptIds = deptIdsByName(deptName);
        // With no department ids the person service is not called, and the result is an empty
        // list.
        List<PersPersonItem> persons = deptIds.isEmpty() ? new ArrayList<>() : persPersonService.getPersPersonByDeptIds(deptIds);
        // These are built from person records, not visited-person rows, so both id and personId
        // hold the person's id.
        return new ZKResultMsg(persons.stream().map(person -> new VisApiVisitedPersonItem().setId(person.getId()).setPersonId(person.getId())
            .setPersonPin(person.getPin()).setPersonName(person.getName()).setDeptId(person.getDeptId()).setDeptName(person.getDeptName())).collect(Collectors.toList()));
    }

    @Override
    public VisVisitedPersonItem getVisitedPersonItemByPin(String pin) {
        VisVisitedPersonItem condition = new VisVisitedPersonItem();
        condition.setPersonPin(pin);
        // When no host has the pin, an empty item comes back instead of null; of several hosts,
        // the first is taken.
        return getByCondition(condition).stream().findFirst().orElse(new VisVisitedPersonItem());
    }

    @Override
    public Pager getExistVisitorPerson(String sessionId, VisVisitedPersonSelectItem condition, String tableName, int pageNo, int pageSize) {
        // the persons that the table (VIS_VISITEDPERSON) holds, that is the hosts to choose, less those chosen (selectId)
        String sql = SQLUtil.getSqlByItem(condition).replace("t.ID NOT IN (SELECT vp.PERS_PERSON_ID FROM VIS_VISITEDPERSON", "t.ID IN (SELECT vp.PERS_PERSON_ID FROM " + tableName);
        return visVisitedPersonDao.getItemsBySql(condition.getClass(), sql, pageNo, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped, and true only means no exception was thrown.
        visVisitedPersonDao.deleteAll(visVisitedPersonDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the condition's runtime class, so each caller's item type decides the
        // pager's row type.
        return visVisitedPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
