/*
 * Keeps IspIntegrationInterface records and answers lookups on them. Writes go through the DAO
 * with JPA entities; reads build a condition item, let SQLUtil turn it into SQL and map rows onto
 * IspIntegrationInterfaceItem, and single-item lookups take the first row. getApiTree adds a
 * server lookup through IspIntegrationServerService to narrow the list to that server's platform.
 * Class-level @Transactional wraps each public call in a transaction.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationServerService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationInterfaceService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationInterfaceItem;
import java.util.List;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import java.util.ArrayList;
import java.util.Arrays;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationInterfaceDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationInterface;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** The interfaces of the integrated platforms, kept here, and the tree of a server's platform's interfaces. */
@Service
@Transactional
public class IspIntegrationInterfaceServiceImpl implements IspIntegrationInterfaceService {

    @Autowired
    private IspIntegrationInterfaceDao ispIntegrationInterfaceDao;
    @Autowired
    private IspIntegrationServerService ispIntegrationServerService;

    @Override
    public IspIntegrationInterfaceItem saveItem(IspIntegrationInterfaceItem itemApi) {
        // A blank id, or an id with no stored row, starts from a new entity instead of failing.
        IspIntegrationInterface iface = StringUtils.isBlank(itemApi.getId()) ? new IspIntegrationInterface()
            : ispIntegrationInterfaceDao.findById(itemApi.getId()).orElseGet(IspIntegrationInterface::new);
        // Null fields of the item are skipped, so a partial item leaves the entity's other stored
        // values as they are.
        ModelUtil.copyPropertiesIgnoreNull(itemApi, iface);
        ispIntegrationInterfaceDao.save(iface);
        // The caller's item gets the entity's id after the save, so a new item learns its id.
        itemApi.setId(iface.getId());
        return itemApi;
    }

    @Override
    public IspIntegrationInterfaceItem getItemById(String ifaceId) {
        // A blank id returns null at once, before any query.
        if (StringUtils.isBlank(ifaceId)) {
            return null;
        }
        IspIntegrationInterfaceItem condition = new IspIntegrationInterfaceItem();
        // Filters through the condition's inId field and returns the first matching row, or null
        // when none matches.
        condition.setInId(ifaceId);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<IspIntegrationInterfaceItem> getByCondition(IspIntegrationInterfaceItem param) {
        return ispIntegrationInterfaceDao.getItemsBySql(IspIntegrationInterfaceItem.class, SQLUtil.getSqlByItem(param));
    }

    @Override
    public Tree getApiTree(String code) {
        // the interfaces of the platform of the server (code: its id, as the controller hands it on), all where none is named
        IspIntegrationInterfaceItem condition = new IspIntegrationInterfaceItem();
        // When this lookup yields null, the platform stays unset and the tree lists every
        // interface, as for a blank code.
        IspIntegrationServerItem server = StringUtils.isBlank(code) ? null : ispIntegrationServerService.getItemById(code);
        if (server != null) {
            condition.setIspIntegrationPlatformId(server.getIspIntegrationPlatformId());
        }
        // Each interface becomes one TreeItem of its id and interfaceName, in query order.
        return new Tree(getByCondition(condition).stream().map(iface -> new TreeItem(iface.getId(), iface.getInterfaceName()))
            .collect(Collectors.toList()));
    }

    @Override
    public IspIntegrationInterfaceItem findIspIntegrationInterfaceById(String ifaceId) {
        return getItemById(ifaceId);
    }

    @Override
    public Pager selectInterface(IspIntegrationInterfaceItem param, int pageNo, int pageSize) {
        return getItemsByPage(param, pageNo, pageSize);
    }

    @Override
    public IspIntegrationInterfaceItem getItemByCode(String code) {
        // Same pattern on interfaceCode: blank returns null, and with several matches the first
        // row wins.
        if (StringUtils.isBlank(code)) {
            return null;
        }
        IspIntegrationInterfaceItem condition = new IspIntegrationInterfaceItem();
        condition.setInterfaceCode(code);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            // Splits on commas, so "a,b" deletes ids a and b; blank input deletes nothing, and
            // true is returned either way.
            ispIntegrationInterfaceDao.deleteAllById(new ArrayList<>(Arrays.asList(ids.split(","))));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped onto the condition's runtime class, so a subclass item brings back that
        // subclass.
        return ispIntegrationInterfaceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
