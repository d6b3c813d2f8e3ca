/*
 * Reads linkage output rows through IasLinkageOutDao. A filled-in IasLinkageOutItem becomes SQL
 * via SQLUtil.getSqlByItem, and the rows come back as IasLinkageOutItem objects. The transactional
 * Spring service keeps only the injected DAO.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.dao.IasLinkageOutDao;
import com.quanetia.zkbiosecurity.ias.model.IasLinkageOut;
import com.quanetia.zkbiosecurity.ias.service.IasLinkageOutService;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageOutItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasLinkageOutServiceImpl implements IasLinkageOutService {

    /**
     * Spring injects this DAO; it is the only collaborator of this service.
     */
    @Autowired
    private IasLinkageOutDao iasLinkageOutDao;

    @Override
    public List<IasLinkageOutItem> getByCondition(IasLinkageOutItem item) {
        // The result is the whole matching list with no paging, and each row is typed as the
        // filter's own class.
        return iasLinkageOutDao.getItemsBySql(IasLinkageOutItem.class, SQLUtil.getSqlByItem(item));
    }
}
