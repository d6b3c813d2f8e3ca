/*
 * Stores the connectors of the video servers and finds them by id, by name, or by connector number
 * within a server. A save copies four fields from the item onto a new or stored connector and
 * writes the saved id back into the item. Lookups return copies as items, or null when nothing
 * matches.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidArtecoConnectorDao;
import com.quanetia.zkbiosecurity.vid.model.VidArtecoConnector;
import com.quanetia.zkbiosecurity.vid.service.VidArtecoConnectorService;
import com.quanetia.zkbiosecurity.vid.vo.VidArtecoConnectorItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The connectors of the Arteco video servers.
 */
@Service
@Transactional
public class VidArtecoConnectorServiceImpl implements VidArtecoConnectorService {

    /**
     * Connectors: every method here reads or writes them.
     */
    @Autowired
    private VidArtecoConnectorDao vidArtecoConnectorDao;

    @Override
    public void saveItem(VidArtecoConnectorItem artecoConnectorItem) {
        // A blank id makes a new connector. An id not in the store makes one too, and its id then
        // comes from the save, not from the item.
        VidArtecoConnector connector = StringUtils.isBlank(artecoConnectorItem.getId()) ? new VidArtecoConnector()
            : vidArtecoConnectorDao.findById(artecoConnectorItem.getId()).orElseGet(VidArtecoConnector::new);
        // All four fields are set as given, nulls included, so a missing value in the item clears
        // the stored one.
        connector.setConnectorName(artecoConnectorItem.getConnectorName());
        connector.setConnectorId(artecoConnectorItem.getConnectorId());
        connector.setWebDeviceId(artecoConnectorItem.getWebDeviceId());
        connector.setIspIntegrationServerId(artecoConnectorItem.getIspIntegrationServerId());
        vidArtecoConnectorDao.save(connector);
        // Writes the saved connector's id back, so the caller can read it from its own item.
        artecoConnectorItem.setId(connector.getId());
    }

    @Override
    public VidArtecoConnectorItem getItemById(String id) {
        // Null for a blank or unknown id.
        return StringUtils.isBlank(id) ? null
            : vidArtecoConnectorDao.findById(id).map(connector -> ModelUtil.copyProperties(connector, new VidArtecoConnectorItem())).orElse(null);
    }

    @Override
    public List<VidArtecoConnectorItem> getByCondition(VidArtecoConnectorItem artecoConnectorItem) {
        return vidArtecoConnectorDao.getItemsBySql(VidArtecoConnectorItem.class, SQLUtil.getSqlByItem(artecoConnectorItem));
    }

    @Override
    public VidArtecoConnectorItem validateName(String name) {
        // Several connectors may share the name; the first one the DAO returns is taken, and null
        // comes back when none has it.
        return vidArtecoConnectorDao.findByConnectorName(name).stream().findFirst()
            .map(connector -> ModelUtil.copyProperties(connector, new VidArtecoConnectorItem())).orElse(null);
    }

    /**
     * @param id the server (its id) of the connector
     * @return the connector of the server with the Arteco server number, if any
     */
    @Override
    public VidArtecoConnectorItem validateConnectorId(String artecoServerId, String id) {
        // Takes the first connector whose connector number is artecoServerId and whose server is
        // id; null when there is none.
        return vidArtecoConnectorDao.findByConnectorIdAndIspIntegrationServerId(artecoServerId, id).stream().findFirst()
            .map(connector -> ModelUtil.copyProperties(connector, new VidArtecoConnectorItem())).orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whenever the deletion returns.
        vidArtecoConnectorDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The class of the condition picks the row type, and SQLUtil builds the query from it.
        return vidArtecoConnectorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
