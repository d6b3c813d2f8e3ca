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
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisVisitedPersonServiceImpl implements VisVisitedPersonService {

    @Autowired
    private VisVisitedPersonDao visVisitedPersonDao;

    @Override
    public VisVisitedPersonItem saveItem(VisVisitedPersonItem visVisitedPerson) {
        VisVisitedPerson model = StringUtils.isBlank(visVisitedPerson.getId()) ? new VisVisitedPerson() : visVisitedPersonDao.findById(visVisitedPerson.getId()).orElseGet(VisVisitedPerson::new);
        ModelUtil.copyPropertiesIgnoreNull(visVisitedPerson, model);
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

    @Override
    public VisVisitedPersonItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : visVisitedPersonDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisVisitedPersonItem())).orElse(null);
    }

    @Override
    public Pager getVisVisitedPersonItemsByPage(String tableAuthUserId, VisVisitedPersonItem condition, String sort, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getVisVisitedPersonItemsByPage");
    }

    @Override
    public Pager getItemsByPageFilterDept(String tableAuthUserId, VisVisitedPersonItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getItemsByPageFilterDept");
    }

    @Override
    public Pager getNoExistPerson(String tableAuthUserId, VisVisitedPersonSelectItem condition, String sort, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getNoExistPerson");
    }

    @Override
    public Pager getNoExistPersonFilterDept(String tableAuthUserId, VisVisitedPersonSelectItem condition, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getNoExistPersonFilterDept");
    }

    @Override
    public void savePerson(String personIds) {
        throw new UnsupportedOperationException("VisVisitedPersonService.savePerson");
    }

    @Override
    public Integer getPersonCountByDeptIds(String deptIds) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getPersonCountByDeptIds");
    }

    @Override
    public String getPersonIdsFilterByDeptIds(String deptIds) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getPersonIdsFilterByDeptIds");
    }

    @Override
    public String getAllPersonIds() {
        throw new UnsupportedOperationException("VisVisitedPersonService.getAllPersonIds");
    }

    @Override
    public Long getVisitedPersonCount() {
        throw new UnsupportedOperationException("VisVisitedPersonService.getVisitedPersonCount");
    }

    @Override
    public ZKResultMsg getEmpByNameOrPhoneOrDept(String param) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getEmpByNameOrPhoneOrDept");
    }

    @Override
    public void handlerTransfer(List<VisVisitedPersonItem> list) {
        list.forEach(this::saveItem);
    }

    @Override
    public List<VisVisitedPersonItem> getItemByIds(String ids) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getItemByIds");
    }

    @Override
    public List<VisVisitedPersonItem> getItemByPersonIds(String personIds) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getItemByPersonIds");
    }

    @Override
    public List<VisVisitedPersonItem> getUpdatePersonItem(Date date) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getUpdatePersonItem");
    }

    @Override
    public Pager getNoExistTemplatePerson(String tableAuthUserId, VisAlertTemplatePersonSelectItem condition, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getNoExistTemplatePerson");
    }

    @Override
    public List<String> getPersonListByName(String name) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getPersonListByName");
    }

    @Override
    public Long getLastPushTime() {
        throw new UnsupportedOperationException("VisVisitedPersonService.getLastPushTime");
    }

    @Override
    public void setLastPushTime() {
        throw new UnsupportedOperationException("VisVisitedPersonService.setLastPushTime");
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
        throw new UnsupportedOperationException("VisVisitedPersonService.getDeptByName");
    }

    @Override
    public ZKResultMsg getEmpByDeptName(String deptName) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getEmpByDeptName");
    }

    @Override
    public VisVisitedPersonItem getVisitedPersonItemByPin(String pin) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getVisitedPersonItemByPin");
    }

    @Override
    public Pager getExistVisitorPerson(String sessionId, VisVisitedPersonSelectItem condition, String tableName, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("VisVisitedPersonService.getExistVisitorPerson");
    }

    @Override
    public boolean deleteByIds(String ids) {
        visVisitedPersonDao.deleteAll(visVisitedPersonDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return visVisitedPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
