/*
 * Pages Isp integration server items filtered by the given item, using start and limit offsets.
 */
package com.quanetia.zkbiosecurity.office.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.office.vo.Office4IspIntegrationSelectServerItem;

public interface OfficeIspIntegrationService {

    Pager getServerItemsByPage(Office4IspIntegrationSelectServerItem item, int start, int limit);
}
