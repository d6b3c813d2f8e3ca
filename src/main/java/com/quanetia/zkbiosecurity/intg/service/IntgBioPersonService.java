/*
 * Declares saving a person item, deleting one by its PIN with a boolean outcome, and paging
 * persons changed after a string timestamp.
 */
package com.quanetia.zkbiosecurity.intg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.intg.vo.IntgBioPersonItem;

import java.util.List;

/**
 * 集成-接口-人员中间表接口类
 */
public interface IntgBioPersonService extends BaseService {

    void saveItem(IntgBioPersonItem item);

    boolean deleteByPin(String pin);

    List<IntgBioPersonItem> getPersonsUpdatedAfter(String lastUpdateTime, long pageNo);

}
