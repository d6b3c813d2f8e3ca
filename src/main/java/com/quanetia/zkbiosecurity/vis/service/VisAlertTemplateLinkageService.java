/*
 * Declares saving a link between one template id and one linkage id, and deleting links by linkage
 * ids passed as a single String.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

public interface VisAlertTemplateLinkageService extends BaseService {
    void saveAlertTemplateLinkage(String templateId, String linkageId);
    void deleteByLinkageIds(String linkageIds);
}
