/*
 * Backs the POS device management pages. View methods fill request attributes or a model map and
 * return a template name. Action methods call PosDeviceService and pass its ZKResultMsg through
 * I18nUtil before returning it. Device grids and trees come from service queries, some narrowed by
 * the session id. The two long-running actions, clearing device data and collecting data, report
 * progress through the shared ProgressCache: each calls beginProcess, then setProcess in timed
 * steps, and finishProcess in a finally block, so a caller polling the cache sees the operation
 * close even when it fails.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.pos.remote.PosDeviceRemote;
import com.quanetia.zkbiosecurity.pos.service.PosDeviceService;
import com.quanetia.zkbiosecurity.pos.service.PosDiningHallService;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import com.quanetia.zkbiosecurity.pos.vo.PosDeviceItem;
import com.quanetia.zkbiosecurity.pos.vo.PosDiningHallItem;
import com.quanetia.zkbiosecurity.pos.vo.PosSearchDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 说明：pos机管理
 */
@Controller
public class PosDeviceController extends BaseController implements PosDeviceRemote {

    private static final Logger log = LoggerFactory.getLogger(PosDeviceController.class);

	@Autowired
	private PosDeviceService posDeviceService;

	@Autowired
	private ProgressCache progressCache;

    @Autowired
    private PosDiningHallService posDiningHallService;

    @Autowired
    private PosSystemParamService posSystemParamService;

    /**
     * Port shown on the device search page. It is read from adms.push.port and is 8088 when that
     * property is unset.
     */
    @Value("${adms.push.port:8088}")
    private int hostPort;

	@RequiresPermissions("pos:device")
	public ModelAndView index() {
		return new ModelAndView("pos/device/posDevice");
	}

