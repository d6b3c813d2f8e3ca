/*
 * Stores and reads the connections to third-party systems through IntgBaseServerDao. Saving merges
 * the item into the stored row or a new one, then looks up the system by serverId in
 * IntgServerNameService and copies its name onto the row. Queries build their SQL from the item's
 * set fields with SQLUtil, and dbTest opens a short-lived JDBC connection to check a data source.
 */
package com.quanetia.zkbiosecurity.intg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.intg.constants.IntgConstant;
import com.quanetia.zkbiosecurity.intg.dao.IntgBaseServerDao;
import com.quanetia.zkbiosecurity.intg.model.IntgBaseServer;
import com.quanetia.zkbiosecurity.intg.service.IntgBaseServerService;
import com.quanetia.zkbiosecurity.intg.service.IntgServerNameService;
import com.quanetia.zkbiosecurity.intg.vo.IntgBaseServerDbSourceItem;
import com.quanetia.zkbiosecurity.intg.vo.IntgBaseServerItem;
import com.quanetia.zkbiosecurity.intg.vo.IntgServerNameItem;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The connections to the third-party systems. A connection keeps the name of its system
 * (INTG_SERVERNAME) beside the system's id, as the selection lists read it.
 */
@Service
@Transactional
public class IntgBaseServerServiceImpl implements IntgBaseServerService {

    private static final Logger log = LoggerFactory.getLogger(IntgBaseServerServiceImpl.class);

    @Autowired
    private IntgBaseServerDao intgBaseServerDao;
    @Autowired
    private IntgServerNameService intgServerNameService;

    @Override
    public IntgBaseServerItem saveItem(IntgBaseServerItem item) {
        // A blank id means a new connection, and an id with no row also falls through to a new
        // entity, so the save inserts instead of failing.
        IntgBaseServer server = StringUtils.isBlank(item.getId()) ? null : intgBaseServerDao.findById(item.getId()).orElse(null);
        if (server == null) {
            server = new IntgBaseServer();
        }
        // Null fields of the item leave the stored values as they were, so a partial item updates
        // only what it carries.
        ModelUtil.copyPropertiesIgnoreNull(item, server);
        // Reads serverId after the merge, so an update that omits it still resolves the stored
        // system; a null or unknown id gives a null name.
        IntgServerNameItem serverName = intgServerNameService.getItemById(server.getServerId());
        server.setName(serverName == null ? null : serverName.getName());
        intgBaseServerDao.save(server);
        // Only the id is copied back; the name set on the entity is not written into the returned
        // item.
        item.setId(server.getId());
        return item;
    }

    @Override
    public List<IntgBaseServerItem> getByCondition(IntgBaseServerItem condition) {
        return intgBaseServerDao.getItemsBySql(IntgBaseServerItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public IntgBaseServerItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the first row of the id-filtered
        // query, or null.
        return StringUtils.isBlank(id) ? null : getByCondition(new IntgBaseServerItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public void enable(String id) {
        setEnable(id, IntgConstant.JOBSTATUS_ENABLE);
    }

    @Override
    public void disable(String id) {
        setEnable(id, IntgConstant.JOBSTATUS_DISABLE);
    }

    /**
     * @return whether the database answers with the given account
     */
    @Override
    public boolean dbTest(IntgBaseServerDbSourceItem dbSource) {
        String host = dbSource.getBaseDbIp() + ":" + dbSource.getBaseDbPort();
        String url;
        // A null type becomes empty and the match ignores case, so any type other than the three
        // named falls to the PostgreSQL form.
        switch (StringUtils.defaultString(dbSource.getBaseDbType()).toLowerCase()) {
            case "mysql":
                url = "jdbc:mysql://" + host + "/" + dbSource.getBaseDbName();
                break;
            case "sqlserver":
                url = "jdbc:sqlserver://" + host + ";databaseName=" + dbSource.getBaseDbName();
                break;
            case "oracle":
                url = "jdbc:oracle:thin:@" + host + "/" + dbSource.getBaseDbName();
                break;
            default:
                url = "jdbc:postgresql://" + host + "/" + dbSource.getBaseDbName();
        }
        try (Connection connection = DriverManager.getConnection(url, dbSource.getBaseAccount(), dbSource.getBasePwd())) {
            return connection.isValid(5);
        } catch (Exception e) {
            log.error("intg dbTest {}", url, e);
            return false;
        }
    }

    @Override
    public List<IntgBaseServerItem> getItemByServerIds(Collection<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        return ModelUtil.copyListProperties(intgBaseServerDao.findByServerIdIn(ids), IntgBaseServerItem.class);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that StrUtil.strToList yields without a row are skipped, and the result is true
        // whatever was found.
        intgBaseServerDao.deleteAll(intgBaseServerDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return intgBaseServerDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Writes the status string to each listed connection that exists; an unknown id changes
     * nothing.
     */
    private void setEnable(String ids, String enable) {
        for (IntgBaseServer server : intgBaseServerDao.findAllById(StrUtil.strToList(ids))) {
            server.setBaseEnable(enable);
            intgBaseServerDao.save(server);
        }
    }
}
