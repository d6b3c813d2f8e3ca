/*
 * Reads linkage trigger condition rows through IasLinkageTriggerDao. A filled-in
 * IasLinkageTriggerItem becomes SQL through SQLUtil.getSqlByItem, and the matching rows come back
 * as IasLinkageTriggerItem objects. The transactional Spring service keeps only the injected DAO.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.dao.IasLinkageTriggerDao;
import com.quanetia.zkbiosecurity.ias.model.IasLinkageTrigger;
import com.quanetia.zkbiosecurity.ias.service.IasLinkageTriggerService;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageTriggerItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasLinkageTriggerServiceImpl implements IasLinkageTriggerService {

    /**
     * Spring injects this DAO; it is the only collaborator and it runs the condition query.
     */
    @Autowired
    private IasLinkageTriggerDao iasLinkageTriggerDao;

    @Override
    public List<IasLinkageTriggerItem> getByCondition(IasLinkageTriggerItem item) {
        // Returns every matching row with no paging; the item class is both the filter and the row
        // type.
        return iasLinkageTriggerDao.getItemsBySql(IasLinkageTriggerItem.class, SQLUtil.getSqlByItem(item));
    }
}
