/*
 * Shows and saves the ADMS server settings. The index method collects the stored params, the
 * project control file version, the current MQTT port, the configured server port and the device
 * communication log flag as request attributes for the params view. The save method reads flat
 * form keys and writes each one through AdmsParamsService, following a different rule for each
 * key. Some keys are written only when non-blank, some are always written with blank turned into
 * an empty string, and the public ports depend on whether a public address was sent.
 */
package com.quanetia.zkbiosecurity.adms.controller;

import com.quanetia.zkbiosecurity.adms.remote.AdmsParamsRemote;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsParamsService;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AdmsParamsController extends BaseController implements AdmsParamsRemote {
	@Autowired
	private AdmsParamsService admsParamsService;

	@Autowired
	private AdmsAuthDeviceService admsAuthDeviceService;

	@Autowired
	private AdmsDeviceService admsDeviceService;

	/**
	 * Read from the system.productCode property with no default, unlike server.port below.
	 */
	@Value("${system.productCode}")
	private String productCode;

	/**
	 * Falls back to 8098 when server.port is not set, and is shown to the view as internalPort.
	 */
	@Value("${server.port:8098}")
	private int serverPort;

	@Override
	@RequiresPermissions("adms:params:refresh")
	public ModelAndView index() {
		Map<String, String> admsParams = admsParamsService.getAdmsParams();
		request.setAttribute("admsParams", admsParams);

		// Calling equals on the literal means a null productCode does not throw, and the link flag
		// is set in that case too.
		if (!"ZKBioAccess".equals(productCode)) {
			request.setAttribute("linkIntenetIsShow", "true");
		}
		String ctrlVersion = admsAuthDeviceService.getPojectCtrlFileVersion();
		request.setAttribute("projectDevCtrl", ctrlVersion);

		String mqttPort = this.admsDeviceService.getCurrentMqttsPort();
		// A null or blank MQTT port becomes an empty string, so the view never receives null.
		request.setAttribute("mqttPort", StringUtils.isNotBlank(mqttPort) ? mqttPort : "");
		request.setAttribute("internalPort", this.serverPort);
		// Reads the flag stored under the ("acc", "print") pair, the same pair that save writes.
		request.setAttribute("printDevCommLog", this.admsParamsService.isPrintDevCommLog("acc", "print"));
		return new ModelAndView("adms/params/params");
	}

	@Override
	@RequiresPermissions("adms:params:refresh")
	public ZKResultMsg save(@RequestParam Map<String, String> params) {
		String encryptedTransmission = params.get("adms.encrypted.transmission");
		// Only written when non-blank, so leaving the key out keeps the stored value.
		if (StringUtils.isNotBlank(encryptedTransmission)) {
			admsParamsService.saveValueByName("adms.encrypted.transmission", encryptedTransmission);
		}

		String internalAddress = params.get("adms.internalAddress");
		// Always written, so leaving the internal address out clears it to an empty string.
		this.admsParamsService.saveValueByName("adms.internalAddress",
				(StringUtils.isNotBlank(internalAddress) ? internalAddress : ""));

		String publicAddress = params.get("adms.publicAddress");
		// The public address controls all four public port keys. When it is non-blank, it is
		// stored under "serverPublicAddress", and each port is stored, or blanked if it is
		// missing. When it is blank, the address and all four ports are cleared. For example, an
		// empty address sent with publicPort "8098" still stores publicPort as an empty string.
		if (StringUtils.isNotBlank(publicAddress)) {
			admsParamsService.saveValueByName("serverPublicAddress", publicAddress);

			String publicPort = params.get("adms.publicPort");
			admsParamsService.saveValueByName("adms.publicPort", StringUtils.isNotBlank(publicPort) ? publicPort : "");

			String mqttPublicPort = params.get("adms.mqttPublicPort");
			admsParamsService.saveValueByName("adms.mqttPublicPort",
					StringUtils.isNotBlank(mqttPublicPort) ? mqttPublicPort : "");

			String publicServerPort = params.get("adms.publicServerPort");
			admsParamsService.saveValueByName("adms.publicServerPort",
					StringUtils.isNotBlank(publicServerPort) ? publicServerPort : "");

			String publicMqttAuthorizationPort = params.get("adms.publicMqttAuthorizationPort");
			admsParamsService.saveValueByName("adms.publicMqttAuthorizationPort",
					StringUtils.isNotBlank(publicMqttAuthorizationPort) ? publicMqttAuthorizationPort : "");
		} else {
			admsParamsService.saveValueByName("serverPublicAddress", "");
			admsParamsService.saveValueByName("adms.publicPort", "");
			admsParamsService.saveValueByName("adms.mqttPublicPort", "");
			admsParamsService.saveValueByName("adms.publicServerPort", "");
			admsParamsService.saveValueByName("adms.publicMqttAuthorizationPort", "");
		}

		String printDevCommLog = params.get("adms.printDevCommLog");
		// Only the exact string "1" stores "1". Any other value, such as "true" or a missing key,
		// stores "0".
		this.admsParamsService.setPrintDevCommLogVal("acc", "print",
				(StringUtils.isNotBlank(printDevCommLog) && "1".equals(printDevCommLog)) ? "1" : "0");

		// The raw value, possibly null, goes to the service, which decides how to handle it.
		admsParamsService.saveDeviceUdpEnable(params.get("adms.udp.enable"));

		String mqttAddModel = params.get("adms.mqtt.addMode");
		// The MQTT add mode, like the netty protocol below, is only written when non-blank, so a
		// missing key keeps the stored value.
		if (StringUtils.isNotBlank(mqttAddModel)) {
			this.admsParamsService.saveValueByName("adms.mqtt.addMode", mqttAddModel);
		}

		String nettyProtocol = params.get("adms.netty.protocol");

		if (StringUtils.isNotBlank(nettyProtocol)) {
			this.admsParamsService.saveValueByName("adms.netty.protocol", nettyProtocol);
		}

		// Returns a plain success message regardless of which keys were saved.
		return new ZKResultMsg();
	}
}
