/*
 * Lists the integration servers that libraries can be pushed to, both as a page and as a tree.
 * Both reads query DefencePushVcmLogDao with SQL built from a
 * Defence4IspIntegrationSelectServerItem. The tree ignores the library and lists every enabled
 * server, and the car library variant reuses it.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefencePushVcmLogDao;
import com.quanetia.zkbiosecurity.defence.service.DefenceIspIntegrationService;
import com.quanetia.zkbiosecurity.defence.vo.Defence4IspIntegrationSelectServerItem;
import java.util.List;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** The integration platform's servers (ISP_INTEGRATION_SERVER) that the libraries are pushed to. */
@Service
@Transactional
public class DefenceIspIntegrationServiceImpl implements DefenceIspIntegrationService {

    @Autowired
    private DefencePushVcmLogDao defencePushVcmLogDao;

    @Override
    public Pager getServerItemsByPage(Defence4IspIntegrationSelectServerItem item, int pageNo, int pageSize) {
        // The rows are mapped onto the item's class, so the page holds server items.
        return defencePushVcmLogDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public List<TreeItem> getServerListByLibraryId(String libraryId) {
        // no library keeps its servers: every enabled server may take it
        Defence4IspIntegrationSelectServerItem condition = new Defence4IspIntegrationSelectServerItem();
        // enabled is the only condition set, so disabled servers are left out.
        condition.setEnabled(true);
        return defencePushVcmLogDao.getItemsBySql(Defence4IspIntegrationSelectServerItem.class, SQLUtil.getSqlByItem(condition))
            .stream().map(server -> {
                // Each server becomes a tree node keyed by its id and labelled with its server
                // name.
                TreeItem tree = new TreeItem(server.getId(), server.getServerName());
                // Every node gets a parent with id "0", so all servers hang flat under that one
                // root.
                tree.setParent(new TreeItem("0"));
                return tree;
            }).collect(Collectors.toList());
    }

    @Override
    public List<TreeItem> getCarServerListByLibraryId(String libraryId) {
        // Car libraries get the same list. libraryId is handed on, but it does not change the
        // result there.
        return getServerListByLibraryId(libraryId);
    }
}
