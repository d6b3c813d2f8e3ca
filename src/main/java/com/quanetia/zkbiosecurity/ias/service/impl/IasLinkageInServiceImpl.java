/*
 * Reads linkage input rows through IasLinkageInDao. getByCondition turns the fields set on an
 * IasLinkageInItem into SQL with SQLUtil.getSqlByItem, runs it, and maps the rows back into
 * IasLinkageInItem objects. The bean is a transactional Spring service whose only state is the
 * injected DAO.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.dao.IasLinkageInDao;
import com.quanetia.zkbiosecurity.ias.model.IasLinkageIn;
import com.quanetia.zkbiosecurity.ias.service.IasLinkageInService;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageInItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasLinkageInServiceImpl implements IasLinkageInService {

    /**
     * Spring injects this DAO; it is the only collaborator and it runs the condition query.
     */
    @Autowired
    private IasLinkageInDao iasLinkageInDao;

    @Override
    public List<IasLinkageInItem> getByCondition(IasLinkageInItem item) {
        // One item class serves both as the filter and as the row type, so the result is a
        // complete list with no paging, and its size is whatever the built query matches.
        return iasLinkageInDao.getItemsBySql(IasLinkageInItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<IasLinkageInItem> getByInputIds(String inputIds) {
        throw new UnsupportedOperationException("IasLinkageInService.getByInputIds");
    }
}
