/*
 * Manages meeting rooms: it renders the list and edit pages, lists rooms in a grid, saves rooms,
 * deletes rooms and checks room names. The grid list limits rooms to the areas granted to the
 * current session. It then adds to each room its access-control device aliases, its video device
 * names and its area managers' names. The edit view and the access-device picker both build a
 * comma-joined list of device ids already bound to other rooms, so the page or the query can leave
 * those devices out. Deletion skips any room that still has a live application, and it removes
 * linked messages, applications and work orders only for rooms it actually deletes.
 */
package com.quanetia.zkbiosecurity.office.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.office.param.AccDeviceParams;
import com.quanetia.zkbiosecurity.office.param.ConferenApplicationSelectParams;
import com.quanetia.zkbiosecurity.office.param.InsDeviceParams;
import com.quanetia.zkbiosecurity.office.param.SecuritySubjectParams;
import com.quanetia.zkbiosecurity.office.remote.OfficeConferenRoomRemote;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenApplicationService;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenGetInsDeviceService;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenRoomService;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenToAccDeviceService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenRoomItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenToAccDeviceItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenToInsDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.SystemWorkOrderService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class OfficeConferenRoomController extends BaseController implements OfficeConferenRoomRemote {
	@Autowired
	private OfficeConferenApplicationService officeConferenApplicationService;
	@Autowired
	private OfficeConferenRoomService officeConferenRoomService;
	@Autowired
	private OfficeConferenToAccDeviceService accDeviceService;
	@Autowired(required = false)
	private SystemWorkOrderService systemWorkOrderService;
	@Autowired
	private OfficeConferenGetInsDeviceService officeConferenGetInsDeviceService;

	/**
	 * Shows the room list page. It is guarded by the room permission, while the grid data comes
	 * from listConferenRoomPager.
	 */
	@RequiresPermissions("conferen:room")
	public ModelAndView index () {
		return new ModelAndView("conferen/room/conferenRoom");
	}

	@Override
	@RequiresPermissions({"conferen:room:edit","conferen:room:add"})
	public ModelAndView conferenRoomEditView(String id){
		// With no id this is a new room, and the empty condition matches every room. With an id,
		// that room is excluded, so its own video device does not end up in the filter list.
		OfficeConferenRoomItem condition = new OfficeConferenRoomItem();
		if(StringUtils.isNotBlank(id)) {
			condition.setRoomIdNotIn(id);
			request.setAttribute("conferenRoomInfo",officeConferenRoomService.getItemById(id));
		}
		List<OfficeConferenRoomItem> conferenRoomServiceByCondition = officeConferenRoomService.getByCondition(condition);
		if (!CollectionUtils.isEmpty(conferenRoomServiceByCondition)){
			// Joins the non-blank video device ids of the matched rooms. For example, rooms with
			// "d1", blank and "d2" give "d1,d2". The attribute is set only when at least one room
			// matched.
			String filterDevId = conferenRoomServiceByCondition.stream().filter(officeConferenRoomItem -> StringUtils.isNotBlank(officeConferenRoomItem.getInsDeviceId()))
					.map(OfficeConferenRoomItem::getInsDeviceId).collect(Collectors.joining(","));
			request.setAttribute("filterDevId", filterDevId);
		}
		return new ModelAndView("conferen/room/editConferenRoom");
	}

	@Override
	public DxGrid listConferenRoomPager(OfficeConferenRoomItem codition){
		// The area filter comes from the session's authorisation. When it is blank, no area
		// restriction is added and the page is not limited by area.
		SecuritySubjectParams securitySubjectParams = officeConferenRoomService.getAreaIdsByAuthFilter(
				request.getSession().getId());
		if (StringUtils.isNotBlank(securitySubjectParams.getAreaIds())) {
			codition.setAreaIdIn(securitySubjectParams.getAreaIds());
		}
		Pager pager = officeConferenRoomService.getItemsByPage(codition,getPageNo(),getPageSize());
		List<OfficeConferenRoomItem> officeConferenRoomItemList = pager.getData();
		// 区域管理员
		List<String> areaIdList = new ArrayList<>();
		// Collects each room's area id for the single manager lookup after the loop, and fills in
		// the device display fields room by room.
		for (OfficeConferenRoomItem conferenRoomItem : officeConferenRoomItemList) {
			areaIdList.add(conferenRoomItem.getAreaId());
			// 获取门禁名称和id
			String accDeviceId = conferenRoomItem.getAccDeviceId();
			String insDeviceId = conferenRoomItem.getInsDeviceId();
			//获取门禁名称的alias
			if (StringUtils.isNotBlank(accDeviceId)){
				AccDeviceParams accDeviceParams = new AccDeviceParams();
				accDeviceParams.setIds(accDeviceId);
				// Asks for the devices whose ids are in the room's stored id string, on page 0
				// with the grid page size. Their aliases are joined with commas, and the field is
				// left unset when nothing is found.
				Pager accDevicePager = accDeviceService.listAccDevice(request.getSession().getId(), accDeviceParams,0, getPageSize());
				if (CollectionUtils.isNotEmpty(accDevicePager.getData())){
					List<OfficeConferenToAccDeviceItem> accDevicePagerData = accDevicePager.getData();
					String accDeviceNames = accDevicePagerData.stream().map(accDevice -> accDevice.getAlias()).collect(Collectors.joining(","));
					conferenRoomItem.setAccDeviceAlias(accDeviceNames);
				}
			}
			//获取视频会议的name
			if (StringUtils.isNotBlank(insDeviceId)){
				InsDeviceParams insDeviceParams = new InsDeviceParams();
				insDeviceParams.setInId(insDeviceId);
				// Works like the access-device lookup, but matches on the video device id and
				// joins the device names.
				Pager insDevicePager = officeConferenGetInsDeviceService.listInsDevice(request.getSession().getId(),insDeviceParams,0, getPageSize());
				if (CollectionUtils.isNotEmpty(insDevicePager.getData())){
					List<OfficeConferenToInsDeviceItem> insDevicePagerData = insDevicePager.getData();
					String insDeviceNames = insDevicePagerData.stream().map(insDevice ->insDevice.getDevName()).collect(Collectors.joining(","));
					conferenRoomItem.setInsDeviceNames(insDeviceNames);					
				}
			}
		}
		// Fetches the managers of all areas on this page in one call. The map is keyed by area id,
		// so rooms that share an area get the same names.
		Map<String,String> authAreaManagersMap = officeConferenRoomService.findAuthAreaManagers(areaIdList);
		officeConferenRoomItemList.forEach(conferenRoomItem -> {
			String areaManagerNames = authAreaManagersMap.get(conferenRoomItem.getAreaId());
			if(StringUtils.isNoneBlank(areaManagerNames)){
				conferenRoomItem.setAuthAreaManagerNames(areaManagerNames);
			}			
		});
		// Returns the same pager, with its room items now enriched, converted to a grid for the
		// item class.
		return GridUtil.convert(pager,codition.getClass());
	}

	@Override
	public ZKResultMsg saveConferenRoom(OfficeConferenRoomItem item) {
		ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
		// The service's result replaces the initial fail message and is then localised.
		zkResultMsg = officeConferenRoomService.saveConferenRoomItem(item);
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@Override
	public ZKResultMsg delConferenRoom(String ids) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// The ids arrive as one comma-separated string, for example "r1,r2" becomes ["r1","r2"].
		// Each id is checked and deleted on its own.
		List<String> conferenRoomIdList=new ArrayList<>(Arrays.asList(ids.split(",")));
		for(int i=0; i<conferenRoomIdList.size();i++) {
			String id = conferenRoomIdList.get(i);
			ConferenApplicationSelectParams conferenApplicationSelectParams = new ConferenApplicationSelectParams();
			conferenApplicationSelectParams.setConferenRoomId(id);
			// Looks for at most one application with status 1 for this room that is not past the
			// current time. Only the total count matters.
			conferenApplicationSelectParams.setStatus(1);
			conferenApplicationSelectParams.setNotDeleteTime(new Date());
			Pager itemsByPage = officeConferenApplicationService.getItemsByPage(conferenApplicationSelectParams, 0, 1);
			if(itemsByPage.getTotal()>0) {
				// This room is kept and the loop goes on to the next id. Once set, the fail
				// message stays for the whole call, even if later ids are deleted.
				zkResultMsg = ZKResultMsg.failMsg(I18nUtil.i18nCode("office_conferen_del_room_msg"),new Object[]{});
			}else {
				// deleteByIds
				officeConferenRoomService.deleteByIds(id);
				//deleteMessage
				if (systemWorkOrderService != null) {
					systemWorkOrderService.deleteSystemMessageByDeviceId(id);
				}
				// 删除关联的申请信息
				officeConferenApplicationService.delApplicationByConferenRoomId(id);
				// 删除关联的工单信息
				if (systemWorkOrderService != null) {
					systemWorkOrderService.deleteByDeviceId(id);
				}
			}
		}
		// Returns the default message when no room was blocked, and otherwise the localised
		// blocking message.
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@Override
	public String validateConferenRoom(String name) {
		// The id of the room being edited is read straight from the request parameter, not from
		// the method arguments. The service uses it together with the name.
		String conferenId = request.getParameter("conferen_id");
		return officeConferenRoomService.validateConferenRoom(name,conferenId);
	}

	@Override
	public DxGrid listAccDevice(AccDeviceParams accDeviceParams) {
		// Only the room-editing picker, with call type "conferen", hides devices. Other callers
		// get the unfiltered device list.
		if ("conferen".equals(accDeviceParams.getCallType())){
			//获取已经有门禁设备的
			OfficeConferenRoomItem condition = new OfficeConferenRoomItem();
			if (StringUtils.isNotBlank(accDeviceParams.getConferenId())){
				condition.setRoomIdNotIn(accDeviceParams.getConferenId());
			}
			List<OfficeConferenRoomItem> conferenRoomServiceByCondition = officeConferenRoomService.getByCondition(condition);
			if (!CollectionUtils.isEmpty(conferenRoomServiceByCondition)){
				// Uses the access device ids of all rooms except the one being edited, joined with
				// commas, as an exclusion list. For example, "a1,a3" makes the query skip a1 and
				// a3.
				String filterDevId = conferenRoomServiceByCondition.stream().filter(officeConferenRoomItem -> StringUtils.isNotBlank(officeConferenRoomItem.getAccDeviceId()))
						.map(OfficeConferenRoomItem::getAccDeviceId).collect(Collectors.joining(","));
				accDeviceParams.setNotIds(filterDevId);
			}
		}		
		Pager pager = accDeviceService.listAccDevice(request.getSession().getId(), accDeviceParams,getPageNo(), getPageSize());
		return GridUtil.convert(pager,OfficeConferenToAccDeviceItem.class);
	}
}
