/*
 * Pages the personnel persons that can be picked for a meeting, and turns chosen persons into mail
 * addressees. Both draw on the personnel service. Paging goes through the room DAO, with the SQL
 * built from the filled-in item by SQLUtil.
 */
package com.quanetia.zkbiosecurity.office.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.office.dao.OfficeConferenRoomDao;
import com.quanetia.zkbiosecurity.office.param.PersonMailParams;
import com.quanetia.zkbiosecurity.office.service.OfficeConferen4otherService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenEmployeeSelectItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The persons (of the personnel module) that meetings are held with.
 */
@Service
public class OfficeConferen4otherServiceImpl implements OfficeConferen4otherService {

    @Autowired
    private OfficeConferenRoomDao officeConferenRoomDao;

    @Autowired
    private PersPersonService persPersonService;

    /**
     * @param ids the session, whose departments limit the persons
     */
    @Override
    public Pager getNoSelectPerson(String ids, OfficeConferenEmployeeSelectItem item, int offset, int pageSize) {
        // These are the departments the session may see. When the result is blank, the item keeps
        // no department filter, so the query is not narrowed by department.
        String deptIds = persPersonService.getDeptIdsByAuthFilter(ids);
        if (StringUtils.isNotBlank(deptIds)) {
            item.setInDeptId(deptIds);
        }
        return officeConferenRoomDao.getItemsBySql(OfficeConferenEmployeeSelectItem.class, SQLUtil.getSqlByItem(item), offset, pageSize);
    }

    @Override
    public List<PersonMailParams> getVisitorsByIdList(List<String> ids) {
        // Persons with a blank email are dropped, so the result can be shorter than ids. Each kept
        // person becomes one name and address pair, in the order the personnel service returns
        // them.
        return persPersonService.getItemsByIds(ids).stream().filter(person -> StringUtils.isNotBlank(person.getEmail())).map(person -> {
            PersonMailParams mail = new PersonMailParams();
            mail.setName(person.getName());
            mail.setMail(person.getEmail());
            return mail;
        }).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row type of the result is the runtime class of condition, so a subclass of BaseItem
        // passed in yields rows of that subclass.
        return officeConferenRoomDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
