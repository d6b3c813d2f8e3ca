/*
 * Manages device verification modes: it opens the list and edit views, saves and deletes records,
 * pages them into a grid, and builds selection trees. Each tree method collects flat TreeItem
 * entries with parent pointers, lets TreeBuilder nest them, and wraps the result under a root with
 * id "0". Tree entries come from the static VERIFY_MODE and NEW_VERIFY_MODE maps, from the modes
 * stored for one device, or from getSupportNewVerifyModeTree. Save and delete require permissions
 * and are logged by id.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceVerifyModeRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceVerifyModeService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceVerifyModeItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccDeviceVerifyModeController extends BaseController implements AccDeviceVerifyModeRemote{
	@Autowired
	private AccDeviceVerifyModeService accDeviceVerifyModeService;

	@RequiresPermissions(value = "acc:deviceVerifyMode")
	@Override
	public ModelAndView index() {
		return new ModelAndView("acc/deviceVerifyMode/accDeviceVerifyMode");
	}
	
	@RequiresPermissions(value = "acc:deviceVerifyMode:edit")
	@Override
	public ModelAndView edit(String id) {
		// With a blank id no "item" attribute is set, so the edit view renders without a loaded
		// record.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", accDeviceVerifyModeService.getItemById(id));
		}
		return new ModelAndView("acc/deviceVerifyMode/editAccDeviceVerifyMode");
	}

	@RequiresPermissions(value = "acc:deviceVerifyMode:edit")
	@LogRequest(module = "acc_module", object = "acc_deviceVerifyMode",
			opType = "acc_deviceVerifyMode_edit", requestParams = {"id"},
			opContent = "acc_deviceVerifyMode_id")
	@Override
	public ZKResultMsg save(AccDeviceVerifyModeItem item) {

		// The reply is a new message localized after saveItem; the outcome of saveItem does not
		// change it, though an exception thrown there propagates instead.
		ZKResultMsg res = new ZKResultMsg();
		accDeviceVerifyModeService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}


	@RequiresPermissions(value = "acc:deviceVerifyMode:refresh")
	@Override
	public DxGrid list(AccDeviceVerifyModeItem codition) {
		Pager pager = this.accDeviceVerifyModeService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@RequiresPermissions(value = "acc:deviceVerifyMode:del")
	@LogRequest(module = "acc_module", object = "acc_deviceVerifyMode",
			opType = "acc_deviceVerifyMode_del", requestParams = {"id"},
			opContent = "acc_deviceVerifyMode_id")
	@Override
	public ZKResultMsg del(String ids) {
		// The id string is passed unsplit, and the reply is a new localized message whatever
		// number of records was deleted.
		accDeviceVerifyModeService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public TreeItem getDeviceVerifyModeTree() {
		List<TreeItem> items = new ArrayList<TreeItem>();
		Map<Integer, String> verifyModesMap = AccConstants.VERIFY_MODE;
		// Keys are sorted so that node order follows the integer codes and not the map's iteration
		// order; for example, keys {3, 0, 1} give items in the order 0, 1, 3.
		Set keySet = verifyModesMap.keySet();
		Object[] keySetArray = keySet.toArray();
		Arrays.sort(keySetArray);
		for (Object key : keySetArray) {
			TreeItem item = new TreeItem();
			// The node id is the map's string value, not its integer key, and that same value is
			// the i18n key for the label.
			item.setId(verifyModesMap.get(key));
			item.setText(I18nUtil.i18nCode(verifyModesMap.get(key)));
			item.setParent(new TreeItem("0"));
			items.add(item);
		}
		// New-mode entries are sorted on their own and added after all the classic entries, so the
		// two groups never mix.
		Map<Integer, String> newVerifyModesMap = AccConstants.NEW_VERIFY_MODE;
		Set newKeySet = newVerifyModesMap.keySet();
		Object[] newKeySetArray = newKeySet.toArray();
		Arrays.sort(newKeySetArray);
		for (Object key : newKeySetArray) {
			TreeItem item = new TreeItem();
			item.setId(newVerifyModesMap.get(key));
			item.setText(I18nUtil.i18nCode(newVerifyModesMap.get(key)));
			item.setParent(new TreeItem("0"));
			items.add(item);
		}

		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		// Every item points at parent "0", the same id as the returned root.
		return new TreeItem("0", treeItems);
	}

	/**
     * 根据设备获取验证方式
     *
	 */
	@Override
	public TreeItem getDeviceVerifyModeTreeByDeviceId(String deviceId) {
        // The returned list is iterated without a null check, and each getVerifyNo must be
        // non-null, or toString throws NullPointerException.
        List<AccDeviceVerifyModeItem> accDeviceVerifyModeItemList = accDeviceVerifyModeService.getVerifyModeByDeviceId(deviceId);
        List<TreeItem> items = new ArrayList<TreeItem>();
        for (AccDeviceVerifyModeItem verifyModeItem : accDeviceVerifyModeItemList) {
                TreeItem item = new TreeItem();
                item.setId(verifyModeItem.getVerifyNo().toString());
                item.setText(I18nUtil.i18nCode(verifyModeItem.getName()));
                // Here each item's parent id is the device serial, not "0" as in the other two
                // tree methods.
                item.setParent(new TreeItem(verifyModeItem.getDeviceSn()));
                items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
	}

	@Override
	public TreeItem getSupportNewVerifyModeTree() {
        List<AccDeviceVerifyModeItem> accDeviceVerifyModeItemList = accDeviceVerifyModeService.getSupportNewVerifyModeTree();
        List<TreeItem> items = new ArrayList<TreeItem>();
        // A null or empty service result leaves items empty, so the call returns a root with no
        // entries and does not fail.
        if (accDeviceVerifyModeItemList != null && accDeviceVerifyModeItemList.size() > 0) {
            for (AccDeviceVerifyModeItem verifyModeItem : accDeviceVerifyModeItemList) {
                TreeItem item = new TreeItem();
                // The node id here is the numeric verifyNo as text, while getDeviceVerifyModeTree
                // uses the mode's name code as the id.
                item.setId(verifyModeItem.getVerifyNo().toString());
                item.setText(I18nUtil.i18nCode(verifyModeItem.getName()));
                item.setParent(new TreeItem("0"));
                items.add(item);
            }
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
	}
}
