/*
 * Repository for failed webhook deliveries, returned one page at a time for a creation time
 * between two dates, both ends included.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.WebhookFailLog;

import java.util.Date;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface WebhookFailLogDao extends BaseDao<WebhookFailLog, String> {

    Page<WebhookFailLog> findByCreateTimeBetween(Date start, Date end, Pageable pageable);
}
