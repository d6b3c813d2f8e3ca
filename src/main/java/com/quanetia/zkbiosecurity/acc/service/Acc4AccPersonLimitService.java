/*
 * Single method that deletes person-limit rows for a batch of person ids.
 */
package com.quanetia.zkbiosecurity.acc.service;

import java.util.List;

/**
 * @description 人员门禁限制
 */
public interface Acc4AccPersonLimitService {

    void deleteAccPersonPersonLimitByPersPersonIdIn(List<String> persPersonIds);
}
