/*
 * Repository for the EsdcLeavePostReportLink rows of a report. The rows can be listed newest event
 * first, or removed together with deleteByReportId.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcLeavePostReportLink;

import java.util.List;

public interface EsdcLeavePostReportLinkDao extends BaseDao<EsdcLeavePostReportLink, String> {

    void deleteByReportId(String reportId);

    List<EsdcLeavePostReportLink> findByReportIdOrderByEventTimeDesc(String reportId);
}
