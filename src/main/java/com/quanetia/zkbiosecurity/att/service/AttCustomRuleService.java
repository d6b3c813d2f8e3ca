/*
 * Declares storage and lookup for custom attendance rules: saving, fetching by id, department or
 * group, paged and conditional queries, name checks, batch group assignment and loading into
 * Redis.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttCustomRuleItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.List;

public interface AttCustomRuleService {
	
	AttCustomRuleItem saveItem(AttCustomRuleItem item);

	AttCustomRuleItem getItemById(String id);

	Pager getItemsByPage(AttCustomRuleItem attCustomRuleItem, int pageIndex, int pageSize);

	void deleteByIds(String ids);
	
	List<AttCustomRuleItem> getByCondition(AttCustomRuleItem attCustomRuleItem);

	AttCustomRuleItem getItemByDeptId(String deptId);

	AttCustomRuleItem getItemByGroupId(String groupId);
	
	void loadCustomRuleItemToRedis();

    boolean existName(String name);

    void batchGroupCustomRule(String customRuleIds, String groupIds);
}
