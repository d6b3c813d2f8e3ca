/*
 * Serves the face retrieval pages: it returns the views for the search page, a task's record list
 * and a detail page, and forwards count, asynchronous retrieval and per-file lookups to the
 * injected retrieval service. Values for the views travel as request attributes, set just before
 * the view is returned. The grid endpoints build a Pager from a list created in the method. The
 * attribute tree turns a fixed code-to-label table for one filter key into tree nodes under a
 * single root.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsFaceRetrievalRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsFaceRetrievalService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceImageItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceRetrievalInfoItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceRetrievalItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceRetrievalRepItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 人脸检索控制类
 *
 */
@Controller
public class IvsFaceRetrievalController extends ExportController implements IvsFaceRetrievalRemote {

	/**
	 * Service behind every lookup here; besides it the controller only uses the inherited request.
	 */
	@Autowired
	private IvsFaceRetrievalService ivsFaceRetrievalService;

	/**
	 * 人脸检索
	 *
	 * @return
	 */
	@Override
	@RequiresPermissions("ivs:face:retrieval")
	public ModelAndView index() {
		return new ModelAndView
				("ivs/faceretrieval/ivsFaceRetrieval");
	}

	/**
	 * 查询该检索任务的识别记录
	 * @param id
	 * @return
	 */
	@Override
	public ModelAndView retrievalInfoList(String id) {
		// The list view reads the task id from this request attribute, so it must be set before
		// the view is returned.
		request.setAttribute("id", id);
		return new ModelAndView("ivs/faceretrieval/hwFaceRetrievalList");
	}


	/**
	 * 列表展示
	 *
	 * @param condition
	 * @return
	 */
	@Override
	@RequiresPermissions("ivs:alarmLatest:refresh")
	public DxGrid list(IvsFaceRetrievalItem condition) {
		// The total is taken from the list's size, so total and data always agree; with the list
		// created just below, both are empty and the grid has zero rows.
		Pager pager;
		ArrayList<IvsFaceRetrievalRepItem> itemList  = new ArrayList<IvsFaceRetrievalRepItem>();
		pager      = new Pager();
		pager.setTotal(itemList.size());
		pager.setData(itemList);
		return GridUtil.convert(pager, IvsFaceRetrievalRepItem.class);
	}

	@Override
	public ZKResultMsg getFaceSearchCount(IvsFaceRetrievalItem condition) {
		// Count and asynchronous retrieval results come straight from the service and are returned
		// without change.
		return ivsFaceRetrievalService.getFaceSearchCount(condition);
	}

	@Override
	public ZKResultMsg getIvsFaceRetrievalRepAsyn(IvsFaceRetrievalItem condition) {
		return ivsFaceRetrievalService.getIvsFaceRetrievalDataAsyn(condition);
	}

