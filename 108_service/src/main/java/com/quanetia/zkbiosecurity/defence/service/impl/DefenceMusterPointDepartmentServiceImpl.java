package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceMusterPointDepartmentDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceMusterPointDepartment;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointDepartmentService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointDepartmentItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointSelectDeptItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceMusterPointDepartmentServiceImpl implements DefenceMusterPointDepartmentService {

    @Autowired
    private DefenceMusterPointDepartmentDao defenceMusterPointDepartmentDao;

    @Override
    public List<DefenceMusterPointDepartmentItem> getByCondition(DefenceMusterPointDepartmentItem defenceMusterPointDepartmentItem) {
        return defenceMusterPointDepartmentDao.getItemsBySql(DefenceMusterPointDepartmentItem.class, SQLUtil.getSqlByItem(defenceMusterPointDepartmentItem));
    }

    @Override
    public Pager getDepartmentPagerFilterAuth(String userId, DefenceMusterPointDepartmentItem item, int pageNo, int pageSize) {
        return defenceMusterPointDepartmentDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public ZKResultMsg saveMusterPointDepartment(DefenceMusterPointItem defenceMusterPointItem) {
        throw new UnsupportedOperationException("DefenceMusterPointDepartmentService.saveMusterPointDepartment");
    }

    @Override
    public ZKResultMsg deleteDepartmentByPointIds(String pointIds) {
        throw new UnsupportedOperationException("DefenceMusterPointDepartmentService.deleteDepartmentByPointIds");
    }

    @Override
    public Pager getNoExistDept(String userId, DefenceMusterPointSelectDeptItem item, int pageNo, int pageSize) {
        return defenceMusterPointDepartmentDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }
}
