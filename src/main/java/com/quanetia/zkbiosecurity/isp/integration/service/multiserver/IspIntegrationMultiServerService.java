package com.quanetia.zkbiosecurity.isp.integration.service.multiserver;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.isp.integration.dto.MultiServerDTO;

import java.util.List;
import java.util.Map;

public interface IspIntegrationMultiServerService {

	String licenseCheck();

    void initMultiServer();

	/**
	 * Both this and enableMultiServer take a MultiServerDTO, so check which one a caller needs.
	 */
	void changeEnableMultiServer(MultiServerDTO multiServer);

    /**
     * ip and port are both passed as Strings, and the result is a String, not a ZKResultMsg.
     */
    String testPrimaryConnect(String ip, String port);

    MultiServerDTO getLocalInfo();

	String getLocalServerId();

	/**
	 * Get mapping of role and server priority
	 * @return
	 */
	Map<String,String> getPriorityMapping();

	/**
	 * Save mapping of role and server priority
	 * @param priorityMapping
	 */
	void savePriorityMapping(Map<String,String> priorityMapping);

	List<SelectItem> getPriorityList();

    void enableMultiServer(MultiServerDTO multiServer);
}
