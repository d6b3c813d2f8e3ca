/*
 * Builds commands that delete specific plates from a device list, with one factory for each list.
 * Each factory calls CmdBest.generalCmd with a fixed function id. All three share getPayload, so
 * the payload layout is identical and only the id differs.
 */
package com.quanetia.zkbiosecurity.cmd.best.park.delete;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;
import com.quanetia.zkbiosecurity.cmd.best.park.update.CmdDataUpdatePlate;

import java.util.List;
import java.util.stream.Collectors;

public class CmdDataDeleteConstructor {

	private static final String FUNC_ID_DELETE_FORBIDLIST = "cmd.data.delete.forbidList";

	private static final String FUNC_ID_DELETE_ACCESSLIST = "cmd.data.delete.accessList";

	private static final String FUNC_ID_DELETE_AUTHORIZELIST = "cmd.data.delete.authorizeList";

	public static CmdBest setCmdDataDeleteForbidList(List<CmdDataUpdatePlate> cmdDataUpdatePlateList) {
		CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_DELETE_FORBIDLIST);
		JSONObject payload = getPayload(cmdDataUpdatePlateList);
		cmdBest.setPayload(payload);
		return cmdBest;
	}

	public static CmdBest setCmdDataDeleteAccessList(List<CmdDataUpdatePlate> cmdDataUpdatePlateList) {
		CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_DELETE_ACCESSLIST);
		JSONObject payload = getPayload(cmdDataUpdatePlateList);
		cmdBest.setPayload(payload);
		return cmdBest;
	}

	public static CmdBest setCmdDataDeleteAuthorizeList(List<CmdDataUpdatePlate> cmdDataUpdatePlateList) {
		CmdBest cmdBest = CmdBest.generalCmd(FUNC_ID_DELETE_AUTHORIZELIST);
		JSONObject payload = getPayload(cmdDataUpdatePlateList);
		cmdBest.setPayload(payload);
		return cmdBest;
	}

	/**
	 * Keeps only the plate of each entry, in list order and with duplicates kept, and nests them
	 * as {"params":{"plates":[...]}}. For example, entries with plates "A1" and "B2" give
	 * ["A1","B2"]. An empty list gives an empty array, and a null list throws a
	 * NullPointerException at stream().
	 */
	private static JSONObject getPayload(List<CmdDataUpdatePlate> cmdDataUpdatePlateList) {
		JSONObject params = new JSONObject();
		List<String> plateList = cmdDataUpdatePlateList.stream().map((updatePlate -> updatePlate.getPlate())).collect(Collectors.toList());
		params.put("plates", plateList);
		JSONObject payload = new JSONObject();
		payload.put("params", params);
		return payload;
	}

}
