/*
 * Backs the defence module's intelligent-linkage screens: it pages linked server records, builds
 * server trees for a person or car library, and lists only the servers bound to one library. Each
 * grid path gets a Pager from the integration service, swaps every item's platform name for its
 * i18n translation in place, then converts the pager with GridUtil. The person and car library
 * paths differ only in which library service supplies the bound IvsPlatform entries, whose link
 * server ids become a comma-separated id filter.
 */
package com.quanetia.zkbiosecurity.defence.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.defence.remote.DefenceIspIntegrationRemote;
import com.quanetia.zkbiosecurity.defence.service.DefenceCarLibraryService;
import com.quanetia.zkbiosecurity.defence.service.DefenceIspIntegrationService;
import com.quanetia.zkbiosecurity.defence.service.DefencePersonLibraryService;
import com.quanetia.zkbiosecurity.defence.vo.Defence4IspIntegrationSelectServerItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceSaveCarLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceSavePersonLibraryItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 防侵智能联动设置控制类
 *
 */
@Controller
public class DefenceIspIntegrationController extends BaseController implements DefenceIspIntegrationRemote {

	/**
	 * Supplies both the paged server query and the library-based tree nodes used by every method
	 * here.
	 */
	@Autowired
	private DefenceIspIntegrationService defenceIspIntegrationService;
	/** 人员库 */
	@Autowired
	private DefencePersonLibraryService defencePersonLibraryService;
	/** 车辆库 */
	@Autowired
	private DefenceCarLibraryService defenceCarLibraryService;

	@Override
	public DxGrid listServer(Defence4IspIntegrationSelectServerItem codition) {
		// Page number and size come from the inherited getPageNo and getPageSize.
		Pager pager = defenceIspIntegrationService.getServerItemsByPage(codition, getPageNo(), getPageSize());
		// The pager's data is cast unchecked, on the assumption that it holds server items of the
		// condition's type.
		List<Defence4IspIntegrationSelectServerItem> ispIntegrationServerItemList = (List<Defence4IspIntegrationSelectServerItem>) pager.getData();
		if (null != ispIntegrationServerItemList) {
			ispIntegrationServerItemList.forEach(ispIntegrationServerItem -> {
				// The stored platform name is treated as an i18n code and replaced on the same
				// objects, so the grid built from this pager shows the translated text.
				ispIntegrationServerItem
						.setPlatformName(I18nUtil.i18nCode(ispIntegrationServerItem.getPlatformName()));
			});
		}
		// The condition's class is passed to GridUtil as the row type for conversion.
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public TreeItem getServerList(String libraryId) {
		// These are flat nodes for the library's servers; TreeBuilder links them into a hierarchy
		// using String ids.
		List<TreeItem> items = defenceIspIntegrationService.getServerListByLibraryId(libraryId);

		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		// The top-level nodes are wrapped under a root with id "0" so the caller receives a single
		// tree.
		return new TreeItem("0", treeItems);
	}

	/**
	 * 获取车辆设备列表
	 *
	 * @param libraryId libraryId
	 */
	@Override
	public TreeItem getCarServerList(String libraryId) {
		// Same as getServerList, but the nodes come from the car-library query.
		List<TreeItem> items = defenceIspIntegrationService.getCarServerListByLibraryId(libraryId);

		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		return new TreeItem("0", treeItems);
	}

	@Override
	public DxGrid listServerByLibrary(String libraryId) {
		// The pager starts empty, so a library with no bound servers returns an empty grid without
		// the server query being called.
		Pager pager = new Pager();
		// 人员库的详情
		DefenceSavePersonLibraryItem defenceSavePersonLibraryItem = defencePersonLibraryService.getSaveItemById(libraryId);
		// Each bound platform entry carries the id of the server it links to.
		List<DefenceSavePersonLibraryItem.IvsPlatform> defenceSavePersonLibraryItemIvsPlatformList = defenceSavePersonLibraryItem.getIvsPlatformList();
		// 人员库的绑定设备列表
		List<String> serverIds = defenceSavePersonLibraryItemIvsPlatformList.stream().map(x -> x.getLinkServerId())
				.collect(Collectors.toList());
		// 查设备列表
		Defence4IspIntegrationSelectServerItem condition = new Defence4IspIntegrationSelectServerItem();
		// The query runs only when at least one server is bound; for example, bound ids s1 and s2
		// become the filter "s1,s2".
		if (null != serverIds && serverIds.size() > 0) {
			condition.setIdIn(StringUtils.join(serverIds, ","));
			pager = defenceIspIntegrationService.getServerItemsByPage(condition, getPageNo(), getPageSize());
			List<Defence4IspIntegrationSelectServerItem> ispIntegrationServerItemList = (List<Defence4IspIntegrationSelectServerItem>) pager.getData();

			if (null != ispIntegrationServerItemList) {
				ispIntegrationServerItemList.forEach(ispIntegrationServerItem -> {
					ispIntegrationServerItem
							.setPlatformName(I18nUtil.i18nCode(ispIntegrationServerItem.getPlatformName()));
				});
			}

		}

		// condition is always a fresh server item, so its class fixes the row type even when no
		// query ran.
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid listServerByCarLibrary(String libraryId) {
		// Mirrors listServerByLibrary, but reads the bound servers from the car library.
		Pager pager = new Pager();
		// 车辆库的详情
		DefenceSaveCarLibraryItem defenceSaveCarLibraryItem = defenceCarLibraryService.getSaveItemById(libraryId);
		List<DefenceSaveCarLibraryItem.IvsPlatform> defenceSaveCarLibraryItemIvsPlatformList = defenceSaveCarLibraryItem.getIvsPlatformList();
		// 车辆库的绑定设备列表
		List<String> serverIds = defenceSaveCarLibraryItemIvsPlatformList.stream().map(x -> x.getLinkServerId())
				.collect(Collectors.toList());
		// 查设备列表
		Defence4IspIntegrationSelectServerItem condition = new Defence4IspIntegrationSelectServerItem();
		if (null != serverIds && serverIds.size() > 0) {
			condition.setIdIn(StringUtils.join(serverIds, ","));
			pager = defenceIspIntegrationService.getServerItemsByPage(condition, getPageNo(), getPageSize());
			List<Defence4IspIntegrationSelectServerItem> ispIntegrationServerItemList = (List<Defence4IspIntegrationSelectServerItem>) pager.getData();

			if (null != ispIntegrationServerItemList) {
				ispIntegrationServerItemList.forEach(ispIntegrationServerItem -> {
					ispIntegrationServerItem
							.setPlatformName(I18nUtil.i18nCode(ispIntegrationServerItem.getPlatformName()));
				});
			}

		}

		return GridUtil.convert(pager, condition.getClass());
	}

}
