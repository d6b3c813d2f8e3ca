/*
 * Serves the video linkage pages and their AJAX data by passing each request to
 * IvsGlobalLinkageService and wrapping the result. Grid endpoints share one path: the service
 * builds a Pager from the filter object and the inherited getPageNo()/getPageSize(), and
 * GridUtil.convert turns it into a DxGrid typed by the filter's class. The edit view gets its
 * feature flags and lookup lists as request attributes. Lookups that depend on the current user
 * pass the HTTP session id to the service. The global pop-up option is kept through
 * IvsParamsService under the key "ivs.global_popup_option".
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsGlobalLinkageRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsGlobalLinkageService;
import com.quanetia.zkbiosecurity.ivs.service.IvsParamsService;
import com.quanetia.zkbiosecurity.ivs.vo.Ivs4AccMusterPointItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkage4VdbExtensionItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageEntityItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectFloorItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @description 视频联动Controller
 */
@Controller
public class IvsGlobalLinkageController extends BaseController implements IvsGlobalLinkageRemote {

	@Autowired
	private IvsGlobalLinkageService ivsGlobalLinkageService;
	@Autowired
	private IvsParamsService ivsParamsService;

	@Override
	public ModelAndView index() {
		return new ModelAndView("ivs/linkage/ivsGlobalLinkage");
	}

	@Override
	public DxGrid list(IvsGlobalLinkageEntityItem condition) {
		Pager pager = ivsGlobalLinkageService.getEntityItems(condition,getPageNo(), getPageSize());
		// The filter's runtime class tells GridUtil which row type the Pager holds.
		return GridUtil.convert(pager,condition.getClass());
	}

	/**
	 * A blank id opens the form for a new linkage, so only the muster point list and the
	 * permission flags are set. A non-blank id also loads the stored item and its saved contacts,
	 * extensions and muster point choices.
	 */
	@Override
	public ModelAndView edit(String id) {
		// 是否支持线路联系人
		boolean showLine = this.ivsGlobalLinkageService.checkShowLine();
		this.request.setAttribute("supportSip", this.ivsGlobalLinkageService.supportCloudSip().toString());
		this.request.setAttribute("showSMS", this.ivsGlobalLinkageService.checkShowSMS());
		this.request.setAttribute("showLine", showLine);
		this.request.setAttribute("showWhatsapp", this.ivsGlobalLinkageService.checkShowWhatsapp());

		//应急集合点
		boolean showMusterPoint = this.ivsGlobalLinkageService.checkShowMusterPoint();
		this.request.setAttribute("showMusterPoint", showMusterPoint);

		// Starts as an empty list so the loops below also work when muster points are hidden and
		// no lookup was made.
		List<Ivs4AccMusterPointItem> musterPointList = new ArrayList<>();
		if(showMusterPoint){
			musterPointList = this.ivsGlobalLinkageService.getMusterPointList();
		}

		if (StringUtils.isNotBlank(id)) {
			IvsGlobalLinkageItem item = this.ivsGlobalLinkageService.getItemById(id);
			this.request.setAttribute("item", item);
			// 编辑联动时查询已经设置的联系人
			if(showLine){
				// The saved contact ids are resolved into full rows only when the line contact
				// feature is shown.
				List<IvsGlobalLinkage4LineContactItem> accGlobalLinkage4LineContactItems 
				= this.ivsGlobalLinkageService.getLineContactsByContactIds(item.getLineContactId());
				this.request.setAttribute("contactList", accGlobalLinkage4LineContactItems);
			}
			// 编辑联动时查询已经设置vdb分机
			if(StringUtils.isNotBlank(item.getVdbExtensionId())){
				List<IvsGlobalLinkage4VdbExtensionItem> accLinkage4VdbExtensionItems
				= this.ivsGlobalLinkageService.getVdbExtensionByIds(item.getVdbExtensionId());
				this.request.setAttribute("vdbExtensionList", accLinkage4VdbExtensionItems);
			}

			if(showMusterPoint){
				if(StringUtils.isNotBlank(item.getMusterPointId())){
					for(Ivs4AccMusterPointItem ivs4AccMusterPointItem:musterPointList){
						// Marks each muster point whose id appears as a substring of the item's
						// musterPointId text, so the view shows the saved choices as checked.
						if(item.getMusterPointId().contains(ivs4AccMusterPointItem.getId())){
							ivs4AccMusterPointItem.setChecked(true);
						}
					}
				}

			}
		}
		// The list goes to the view only when the feature is shown, so a new linkage gets it with
		// no boxes checked.
		if(showMusterPoint){
			this.request.setAttribute("musterPointList", musterPointList);
		}

		String sessionId = this.request.getSession().getId();
		// Both permission flags are checked against the session id and sent as strings, such as
		// "true".
		this.request.setAttribute("hasAccPermission", ""+this.ivsGlobalLinkageService.checkShowAcc(sessionId));
		this.request.setAttribute("hasElePermission", ""+this.ivsGlobalLinkageService.checkShowEle(sessionId));
		return new ModelAndView("ivs/linkage/editIvsGlobalLinkage");
	}

