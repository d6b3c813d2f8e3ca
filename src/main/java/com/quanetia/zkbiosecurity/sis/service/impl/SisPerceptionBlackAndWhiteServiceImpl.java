/*
 * Deletes and pages perception-gate black and white list records through its DAO, each public call
 * inside a transaction because the class is transactional. Saving a list and sending list commands
 * are not supported and throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisPerceptionBlackAndWhiteDao;
import com.quanetia.zkbiosecurity.sis.service.SisPerceptionBlackAndWhiteService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisPerceptionBlackAndWhiteServiceImpl implements SisPerceptionBlackAndWhiteService {

    @Autowired
    private SisPerceptionBlackAndWhiteDao sisPerceptionBlackAndWhiteDao;

    @Override
    public void saveBlackAndWhiteList(JSONObject data, String black) {
        throw new UnsupportedOperationException("SisPerceptionBlackAndWhiteService.saveBlackAndWhiteList");
    }

    @Override
    public void cmdBWList(String devId, String devSn, String cmd) {
        throw new UnsupportedOperationException("SisPerceptionBlackAndWhiteService.cmdBWList");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The id string is split by StrUtil.strToList into the list of ids to delete.
        sisPerceptionBlackAndWhiteDao.deleteAllById(StrUtil.strToList(ids));
        // The result is always true; a failure shows up only as an exception from the DAO.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type, and SQLUtil builds the query from its fields.
        return sisPerceptionBlackAndWhiteDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
