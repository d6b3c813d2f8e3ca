/*
 * Stores and lists the lift module's operation log entries. Entries are saved from an item, or
 * written directly for connect and disconnect events. They are read back by conditions that
 * SQLUtil builds from an item into SQL, either whole or by page. Paging takes no account of the
 * user, so every page query runs the same SQL built from the item's fields.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleOperationLogDao;
import com.quanetia.zkbiosecurity.ele.model.EleOperationLog;
import com.quanetia.zkbiosecurity.ele.service.EleOperationLogService;
import com.quanetia.zkbiosecurity.ele.vo.EleOperationLogItem;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The log of what the lift module sent to the lift makers' systems and what they answered.
 */
@Service
@Transactional
public class EleOperationLogServiceImpl implements EleOperationLogService {

    @Autowired
    private EleOperationLogDao eleOperationLogDao;

    @Override
    public List<EleOperationLogItem> getByCondition(EleOperationLogItem item) {
        return eleOperationLogDao.getItemsBySql(EleOperationLogItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleOperationLogItem saveItem(EleOperationLogItem item) {
        // A non-blank id means an edit; an id that is not found still yields a new model, which is
        // then saved under the given id.
        boolean edit = StringUtils.isNotBlank(item.getId());
        EleOperationLog model = edit ? eleOperationLogDao.findById(item.getId()).orElse(new EleOperationLog()) : new EleOperationLog();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // The id is set after the copy: a new entry goes in with a null id for the DAO to assign,
        // and an edit keeps the item's id whatever the copy did.
        model.setId(edit ? item.getId() : null);
        eleOperationLogDao.save(model);
        // The item is handed back carrying the id that the save put on the model.
        item.setId(model.getId());
        return item;
    }

    /** the log holds no area: every user sees all of it */
    @Override
    public Pager loadPagerByAuthFilter(String userId, EleOperationLogItem item, int offset, int limit) {
        // The user id plays no part, and offset and limit are passed on as page and size.
        return getItemsByPage(item, offset, limit);
    }

    @Override
    public ZKResultMsg saveServiceConnectLog(String serverIp, Integer port) {
        return log(serverIp, port, "connect");
    }

    @Override
    public ZKResultMsg saveDisconnectLog(String ip, Integer port) {
        return log(ip, port, "disconnect");
    }

    private ZKResultMsg log(String ip, Integer port, String description) {
        // Each event becomes one new row, stamped with the current time and described by the fixed
        // word connect or disconnect.
        eleOperationLogDao.save(new EleOperationLog().setSentIp(ip).setSentPort(port).setOpTime(new Date()).setDescription(description));
        return ZKResultMsg.successMsg();
    }

    @Override
    public void deleteAllData() {
        eleOperationLogDao.deleteAllInBatch();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids arrive as one string and are split by StrUtil.strToList; true is returned
        // without checking how many rows were removed.
        eleOperationLogDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's own class, so the page holds items of whatever type
        // the caller passed.
        return eleOperationLogDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
