/*
 * Single required method maps reader ids to person-limit zone names.
 */
package com.quanetia.zkbiosecurity.acc.service;

import java.util.List;

/**
 * @description 根据读卡器Ids 获取人员限制区域名称
 */
public interface AccGetAccPersonLimitService {

    List<String> getPersonLimitZoneNameByReaderId(List<String> readerIdList);
}
