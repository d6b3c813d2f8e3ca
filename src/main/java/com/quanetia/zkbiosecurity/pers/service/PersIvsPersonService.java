/*
 * Adds people to repositories named by a repositoryIds string, chosen either by personIds or by
 * uiOrgIdList.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface PersIvsPersonService {
	
	ZKResultMsg batchAddPeople(String repositoryIds, String personIds);

	ZKResultMsg batchAddAllPeople(String repositoryIds, String uiOrgIdList);
}
