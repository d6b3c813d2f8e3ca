package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.service.PersBlacklistService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersBlacklistItem;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The blacklist: the persons of the personnel lists of the banned type (PersConstants.TYPE_BAND_LIST).
 */
@Service
public class PersBlacklistServiceImpl implements PersBlacklistService {

    @PersistenceContext
    private EntityManager entityManager;
    @Autowired
    private PersPersonDao persPersonDao;
    @Autowired
    private PersPersonService persPersonService;

    /**
     * The blacklisted persons of the departments of the user of the session (userId).
     */
    @Override
    public Pager loadPagerByAuthUserFilter(String userId, PersBlacklistItem blacklistItem, int pageIndex, int pageSize) {
        List<String> ids = getBlacklistIds();
        blacklistItem.setInId(ids.isEmpty() ? "-1" : StrUtil.collectionToStr(ids));
        String deptIds = persPersonService.getDeptIdsByAuthFilter(userId);
        if (StringUtils.isNotBlank(deptIds)) {
            blacklistItem.setInDeptId(deptIds);
        }
        return persPersonDao.getItemsBySql(PersBlacklistItem.class, SQLUtil.getSqlByItem(blacklistItem), pageIndex, pageSize);
    }

    @Override
    public List<String> getBlacklistIds() {
        return entityManager.createQuery("select distinct p.personId from PersPersonnallistPerson p, PersPersonnalList l "
            + "where p.personnallistId = l.id and l.type = :type", String.class).setParameter("type", PersConstants.TYPE_BAND_LIST).getResultList();
    }
}
