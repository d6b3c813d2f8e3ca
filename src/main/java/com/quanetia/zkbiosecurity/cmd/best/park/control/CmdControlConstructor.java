/*
 * Builds device control commands. Each static factory passes a fixed function id to
 * CmdBest.urgentCmd. Factories that take an argument convert it with fastjson's JSONObject.toJSON
 * and store the result under the "params" key of a new payload object. Reboot takes no argument
 * and sets no payload. The LED, voice and combined LED-voice factories share one argument type and
 * differ only in function id.
 */
package com.quanetia.zkbiosecurity.cmd.best.park.control;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;

public class CmdControlConstructor {

	private static final String FUNC_ID_CONTROL_OUTPUT = "cmd.control.output";

	private static final String FUNC_ID_CONTROL_REBOOT = "cmd.control.reboot";

	private static final String FUNC_ID_CONTROL_RECOVER = "cmd.control.recover";

	/**
	 * 控制设备展示数据的FuncId
	 */
	private static final String FUNC_ID_CONTROL_LED = "cmd.control.led";

	private static final String FUNC_ID_CONTROL_VOICE = "cmd.control.voice";

	private static final String FUNC_ID_CONTROL_LEDVOICE = "cmd.control.ledVoice";

	private static final String FUNC_ID_CONTROL_SYNCTIME = "cmd.control.syncTime";

	/**
	 * 闸机手动抓拍FuncId
	 */
	private static final String FUNC_ID_CONTROL_MANUALCAPTURE = "cmd.control.manualCapture";

	/**
	 * 闸机手动补打票据使用
	 */
	private static final String FUNC_ID_CONTROL_MANUALPRINTTICKET = "cmd.control.manualPrintTicket";

	/**
	 * The bean is converted through its getters, so for CmdControlOutput the params hold operator,
	 * cmd and delayTime.
	 */
	public static CmdBest setCmdControlOutput(CmdControlOutput cmdControlOutput) {
		CmdBest cmdBest = CmdBest.urgentCmd(FUNC_ID_CONTROL_OUTPUT);
		JSONObject payload = new JSONObject();
		payload.put("params", JSONObject.toJSON(cmdControlOutput));
		cmdBest.setPayload(payload);
		return cmdBest;
	}

	public static CmdBest setCmdControlReboot() {
		CmdBest cmdBest = CmdBest.urgentCmd(FUNC_ID_CONTROL_REBOOT);
		return cmdBest;
	}

	/**
	 * Despite its name, this builds the cmd.control.recover command rather than a clear command;
	 * the params carry the recover type code from CmdControlRecover.
	 */
	public static CmdBest setCmdDataClearRecover(CmdControlRecover cmdControlRecover) {
		CmdBest cmdBest = CmdBest.urgentCmd(FUNC_ID_CONTROL_RECOVER);
		JSONObject payload = new JSONObject();
		payload.put("params", JSONObject.toJSON(cmdControlRecover));
		cmdBest.setPayload(payload);
		return cmdBest;
	}



	/**
	 * 控制设备展示指定数据
	 */
	public static CmdBest setCmdControlLed(CmdControlLedVoice cmdControlLedVoice) {
		CmdBest cmdBest = CmdBest.urgentCmd(FUNC_ID_CONTROL_LED);
		JSONObject payload = new JSONObject();
		payload.put("params", JSONObject.toJSON(cmdControlLedVoice));
		cmdBest.setPayload(payload);
		return cmdBest;
	}

	/**
	 * The payload layout is the same as in setCmdControlLed; only the function id differs.
	 */
	public static CmdBest setCmdControlLedVoice(CmdControlLedVoice cmdControlLedVoice) {
		CmdBest cmdBest = CmdBest.urgentCmd(FUNC_ID_CONTROL_LEDVOICE);
		JSONObject payload = new JSONObject();
		payload.put("params", JSONObject.toJSON(cmdControlLedVoice));
		cmdBest.setPayload(payload);
		return cmdBest;
	}

	public static CmdBest setCmdControlVoice(CmdControlLedVoice cmdControlLedVoice) {
		CmdBest cmdBest = CmdBest.urgentCmd(FUNC_ID_CONTROL_VOICE);
		JSONObject payload = new JSONObject();
		payload.put("params", JSONObject.toJSON(cmdControlLedVoice));
		cmdBest.setPayload(payload);
		return cmdBest;
	}

	public static CmdBest setCmdControlSyncTime(CmdControlSyncTime cmdControlSyncTime) {
		CmdBest cmdBest = CmdBest.urgentCmd(FUNC_ID_CONTROL_SYNCTIME);
		JSONObject payload = new JSONObject();
		payload.put("params", JSONObject.toJSON(cmdControlSyncTime));
		cmdBest.setPayload(payload);
		return cmdBest;
	}

	public static CmdBest setCmdControlManualCapture(CmdControlManualCapture cmdControlManualCapture) {
		CmdBest cmdBest = CmdBest.urgentCmd(FUNC_ID_CONTROL_MANUALCAPTURE);
		JSONObject payload = new JSONObject();
		payload.put("params", JSONObject.toJSON(cmdControlManualCapture));
		cmdBest.setPayload(payload);
		return cmdBest;
	}

	/**
	 * The params here are the serialized CmdControlCommonData, so the ticket JSON sits one level
	 * deeper, under params.data, next to params.operator.
	 */
	public static CmdBest setCmdControlManualPrintTicket(CmdControlCommonData cmdControlData) {
		CmdBest cmdBest = CmdBest.urgentCmd(FUNC_ID_CONTROL_MANUALPRINTTICKET);
		JSONObject payload = new JSONObject();
		payload.put("params", JSONObject.toJSON(cmdControlData));
		cmdBest.setPayload(payload);
		return cmdBest;
	}


}
