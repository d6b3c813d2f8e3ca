/*
 * Declares server lookups for Isp integration: a paged server list for selection, and two TreeItem
 * lists keyed by library id, one general and one for car servers.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.defence.vo.Defence4IspIntegrationSelectServerItem;

import java.util.List;

public interface DefenceIspIntegrationService {

    Pager getServerItemsByPage(Defence4IspIntegrationSelectServerItem item, int pageNo, int pageSize);

    List<TreeItem> getServerListByLibraryId(String libraryId);

    List<TreeItem> getCarServerListByLibraryId(String libraryId);

}
