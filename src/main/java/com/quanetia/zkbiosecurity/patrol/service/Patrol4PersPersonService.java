/*
 * Declares the person operations: an edit that takes a Patrol4PersPersonItem, plus check, delete
 * and leave actions that each take a patrol id string.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.patrol.vo.Patrol4PersPersonItem;

public interface Patrol4PersPersonService {

	Boolean editPatrolPerson(Patrol4PersPersonItem patPersonDaoItem);

	Boolean checkDelPerson(String patrolId);

	void delPatrolPerson(String patrolId);

	Boolean leavePatrolPerson(String patrolId);

}
