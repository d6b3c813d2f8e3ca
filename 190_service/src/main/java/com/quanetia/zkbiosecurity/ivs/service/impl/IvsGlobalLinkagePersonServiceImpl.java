package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkagePersonDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkagePerson;
import com.quanetia.zkbiosecurity.ivs.service.IvsGlobalLinkagePersonService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectPersonItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsGlobalLinkagePersonService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsGlobalLinkagePersonServiceImpl implements IvsGlobalLinkagePersonService {

    @Autowired
    private IvsGlobalLinkagePersonDao ivsGlobalLinkagePersonDao;

    @Override
    public Pager getNoExistPerson(String linkId, IvsGlobalLinkageSelectPersonItem item, int page, int pageSize) {
        throw new UnsupportedOperationException("IvsGlobalLinkagePersonService.getNoExistPerson");
    }

    @Override
    public Pager getItemsByLinkId(IvsGlobalLinkageSelectPersonItem item, int page, int pageSize) {
        throw new UnsupportedOperationException("IvsGlobalLinkagePersonService.getItemsByLinkId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        ivsGlobalLinkagePersonDao.deleteAll(ivsGlobalLinkagePersonDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsGlobalLinkagePersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