	@Override
	public ZKResultMsg getHwFaceRetrievalSingle(String signId) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		Pager pager = ivsFaceRetrievalService.getRetrievaInfoBySignId(signId);
		// Only the pager's rows go to the client; its total is not copied into the result.
		zkResultMsg.setData(pager.getData());
		return zkResultMsg;
	}

	/**
	 * 根据签名id获取检索的进行中的检索数据
	 * @param signId
	 * @return
	 */
	@Override
	public DxGrid getRetrievaInfoBySignId(String signId) {
		// As in list, the total comes from the size of a list created here, so the grid holds zero
		// rows.
		Pager pager;
		ArrayList<IvsFaceRetrievalInfoItem> itemList  = new ArrayList<IvsFaceRetrievalInfoItem>();
		pager      = new Pager();
		pager.setTotal(itemList.size());
		pager.setData(itemList);
		return GridUtil.convert(pager, IvsFaceRetrievalInfoItem.class);
	}

	/**
	 * 获取检索树
	 *
	 * @param key
	 * @return
	 */
	@Override
	public TreeItem tree(String key) {
		// 性别:0未知，1男，2女
		if (!"sex".equals(key) && !"age".equals(key) && !"mouthMouseType".equals(key) && !"hairType".equals(key) && !"glassType".equals(key) && !"hatType".equals(key)) {
			// Any other key gets no tree. A null key also lands here, because equals called on a
			// string literal returns false for null.
			return null;
		}
		// Keys are the numeric codes stored for each attribute and values are labels in the
		// current language; for age, codes 0 to 6 are separate bands and 7 is unknown.
		Map<String, String> map = new HashMap<String, String>();
		if ("sex".equals(key)) {
			map.put("0", I18nUtil.i18nCode("ivs_unknown"));
			map.put("1", I18nUtil.i18nCode("common_male"));
			map.put("2", I18nUtil.i18nCode("common_female"));
		} else if ("age".equals(key)) { //年龄
			map.put("0", I18nUtil.i18nCode("ivs_face_retrieval_age0"));
			map.put("1", I18nUtil.i18nCode("ivs_face_retrieval_age1"));
			map.put("2", I18nUtil.i18nCode("ivs_face_retrieval_age2"));
			map.put("3", I18nUtil.i18nCode("ivs_face_retrieval_age3"));
			map.put("4", I18nUtil.i18nCode("ivs_face_retrieval_age4"));
			map.put("5", I18nUtil.i18nCode("ivs_face_retrieval_age5"));
			map.put("6", I18nUtil.i18nCode("ivs_face_retrieval_age6"));
			map.put("7", I18nUtil.i18nCode("ivs_unknown"));
		} else if ("mouthMouseType".equals(key)) { //口罩
			map.put("0", I18nUtil.i18nCode("ivs_unknown"));
			map.put("1", I18nUtil.i18nCode("ivs_face_retrieval_mouthMask_1"));
			map.put("2", I18nUtil.i18nCode("ivs_face_retrieval_mouthMask_2"));
		} else if ("hairType".equals(key)) { //头发
			map.put("0", I18nUtil.i18nCode("ivs_unknown"));
			map.put("1", I18nUtil.i18nCode("ivs_face_retrieval_hair_1"));
			map.put("2", I18nUtil.i18nCode("ivs_face_retrieval_hair_2"));
		} else if ("glassType".equals(key)) {//眼镜
			map.put("0", I18nUtil.i18nCode("ivs_unknown"));
			map.put("1", I18nUtil.i18nCode("ivs_face_retrieval_glassType_1"));
			map.put("2", I18nUtil.i18nCode("ivs_face_retrieval_glassType_2"));
			map.put("3", I18nUtil.i18nCode("ivs_face_retrieval_glassType_3"));
		} else if ("hatType".equals(key)) {//帽子
			map.put("0", I18nUtil.i18nCode("ivs_unknown"));
			map.put("1", I18nUtil.i18nCode("ivs_face_retrieval_hat_1"));
			map.put("2", I18nUtil.i18nCode("vid_face_retrieval_have")); //拥有
		}

		// The single table is wrapped in a list, so the outer loop below runs exactly once.
		List<Map<String, String>> items = new ArrayList<Map<String, String>>();
		items.add(map);
		List<TreeItem> tempItems = new ArrayList<TreeItem>();
		TreeItem item = null;
		TreeItem pItem = null;
		for (Map<String, String> config : items) {
			for (String k : config.keySet()) {
				item = new TreeItem();
				item.setId(k);
				item.setText(config.get(k));
				// Every option gets a parent with id 15, so all options share one parent id; for
				// key sex this yields three items with ids 0, 1 and 2.
				pItem = new TreeItem("15");
				item.setParent(pItem);
				tempItems.add(item);
			}
		}
		// Turns the flat items into a nested list through the parent links set above; a HashMap
		// gives no guaranteed order, so option order is not fixed by this code.
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(tempItems);

		// The built list is wrapped in a root node with id 0.
		return new TreeItem("0", treeItems);
	}

	/**
	 *
	 * @param signId 签名ID
	 * @param fileId 原始图片文件名，作为唯一标识当前行所属人脸的检索识别结果的唯一标识
	 * @param parentDeviceId   父设备Id
	 * @return
	 */
	@Override
	public ModelAndView opFaceRetrievalDetails(String signId, String fileId, String parentDeviceId) {
		// signId selects the retrieval task and fileId the original image within it; the item
		// found and the device id are then stored for the detail view.
		IvsFaceImageItem infoItem = ivsFaceRetrievalService.getRetrievaInfoByFileId(signId,fileId);

		request.setAttribute("item", infoItem);
		request.setAttribute("parentDeviceId", parentDeviceId);
		return new ModelAndView("ivs/faceretrieval/faceRetrievalDetails");
	}

}
