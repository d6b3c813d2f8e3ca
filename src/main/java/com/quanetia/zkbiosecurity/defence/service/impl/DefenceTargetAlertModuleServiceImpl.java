/*
 * Reads target alert module rows through its DAO, with SQL built by SQLUtil from a condition item.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceTargetAlertModuleDao;
import com.quanetia.zkbiosecurity.defence.service.DefenceTargetAlertModuleService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertModuleItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceTargetAlertModuleServiceImpl implements DefenceTargetAlertModuleService {

    @Autowired
    private DefenceTargetAlertModuleDao defenceTargetAlertModuleDao;

    @Override
    public List<DefenceTargetAlertModuleItem> getByCondition(DefenceTargetAlertModuleItem defenceTargetAlertModuleItem) {
        // Rows are mapped to DefenceTargetAlertModuleItem whatever the condition's class, and come
        // back as one list with no paging.
        return defenceTargetAlertModuleDao.getItemsBySql(DefenceTargetAlertModuleItem.class, SQLUtil.getSqlByItem(defenceTargetAlertModuleItem));
    }
}