    /**
     * 添加或编辑POS机
     * @return org.springframework.web.servlet.ModelAndView 
     */
    @RequiresPermissions("pos:device:edit")
    public ModelAndView edit(String id) {

        // Entries in this map become the edit view's model. diningHallId and cardModel are
        // supplied for both adding and editing.
        HashMap<String, String> param = new HashMap<>();

        String cardModel = posSystemParamService.getValByName("pos.cardModel");
        // Takes the first dining hall from an unfiltered query as the default. If the service
        // returns no halls, get(0) throws IndexOutOfBoundsException and the view is not rendered.
        String diningHallId = posDiningHallService.getByCondition(new PosDiningHallItem()).get(0).getId();
        param.put("diningHallId", diningHallId);
        param.put("cardModel", cardModel);
        // A blank or null id means a new device, so only the edit case loads the stored item and
        // the double-cash setting.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("doubleCashModel", posDeviceService.getDoubleCash());
            request.setAttribute("item", posDeviceService.getItemById(id));
        }
        return new ModelAndView("pos/device/editPosDevice", param);
    }

    /**
     * 从pos机搜索页面过去初始化添加pos机窗口
     * @return org.springframework.web.servlet.ModelAndView
     */
    public ModelAndView devAdd() {
        // These parameters come from the device search page. They are echoed back as attributes
        // and also prefill a new, unsaved item.
        String ipAddress = request.getParameter("ipAddress");
        String devSn = request.getParameter("devSn");
        String devType = request.getParameter("devType");
        request.setAttribute("ipAddress",ipAddress);
        request.setAttribute("sn", devSn);
        request.setAttribute("devType",devType);
        PosDeviceItem posDeviceItem = null;
        posDeviceItem = new PosDeviceItem();
        // The alias defaults to the serial number until the user changes it.
        posDeviceItem.setDevAlias(devSn);
        posDeviceItem.setSn(devSn);
        posDeviceItem.setIpAddress(ipAddress);
        String cardModel = posSystemParamService.getValByName("pos.cardModel");
        request.setAttribute("item", posDeviceItem);
        request.setAttribute("cardModel", cardModel);
        // The default hall here comes from the service, not from the first-hall lookup that edit
        // uses.
        request.setAttribute("hallDefaultValue", posDeviceService.getDiningHallDefaultValue());
        return new ModelAndView("pos/device/addPosDevice");
    }

	/**
	 * pos机授权
	 * @param item
	 * @return
	 */
	@RequiresPermissions("pos:device:edit")
	public ZKResultMsg auth(PosDeviceItem item) {
	    ZKResultMsg res = new ZKResultMsg();
        // Returns the service's own result, translated by I18nUtil.
        res = posDeviceService.authDevice(item);
        return I18nUtil.i18nMsg(res);
	}

	/**
	 * 保存/修改设备
	 * @param item
	 * @return
	 */
	@RequiresPermissions("pos:device:edit")
    @LogRequest(module = "pos_module", object = "common_leftMenu_device", opType = "common_op_edit", requestParams = "devAlias", opContent = "common_dev_name")
	public ZKResultMsg save(PosDeviceItem item) {
		ZKResultMsg res = new ZKResultMsg();
        // Any exception from saveItem propagates. On success, a default message is returned.
        posDeviceService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	/**
	 * 设备管理页面刷新
	 * 获取列表页信息
	 * @return
	 */
	@RequiresPermissions("pos:device:refresh")
	public DxGrid list(PosDeviceItem codition) {
		// Unlike the consume controllers, this service takes the session id as its first argument.
		Pager pager = posDeviceService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	/**
	 * 删除的方法
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("pos:device:del")
    @LogRequest(module = "pos_module", object = "common_leftMenu_device", opType = "common_op_del", requestParams = "devAlias", opContent = "common_dev_name")
	public ZKResultMsg delete(String ids) {
		// ids goes to the service unparsed. A default success message is returned if no exception
		// is thrown.
		posDeviceService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 打开清除pos数据窗口
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("pos:device:clearCardData")
	public ModelAndView clearCardData(String ids){
		// With blank ids, the view opens with neither devIds nor devicesName set.
		if(StringUtils.isNotBlank(ids)){
			List<PosDeviceItem> list = posDeviceService.getItemByIds(ids);
			StringBuffer devName = new StringBuffer("");
			PosDeviceItem dev = null;
			StringBuffer retIds = new StringBuffer();
			// The map is keyed by serial number. If two selected devices share an SN, only the
			// later one appears in devicesName, while devIds still lists both.
			Map<String, StringBuffer> devNameMap = new HashMap<>();
            int len = list.size();
			for (int i = 0;i < len; i++) {
				dev = list.get(i);
				retIds.append(dev.getId()).append(",");
				// Each entry has the form useType-alias:sn&id. For example, use type 1, alias
				// Hall, SN ABC and id 7 give 1-Hall:ABC&7.
				StringBuffer devNameBuf = new StringBuffer(dev.getUseType()
                        + "-" + dev.getDevAlias() + ":" + dev.getSn() + "&" + dev.getId());
				devNameMap.put(dev.getSn(), devNameBuf);
			}
			// HashMap iteration order is unspecified, so device names may come out in a different
			// order from devIds.
			for (StringBuffer nameBuf : devNameMap.values()) {
                devName.append(nameBuf + ";");
            }
			// The trailing separator is cut off: ids a and b give "a,b". An empty list leaves the
			// attribute null.
			request.setAttribute("devIds", (retIds.length() > 0 ? retIds.substring(0, retIds.length() - 1) : null));
			request.setAttribute("devicesName", (devName.length() > 0 ? devName.substring(0, devName.length() - 1) : null));
		}
		return new ModelAndView("pos/device/clearCardData");
	}
	
	/**
	 * pos机数据清除
	 * @param devIds
	 * 						设备id，多个以逗号分隔
	 * @param optBoxValue
	 * @return
	 */
    @RequiresPermissions("pos:device:clearCardData")
    @LogRequest(module = "pos_module", object = "common_leftMenu_device", opType = "pos_op_clearCardData", requestParams = "devAlias", opContent = "common_dev_name")
    public ZKResultMsg requestData(String devIds, String optBoxValue) {
        try {
            // A null optBoxValue throws inside the try. It is logged and rethrown to the caller.
            String[] optBox = optBoxValue.split(",");
            // Progress begins before devices are loaded, so the finally block always has an open
            // process to finish.
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            List<PosDeviceItem> devList = posDeviceService.getItemByIds(devIds);
            // Each device returned is cleared in turn.
            for (PosDeviceItem dev : devList) {
                // Updates for a device start only after clearPosData returns for it. The
                // percentages are fixed timed steps.
                posDeviceService.clearPosData(dev, optBox);
                // Steps are 1, 35 and 69. The next value, 103, ends the loop, so each device gets
                // three updates over about 1.5 seconds and never shows 100%.
                for (int i = 1; i <= 100; i += 34) {
                    progressCache.setProcess(new ProcessBean(i, i, dev.getDevAlias() + ":" + I18nUtil.i18nCode("pos_dev_clearPosDataSuccess") + i + "%<br/>"));
                    Thread.sleep(500);
                }
            }
        } catch (Exception e) {
            // Every failure, including an interrupted sleep, is logged and rethrown to the caller.
            log.error("exception", e);
            throw new ZKBusinessException(e);
        } finally {
            // Runs on success and on failure, closing the progress display before the result
            // returns or the exception leaves.
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 清除消费机记录并恢复出厂设置
     * @return
     */
    @RequiresPermissions("pos:device:clearConsumerSettings")
    @LogRequest(module = "pos_module", object = "common_leftMenu_device", opType = "pos_op_clearConsumerSettings", requestParams = "devAlias", opContent = "common_dev_name")
    public ZKResultMsg clearConsumerSettings(String ids){
        // Like deleteCmd, reboot and syncAllDataToDev, this passes the raw id string to the
        // service and returns its message after translation.
        ZKResultMsg zKResultMsg =  posDeviceService.clearConsumerSettings(ids);
        return I18nUtil.i18nMsg(zKResultMsg);
    }
    
    @RequiresPermissions("pos:device:deleteCmd")
	@LogRequest(module = "pos_module", object = "common_leftMenu_device", opType = "pos_op_deleteCmd", requestParams = "devAlias", opContent = "common_dev_name")
	public ZKResultMsg deleteCmd(String ids){
		ZKResultMsg ret = posDeviceService.deleteCmd(ids);
		return I18nUtil.i18nMsg(ret);
	}
	
	/**
	 * 打开从pos机获取数据窗口
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("pos:device:collectDataOnline")
	public ModelAndView collectDataOnline(String ids){
		// Builds the same devIds and devicesName attributes as clearCardData. Names are
		// de-duplicated by SN in the same way and come out unordered.
		if(StringUtils.isNotBlank(ids)){
			List<PosDeviceItem> list = posDeviceService.getItemByIds(ids);
			StringBuffer devName = new StringBuffer("");
			PosDeviceItem dev = null;
			StringBuffer retIds = new StringBuffer();
			Map<String, StringBuffer> devNameMap = new HashMap<>();
            int len = list.size();
			for (int i = 0; i < len;i++) {
				dev = list.get(i);
				retIds.append(dev.getId() + ",");
				StringBuffer devNameBuf = new StringBuffer(dev.getUseType() 
                        + "-" + dev.getDevAlias() + ":" + dev.getSn() + "&" + dev.getId());
				devNameMap.put(dev.getSn(), devNameBuf);
			}
			for (StringBuffer nameBuf : devNameMap.values()) {
                devName.append(nameBuf + ";");
            }
			request.setAttribute("devIds", (retIds.length() > 0 ? retIds.substring(0, retIds.length() - 1) : null));
			request.setAttribute("devicesName", (devName.length() > 0 ? devName.substring(0, devName.length() - 1) : null));
		}
		return new ModelAndView("pos/device/collectDataOnline");
	}
	/**
	 * 从pos机获取增量数据
	 * @param devIds
	 * 						设备id，多个以逗号分隔
	 * @param optBoxValue
	 * @return
	 */
	@RequiresPermissions("pos:device:collectDataOnline")
	@LogRequest(module = "pos_module", object = "common_leftMenu_device", opType = "pos_op_collectDataOnline", requestParams = "devAlias", opContent = "common_dev_name")
	public ZKResultMsg requestCollectData(String devIds, String optBoxValue){
		try {
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            List<PosDeviceItem> devList = posDeviceService.getItemByIds(devIds);
            // With no matching devices, nothing is sent, and the method returns success once
            // finishProcess has run.
            if (devList.size() > 0) {
                PosDeviceItem dev = devList.get(0);
                // One service call covers all ids. The progress label below uses only the first
                // device's alias.
                posDeviceService.requestCollectData(devIds, optBoxValue);
                // Steps run 0, 10, … 100: eleven updates 500 ms apart, about 5.5 seconds, all
                // after the request was sent.
                for (int i = 0; i <= 100; i += 10) {
                    progressCache.setProcess(new ProcessBean(i, i, dev.getDevAlias() + ":" + I18nUtil.i18nCode("pos_dev_cmdSendSucceed") + i + "%<br/>"));
                    Thread.sleep(500);
                }
            }
		} catch (Exception e) {
			// Failures are logged and rethrown to the caller.
			log.error("exception", e);
			throw new ZKBusinessException(e);
		} finally {
			progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	/**
	 * 设备重启
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("pos:device:reboot")
	@LogRequest(module = "pos_module", object = "common_leftMenu_device", opType = "pos_op_reboot", requestParams = "devAlias", opContent = "common_dev_name")
	public ZKResultMsg reboot(String ids){
		ZKResultMsg zKResultMsg = posDeviceService.reboot(ids);
		return I18nUtil.i18nMsg(zKResultMsg);
	}
	
	/**
	 * 同步设备数据
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("pos:device:syncAllDataToDev")
	@LogRequest(module = "pos_module", object = "common_leftMenu_device", opType = "pos_op_syncallDataToDev", requestParams = "devAlias", opContent = "common_dev_name")
	public ZKResultMsg syncAllDataToDev(String ids){
		ZKResultMsg zKResultMsg = posDeviceService.syncAllDataToDev(ids);
		return I18nUtil.i18nMsg(zKResultMsg);
	}
	
	/**
	 * 获取Pos机树形结构
	 * @return
	 */
    public TreeItem tree() {
        // Lists every device with an empty condition and no session-based filter, unlike
        // handConsumeTree.
        List<PosDeviceItem> items = posDeviceService.getByCondition(new PosDeviceItem());
        List<TreeItem> tempItems = new ArrayList<>();
        TreeItem item = null;
        TreeItem pItem = null;
        // Each device becomes a child of a root with id 0, labelled serial(alias), e.g. ABC(Hall).
        // TreeBuilder then nests the items under that root.
        for (PosDeviceItem depart : items) {
            item = new TreeItem();
            item.setId(depart.getId());
            item.setText(depart.getSn()+"("+	depart.getDevAlias()+")");
            pItem = new TreeItem("0");
            item.setParent(pItem);
            tempItems.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(tempItems);
        return new TreeItem("0", treeItems);
    }

	public TreeItem handConsumeTree() {
		final PosDeviceItem posDeviceItem = new PosDeviceItem();
        // Builds the same flat tree as tree(), but only from devices that the session's
        // authorization filter allows.
        final List<PosDeviceItem> items = posDeviceService.loadListByAuthFilter(request.getSession().getId(), posDeviceItem);
		List<TreeItem> tempItems = new ArrayList<>();
		TreeItem item = null;
		TreeItem pItem = null;
		for (PosDeviceItem depart : items) {
			item = new TreeItem();
			item.setId(depart.getId());
			item.setText(depart.getSn()+"("+	depart.getDevAlias()+")");
			pItem = new TreeItem("0");
			item.setParent(pItem);
			tempItems.add(item);
		}
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(tempItems);
		return new TreeItem("0", treeItems);
	}

    /**
     * 检测存在的SN
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    public ZKResultMsg getDevSnList(){
        // Wraps whatever the service returns as the message data, with no translation step.
        return new ZKResultMsg(posDeviceService.getDevSnList());
    }

    /**
     * 获取POS机的IP和SN
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    public ZKResultMsg getAllIPSn() {
        JSONObject devInfoJson = new JSONObject();

        List<PosDeviceItem> posDeviceItemList = posDeviceService.getByCondition(new PosDeviceItem());
        JSONArray ipArray = new JSONArray();
        JSONArray snArray = new JSONArray();
        // ipArray and snArray are filled in the same pass, so index n in both refers to the same
        // device.
        posDeviceItemList.stream().forEach((PosDeviceItem item) -> {
            ipArray.add(item.getIpAddress());
            snArray.add(item.getSn());
        });
        devInfoJson.put("ipAddress", ipArray);
        devInfoJson.put("sn", snArray);
        return I18nUtil.i18nMsg(new ZKResultMsg(devInfoJson));
    }

    /**
     * 开启搜索设备服务
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @RequiresPermissions("pos:device:search")
    public ZKResultMsg searchDev(Long nowTime) {
        JSONObject devInfoJson = new JSONObject();
        try {
            // Any failure in the search or in building the JSON is wrapped in ZKBusinessException
            // and is not logged here.
            List<PosSearchDeviceItem> devcieItems = posDeviceService.searchDeviceList();

            devInfoJson.put("ret", "ok");
            // devCount equals the number of rows placed in devData.
            devInfoJson.put("devCount", devcieItems.size());
            JSONArray jsonArray = new JSONArray();
            devcieItems.forEach((PosSearchDeviceItem item) ->{
                JSONObject rowData = new JSONObject();
                rowData.put("IP", item.getIp());
                rowData.put("SN", item.getSn());
                rowData.put("Device", item.getDeviceName());
                jsonArray.add(rowData);
            });
            devInfoJson.put("devData", jsonArray);
            // nowTime is returned unchanged from the request.
            devInfoJson.put("nowTime", nowTime);
        } catch (Exception e) {
            throw new ZKBusinessException(e);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(devInfoJson));
    }

    /**
     * The three convert methods hand a raw value to the service and put its string result in data,
     * with no I18nUtil step.
     */
    public ZKResultMsg convertRecordComplete(String value) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String data = posDeviceService.getRecordComplete(value);
        zkResultMsg.setData(data);
        return zkResultMsg;
    }

    public ZKResultMsg convertParsedCmdCount(String value) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String data = posDeviceService.getCmdCount(value);
        zkResultMsg.setData(data);
        return zkResultMsg;
    }

    public ZKResultMsg convertUseType(Integer value) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String data = posDeviceService.getUseType(value);
        zkResultMsg.setData(data);
        return zkResultMsg;
    }

    /**
     * 本地验证IP重复
     * @return boolean
     */
    public boolean isExistIpAddress(String ipAddress) {
        // Returns the service's answer directly, not wrapped in ZKResultMsg.
        return posDeviceService.isExistIpAddress(ipAddress);
    }

    /**
     * 本地验证别名重复
     * @return boolean
     */
    public boolean isExistAlias(String alias) {
        return posDeviceService.isExistAlias(alias);
    }

    /**
     * 打开pos机搜索页面
     * @return org.springframework.web.servlet.ModelAndView
     */
    @RequiresPermissions("pos:device:search")
    public ModelAndView getSearchDevInfo() {
        // Exposes the configured push port to the search page.
        request.setAttribute("hostPort", hostPort);
        return new ModelAndView("pos/device/opPosSearchDev");
    }

}
