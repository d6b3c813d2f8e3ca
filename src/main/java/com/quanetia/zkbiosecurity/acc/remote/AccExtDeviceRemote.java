/*
 * Maps the extension-device pages, lookups and firmware actions under /accExtDevice.do, each
 * picked by the request parameter key present. The Select and Selects lookups return a
 * ZKResultMsg, the existence checks return a bare boolean as the response body, and
 * upgradeFirmware receives the uploaded file together with the target ids.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccExtDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accExtDevice.do")
public interface AccExtDeviceRemote {
	
	@RequestMapping
	public ModelAndView index();
	
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(AccExtDeviceItem res);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AccExtDeviceItem res);
	
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);

	@RequestMapping(params="selectDeviceList")
	@ResponseBody
	public DxGrid selectDeviceList(AccDeviceSelectItem accDeviceSelectItem);

	/**
	 * Spring matches params keys exactly, so getExtBoardTypeSelect and getExtBoardTypeSelects
	 * below are separate routes; selectType is unannotated and arrives as null when absent.
	 */
	@RequestMapping(params="getExtBoardTypeSelect")
	@ResponseBody
	public ZKResultMsg getExtBoardTypeSelect(String selectType);

	/**
	 * 扩展设备别名存在与否
	 * @param alias  扩展设备别名
	 * @return 存在与否
	 */
	@RequestMapping(params="isExistAlias")
	@ResponseBody
	public boolean isExistAlias(@RequestParam("alias") String alias);

	/**
	 * 通道中地址存在与否
	 * @param commAddress 扩展设备中rs485地址
	 * @param devId 父设备id
	 * @return true 存在 false 不存在
	 */
	@RequestMapping(params="isExistAddress")
	@ResponseBody
	public boolean isExistAddress(@RequestParam("commAddress") Short commAddress,@RequestParam("devId") String devId, String id);

	/**
	 * 获取扩展设备所在选择框
	 */
	@RequestMapping(params="getDevProtocolTypeSelect")
	@ResponseBody
	public ZKResultMsg getDevProtocolTypeSelect(String deviceType);
	/**
	 * deviceType and boardType are both unannotated, so either may be null when the request leaves
	 * it out.
	 */
	@RequestMapping(params="getExtBoardTypeSelects")
	@ResponseBody
	public ZKResultMsg getExtBoardTypeSelects(String deviceType,String boardType);

    @RequestMapping(params = "getSerialPortSelects")
    @ResponseBody
    ZKResultMsg getSerialPortSelects(String devId, String devProtocolType);

    @RequestMapping(params = "isMqttDev")
    @ResponseBody
    boolean isMqttDev(String devId);

    @RequestMapping(params = "getExtDeviceIdsByUpgradeFirmware")
    ModelAndView getExtDeviceIdsByUpgradeFirmware(String ids);

    @RequestMapping(params = "supportUpgradeFirmware")
    @ResponseBody
    ZKResultMsg supportUpgradeFirmware(String ids);

    /**
     * devFile is bound from the multipart part named devFile and extDeviceIds from the parameter
     * of that name; the upload has to arrive as a multipart request for devFile to be filled.
     */
    @RequestMapping(params = "upgradeFirmware")
    @ResponseBody
    ZKResultMsg upgradeFirmware(String extDeviceIds, MultipartFile devFile);

    @RequestMapping(params = "isOnlineByExtDeviceIds")
    @ResponseBody
    ZKResultMsg isOnlineByExtDeviceIds(String deviceIds);

    /**
     * Takes no parameters, so the checkExtDeviceLicensePoint key alone selects it.
     */
    @RequestMapping(params = "checkExtDeviceLicensePoint")
    @ResponseBody
    ZKResultMsg checkExtDeviceLicensePoint();
}
