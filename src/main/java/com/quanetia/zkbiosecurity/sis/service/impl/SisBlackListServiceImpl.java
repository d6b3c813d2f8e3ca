/*
 * Transactional service for blacklist entries. Saving upserts through the DAO and returns the item
 * with its stored id. Reads go by id or by identity-card number. synBlackListByIds loads the
 * entries of a delimited id list and passes each entry's sn to
 * SisPerceptionServiceImpl.notReached. The two device-command methods throw
 * UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisBlackListDao;
import com.quanetia.zkbiosecurity.sis.model.SisBlackList;
import com.quanetia.zkbiosecurity.sis.service.SisBlackListService;
import com.quanetia.zkbiosecurity.sis.vo.SisBlackListItem;
import java.util.Objects;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisBlackListServiceImpl implements SisBlackListService {

    @Autowired
    private SisBlackListDao sisBlackListDao;

    @Override
    public SisBlackListItem saveItem(SisBlackListItem item) {
        // A blank or unknown id gives a fresh model. The item's non-null fields are copied onto
        // it, and the id after save goes back into the item.
        SisBlackList model = StringUtils.isNotBlank(item.getId()) ? sisBlackListDao.findById(item.getId()).orElse(new SisBlackList()) : new SisBlackList();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        sisBlackListDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public SisBlackListItem getItemById(String id) {
        // A null or blank id returns null without querying.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        SisBlackListItem condition = new SisBlackListItem();
        condition.setId(id);
        condition.setEquals(true);
        return sisBlackListDao.getItemsBySql(SisBlackListItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public SisBlackListItem validateIdCardNumber(String idCardNumber) {
        // the entry of the identity card's number (kept encrypted, so compared as read)
        return sisBlackListDao.findAll().stream().filter(model -> Objects.equals(idCardNumber, model.getIdCardNumber())).findFirst()
            .map(model -> ModelUtil.copyProperties(model, new SisBlackListItem())).orElse(null);
    }

    @Override
    public void cmdBlackList(SisBlackListItem sisBlackListItem, String devId) {
        throw new UnsupportedOperationException("SisBlackListService.cmdBlackList");
    }

    @Override
    public void cmdDelBlackList(String ids) {
        throw new UnsupportedOperationException("SisBlackListService.cmdDelBlackList");
    }

    @Override
    public void synBlackListByIds(String ids) {
        // the entries go to their gates, which nothing reaches
        sisBlackListDao.findAllById(StrUtil.strToList(ids)).forEach(model -> SisPerceptionServiceImpl.notReached(model.getSn()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisBlackListDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisBlackListDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
