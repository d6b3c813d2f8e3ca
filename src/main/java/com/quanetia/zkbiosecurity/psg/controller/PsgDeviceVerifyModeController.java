/*
 * Builds a one-level tree of the verify modes defined in PsgConstants.VERIFY_MODE, ordered by
 * their numeric keys.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.psg.constants.PsgConstants;
import com.quanetia.zkbiosecurity.psg.remote.PsgDeviceVerifyModeRemote;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Controller;

@Controller
public class PsgDeviceVerifyModeController extends ExportController implements PsgDeviceVerifyModeRemote {

	/**
	 * 获取验证方式列表
	 */
	@Override
	public TreeItem getDeviceVerifyModeTree() {
		List<TreeItem> items = new ArrayList<TreeItem>();
		Map<Integer, String> verifyModesMap = PsgConstants.VERIFY_MODE;
		Set keySet = verifyModesMap.keySet();
		Object[] keySetArray = keySet.toArray();
		// Keys are sorted in natural Integer order, so nodes appear by ascending mode number
		// rather than in map iteration order.
		Arrays.sort(keySetArray);
		for (Object key : keySetArray) {
			TreeItem item = new TreeItem();
			// The mode string is the node id and its translation the label; every node hangs under
			// the root "0".
			item.setId(verifyModesMap.get(key));
			item.setText(I18nUtil.i18nCode(verifyModesMap.get(key)));
			item.setParent(new TreeItem("0"));

			items.add(item);
		}

		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		return new TreeItem("0", treeItems);
	}

}