	/**
	 * 校验视频联动名称是否未被使用
	 * @param name
	 * @return 不存在同名联动时返回true
	 */
	public boolean isExistLinkageName(String name){
		// Returns true when the name is free, meaning no linkage with this name exists. It returns
		// false when one is found.
		return this.ivsGlobalLinkageService.getItemByName(name) == null;
	}

	/**
	 * 根据设备类型获取触发事件选项值
	 * @param edgeDeviceType
	 */
	@Override
	public ZKResultMsg getLinkTriggerOpt(String edgeDeviceType){
		return this.ivsGlobalLinkageService.getLinkTriggerOpt(edgeDeviceType);
	}

	/**
	 * 获取全局联动页面选择通道列表
	 */
	@Override
	public DxGrid getGlobalLinkageSelectChannel(IvsChannelSelectItem condition){
		// The session id lets the service limit the selectable channels to the current user.
		Pager pager = this.ivsGlobalLinkageService.getGlobalLinkageSelectChannel
				(this.request.getSession().getId(),condition,getPageNo(), getPageSize());
		return GridUtil.convert(pager,condition.getClass());
	}

	/**
	 * 获取全局联动页面选择门列表
	 */
	@Override
	public DxGrid getGlobalLinkageSelectDoor(IvsGlobalLinkageSelectDoorItem condition){
		Pager pager = this.ivsGlobalLinkageService.getGlobalLinkageSelectSelectDoor
				(this.request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 获取全局联动页面选择输出点列表
	 */
	@Override
	public DxGrid getGlobalLinkageSelectAuxOut(IvsGlobalLinkageSelectAuxOutItem condition){
		Pager pager = this.ivsGlobalLinkageService.getGlobalLinkageSelectSelectAuxOut
				(this.request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 获取全局联动页面选择解锁楼层列表
	 */
	@Override
	public DxGrid getGlobalLinkageSelectFloor(IvsGlobalLinkageSelectFloorItem condition){
		Pager pager = this.ivsGlobalLinkageService.getGlobalLinkageSelectSelectFloor
				(this.request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 保存视频联动配置
	 */
	@Override
	public ZKResultMsg save(IvsGlobalLinkageItem item){
		ZKResultMsg res = new ZKResultMsg();
		
		// A non-blank applyToAllStr stores 0 and a blank one stores 1, so the stored value is the
		// reverse of the flag's presence.
		String isApplyToAll = item.getApplyToAllStr();
		if(StringUtils.isNotBlank(isApplyToAll)){
			item.setIsApplyToAll((short)0);
		}else{
			item.setIsApplyToAll((short)1);//0:所有门
		}
		
		// 联动开始
		//  弹出视频时间
		if(StringUtils.isNotBlank(item.getPopUpVideo())){
			// The duration comes from a separate request parameter, not from the bound item, and
			// only when pop-up is ticked. A missing or non-numeric value makes Integer.parseInt
			// throw NumberFormatException, and then nothing is saved.
			String popUpTime = this.request.getParameter("popUpTime");
			item.setPopUpTimes(Integer.parseInt(popUpTime));
		}
		//录像
		if(StringUtils.isNotBlank(item.getRecord())){
			// Recording duration follows the same rule as pop-up time and fails the same way on
			// missing or non-numeric input.
			String recordTime = this.request.getParameter("recordTime");
			item.setRecordTimes(Integer.parseInt(recordTime));
		}
		// 抓拍 
		if(StringUtils.isNotBlank(item.getCapture())){
			String captureTime = this.request.getParameter("captureTime");
			// Unlike the two durations above, a blank capture time does not throw: it stores -1.
			if(StringUtils.isNotBlank(captureTime)){
				item.setCaptureTimes(Integer.parseInt(captureTime));
			}else{
				item.setCaptureTimes(-1);
			}
		}
		
		// Runs only after the apply-to-all flag and the durations have been set on the item. The
		// reply is a fresh default message passed through I18nUtil.
		this.ivsGlobalLinkageService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	/**
	 * 删除视频联动配置
	 * @param ids
	 */
	@Override
	public ZKResultMsg del(String ids){
		// The ids are passed to the service as received, with no blank check.
		this.ivsGlobalLinkageService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 启用
	 * @param ids
	 */
	@Override
	public ZKResultMsg setEnable(String ids){
		// Blank ids skip the service call but still return a default success message.
		if(StringUtils.isNotBlank(ids)){
		   this.ivsGlobalLinkageService.setGlobalLinkageStatus(ids,true);
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 禁用
	 * @param ids
	 */
	@Override
	public ZKResultMsg setDisable(String ids){
		if(StringUtils.isNotBlank(ids)){
			this.ivsGlobalLinkageService.setGlobalLinkageStatus(ids,false);
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 设置全局弹出视频选项
	 */
	public ModelAndView setGlobalPopUpOption(){
		// Reads the current value from the full parameter map so the dialog can show it.
		this.request.setAttribute("globalPopUpOption", this.ivsParamsService.getIvsParams().get("ivs.global_popup_option"));
		return new ModelAndView("ivs/linkage/setGlobalPopUpOption");
	}

	/**
	 * 更新全局弹出视频选项
	 * @param globalPopUpOption
	 */
	public ZKResultMsg updateGlobalPopUpOption(String globalPopUpOption){
		ZKResultMsg res = new ZKResultMsg();
		this.ivsParamsService.saveParam("ivs.global_popup_option",globalPopUpOption);
		return I18nUtil.i18nMsg(res);
	}

	/**
	 * 添加人员联动时，判断是否能添加人员
	 * @param linkId
	 */
	@Override
	public ZKResultMsg addPersonValidate(String linkId) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		// A false result from the service gives ret "fail" and a message key that I18nUtil
		// translates. Otherwise the default message is returned.
		if(!this.ivsGlobalLinkageService.addPersonValidate(linkId)){
			resultMsg.setRet("fail");
            resultMsg.setMsg("ivs_globalLinkage_noAddPerson");
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 添加人员联动时人员
	 * @param globalLinkageId
	 * @param personIds
	 */
	@Override
	public ZKResultMsg addPerson(String globalLinkageId , String personIds ){
		// Both ids must be non-blank, otherwise nothing changes and the default message is still
		// returned.
		if(StringUtils.isNotBlank(globalLinkageId) && StringUtils.isNotBlank(personIds)){
		   this.ivsGlobalLinkageService.addPerson(globalLinkageId,personIds);
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 删除添加人员联动时人员
	 * @param globalLinkageId
	 * @param personIds
	 */
	@Override
	public  ZKResultMsg delPerson( String globalLinkageId , String personIds ){
		if(StringUtils.isNotBlank(globalLinkageId) && StringUtils.isNotBlank(personIds)){
		   this.ivsGlobalLinkageService.delPerson(globalLinkageId,personIds);
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 判断门是否支持远程锁门
	 * @param doorIds IVS门Id
	 */
	@Override
	public ZKResultMsg isSupportLockDoor(String doorIds) {
		// With no door ids the answer stays true, and the service is not asked.
		boolean isSupportLockDoor = true;
		if(StringUtils.isNotBlank(doorIds)){
			isSupportLockDoor = this.ivsGlobalLinkageService.isSupportLockDoor(doorIds);
		}
		return I18nUtil.i18nMsg(new ZKResultMsg(isSupportLockDoor));
	}

	/**
	 * 检查SMS模块参数是否正确
	 */
	@Override
	public ZKResultMsg checkSMSModemParam(){
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// The service's check result goes back as the data of the message.
		zkResultMsg.setData(this.ivsGlobalLinkageService.checkSMSModemParam());
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	/**
	 * 获取TV墙联动
	 * @param linkageId IVS联动Id
	 */
	@Override
	public ZKResultMsg getTVWallLinkage(String linkageId) {
		return this.ivsGlobalLinkageService.getTVWallLinkage(linkageId);
	}

	/**
	 * 获取右侧列表
	 * @param condition
	 */
	public DxGrid selectLineContactList(IvsGlobalLinkage4LineContactItem condition){
		 Pager pager = new Pager();
		 // selectValue holds the ids already in the right-hand list, and a blank value becomes "".
		 String selectIds = this.request.getParameter("selectValue");
		 if(StringUtils.isBlank(selectIds)){
			 selectIds="";
		 }
		 //只有删除或者添加时传过来selectId,才需要拼接查询条件，例如：前端右侧传过来的selected为（1,3），新传过来的selectId为（6） ；则最终的selected为（1,3,6）
		 if(StringUtils.isNotBlank(condition.getSelectId())){
			 // A new selectId is appended, for example "1,3" plus "6" gives "1,3,6". When
			 // selectValue was blank the result is ",6".
			 selectIds += ","+condition.getSelectId();
		 }
		 condition.setSelectId(selectIds);
		 // "noSelected" gets candidate contacts filtered by the merged id list. "selected" gets
		 // empty data because the page builds that list itself. Any other type returns the empty
		 // new Pager.
		 if(condition.getType().equals("noSelected")){
			 pager = this.ivsGlobalLinkageService.getNoExistLineContacts(condition,getPageNo(),getPageSize());
		 }else if(condition.getType().equals("selected")){
			 //右侧数据由前端拼好，这里就不需要再去查询了
			 pager.setData(new ArrayList<>());
		 }
		 return GridUtil.convert(pager,condition.getClass());
	}
	
   /**
	* @description 根据条件获取VDB IVR
    */
	public ZKResultMsg getVdbIvr(){
		List<SelectItem> items = this.ivsGlobalLinkageService.getVdbIvrSelectItems();
		// The IVR options go back as the data of the message.
		return new ZKResultMsg(items);
	}
	

   /**
	* @description 根据条件查询VDB分机
	* @param condition
    */
	public DxGrid selectVdbExtensionList(IvsGlobalLinkage4VdbExtensionItem condition){
		 Pager pager = new Pager();
		 // Same merge as for line contacts, but a blank selectValue becomes "-1", so adding "6"
		 // gives "-1,6".
		 String selectIds = this.request.getParameter("selectValue");
		 if(StringUtils.isBlank(selectIds)){
			 selectIds="-1";
		 }
		 //只有删除或者添加时传过来selectId,才需要拼接查询条件，例如：前端右侧传过来的selected为（1,3），新传过来的selectId为（6） ；则最终的selected为（1,3,6）
		 if(StringUtils.isNotBlank(condition.getSelectId())){
			 selectIds += ","+condition.getSelectId();
		 }
		 condition.setSelectId(selectIds);
		 if(condition.getType().equals("noSelected")){
			 // The user id is set on the filter only when the session resolves to one. Every type
			 // other than "noSelected" gets empty data.
			 String userId = this.ivsGlobalLinkageService.getUserIdBySessionId(this.request.getSession().getId());
			 if(StringUtils.isNotBlank(userId)){
				 condition.setUserId(userId);
			 }
			 pager = this.ivsGlobalLinkageService.getExtensionList(condition,getPageNo(),getPageSize());
		 }else{
			 pager.setData(new ArrayList<>());
		 }
		 return GridUtil.convert(pager,condition.getClass());
	}

}
