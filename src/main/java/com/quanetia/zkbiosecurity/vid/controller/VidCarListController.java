/*
 * Serves the vehicle-list endpoints: page views, paged grids, picture and condition searches run
 * through the vehicle service against an external API, saving and deleting vehicles, and streaming
 * stored or downloaded images. Many handlers read extra values from the inherited request field.
 * They either return a ZKResultMsg or DxGrid, or write JSON or raw bytes to the inherited response
 * and return null. Picture search takes two calls: the upload returns the stored photo path, and a
 * later condition search runs the paged query. Save and delete call the remote API first, and
 * local records are then changed only with what that step returns or accepts.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.constans.VidFileDirectoryConstUtil;
import com.quanetia.zkbiosecurity.vid.dto.DownloadPhotoDTO;
import com.quanetia.zkbiosecurity.vid.param.VidVehicleSearchParams;
import com.quanetia.zkbiosecurity.vid.remote.VidCarListRemote;
import com.quanetia.zkbiosecurity.vid.service.VidCarGroupService;
import com.quanetia.zkbiosecurity.vid.service.VidCarListService;
import com.quanetia.zkbiosecurity.vid.service.VidDeviceService;
import com.quanetia.zkbiosecurity.vid.service.VidDownloadPhotoService;
import com.quanetia.zkbiosecurity.vid.vo.DxGridVO;
import com.quanetia.zkbiosecurity.vid.vo.VidCarListItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCarSearchConditionItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCarSearchItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceOptionItem;

import io.swagger.annotations.ApiOperation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 车辆信息Controller
 *
 */
@Controller
public class VidCarListController extends BaseController implements VidCarListRemote {

	@Autowired
	private VidCarListService vidCarListService;
	@Autowired
	private VidCarGroupService vidCarGroupService;
	@Autowired
	private VidDeviceService vidDeviceService;
	@Autowired
	private VidDownloadPhotoService vidDownloadPhotoService;


	@RequiresPermissions("vid:carGroup")
	public ModelAndView index() {
		return new ModelAndView("vid/carMonition/vidCarSearchByCondition");
	}

	@ApiOperation(value="API接口图片查询车辆信息页面")
	public ModelAndView searchCarByPictureFromApiPage() {
		return new ModelAndView("vid/carMonition/vidCarSearchByPicture");
	}

	@RequiresPermissions("vid:carList:add")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id, String type) {
		// Only type "edit" preloads the record into the "item" attribute; any other or missing
		// type opens an empty form even when an id is given.
		if (StringUtils.equals("edit", type)) {
			request.setAttribute("item", vidCarListService.getItemById(id));
		}

		return new ModelAndView("vid/carMonition/editVidCarList");
	}



	@ApiOperation(value="API接口条件查询车辆信息页面")
	public ModelAndView searchCarByConditionFromApiPage() {
		return new ModelAndView("vid/carMonition/vidCarSearchByCondition");
	}


	@ApiOperation(value="API接口图片查询车辆信息之一上传图片")
	public ModelAndView searchCarByPictureFromApi1() {
		try {
			// This no-argument variant stores nothing; it writes a plain success text directly and
			// returns null because the body is already written.
			response.getWriter().println("success");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * 展示右边的车辆信息
	 * @return
	 */
	@ApiOperation(value = "自定义双列表查询右列表车辆数据")
	@RequestMapping(params = "getVidCarListByVidCarGroup")
	public ModelAndView getVidCarListByVidCarGroup(String groupId) {
		String license = request.getParameter("license");
		VidCarListItem vidCarListItem = new VidCarListItem();
		vidCarListItem.setVidCarGroupId(groupId);
		vidCarListItem.setLicense(license);
		// Filters by the group id and the optional license parameter; each row becomes an object
		// with id, license, master, remark and photoPath, and a null remark is sent as an empty
		// string.
		List<VidCarListItem> resultList = vidCarListService.getByCondition(vidCarListItem);
		JSONArray json = new JSONArray();
		if (resultList.size() > 0) {
			for (VidCarListItem item : resultList) {
				JSONObject jo = new JSONObject();
				jo.put("id",item.getId());
				jo.put("license",item.getLicense());
				jo.put("master",item.getMasterName());
				jo.put("remark",item.getRemark() == null ? "" : item.getRemark());
				jo.put("photoPath",item.getPhotoPath());
				json.add(jo);
			}
		}
		try {
			// The array is printed straight to the response, so an empty result still sends an
			// empty JSON array.
			response.getWriter().println(json);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 联动删除右边车辆信息数据，删除车辆信息与车辆组关联的数据
	 * @return
	 */
	@ApiOperation(value = "自定义双列表联动删除车辆数")
	public ModelAndView deleteVidCarListAndVidCarGroup() {
		JSONArray json = new JSONArray();
		JSONObject jo = new JSONObject();
		String groupId = request.getParameter("groupId");
		// Reads the multi-valued "carIds[]" parameter; when it is absent the servlet API returns
		// null.
		String[] carIds = request.getParameterValues("carIds[]");
		// Vehicle records are deleted only after their links to the group are removed
		// successfully, using the ids joined with commas; on failure nothing is deleted and state
		// is false.
		if (vidCarGroupService.removeCarListInfo(groupId, carIds)) {
			vidCarListService.deleteByIds(StringUtils.join(carIds,","));
			jo.put("state",true);
			jo.put("msg","666:成功");
		}else {
			jo.put("state",false);
			jo.put("msg","666:失败");
		}
		try {
			json.add(jo);
			response.getWriter().println(jo);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}


	@Override
	public DxGrid list(VidCarListItem codition) {

		// Page number and size come from BaseController; GridUtil builds the grid using the
		// condition's runtime class as the row type.
		Pager pager = vidCarListService.getItemsByPage(codition, getPageNo(),getPageSize());

		return GridUtil.convert(pager, codition.getClass());
	}

	/**
	 * 查询车辆数据
	 *   显示双列表右列表车辆数据
	 * @return
	 */
	@ApiOperation(value = "查询显示双列表右列表车辆数据")
	public DxGrid vidCarList(VidCarListItem condition) {
		Pager pager = vidCarListService.vidCarList(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}


	/**
	 * 调用api，根据车辆信息中的车辆牌照智能查询车辆,并进行分页查询
	 */
	@Override
	public DxGrid searchVehicleByConditionFromApi(VidVehicleSearchParams vidVehicleSearchParams) {
		DxGridVO dxGridVO = new DxGridVO();
		// The grid starts marked as successful and is switched to failure code 1 with the service
		// message if the search fails.
		dxGridVO.successMsg(dxGridVO);
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// The API takes paging as strings and receives a page number one higher than getPageNo();
		// for example, page 0 is sent as "1". Sorting is always descending.
		vidVehicleSearchParams.setSize(String.valueOf(getPageSize()));
		vidVehicleSearchParams.setNo(String.valueOf(getPageNo() + 1));
		vidVehicleSearchParams.setSort("desc");
		zkResultMsg = vidCarListService.pageForSearchCarFromAPIByCondition(vidVehicleSearchParams);
		if (zkResultMsg.isSuccess()) {
			// On success the service's data holds a Pager, which is converted to grid rows of
			// VidCarSearchItem.
			Pager pager = (Pager) zkResultMsg.getData();
			DxGrid dxGrid = GridUtil.convert(pager, VidCarSearchItem.class);
			dxGridVO = dxGridVO.getDxGridToDxGridVO(dxGrid, dxGridVO);
		} else {
			dxGridVO.failMsg(dxGridVO, 1, zkResultMsg.getMsg());
		}
		return dxGridVO;
	}


	/**
	 * API接口条件查询车辆信息之二上传参数,并进行分页查询
	 */
	@ApiOperation(value="API接口条件查询车辆信息之二上传参数")
	@Override
	public DxGrid searchCarByPictureFromApi2(VidCarSearchConditionItem item) {
		DxGridVO dxGridVO = new DxGridVO();
		dxGridVO.successMsg(dxGridVO);
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		//查找前置机SN
		if (StringUtils.isNotEmpty(item.getCameraSn())) {
			// cameraSn arrives as comma-separated device ids. Each id is looked up and the first
			// match's SN is collected; ids with no device are dropped, so "a,b" with only "a"
			// known gives a one-element list.
			List<String> CameraIdList = new ArrayList<>(Arrays.asList(item.getCameraSn().split(",")));
			List<String> cameraSnList = new ArrayList<>();
			for (String CameraId:CameraIdList) {
				VidDeviceOptionItem vidDeviceOptionItem = new VidDeviceOptionItem();
				vidDeviceOptionItem.setId(CameraId);
				List<VidDeviceOptionItem> optionItemByCondition = vidDeviceService.getOptionItemByCondition(vidDeviceOptionItem);
				if (optionItemByCondition != null && !optionItemByCondition.isEmpty()) {
					cameraSnList.add(optionItemByCondition.get(0).getSn());
				}
			}
			item.setCameraSnList(cameraSnList);
		}
		// Unlike the condition search, the page number is passed here without the +1 shift.
		zkResultMsg = vidCarListService.searchCarFromAPIByPicture(item, getPageNo(), getPageSize());
		if (zkResultMsg.isSuccess()) {
			Pager pager = (Pager) zkResultMsg.getData();
			DxGrid dxGrid = GridUtil.convert(pager, VidCarSearchItem.class);
			dxGridVO = dxGridVO.getDxGridToDxGridVO(dxGrid, dxGridVO);
		} else {
			dxGridVO.failMsg(dxGridVO, 1, zkResultMsg.getMsg());
		}
		return dxGridVO;
	}

	@RequiresPermissions("vid:carGroup:edit")
	@LogRequest(module = "park_module", object = "park_carNumber", opType = "park_carNumber_edit", requestParams = "carNumber", opContent = "park_carNumber")
	public ZKResultMsg save(VidCarListItem item, @RequestParam(value = "personPhoto", required = false) MultipartFile file) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();

		// A photo is stored under a random UUID name only when a non-empty file is sent; otherwise
		// the item keeps any photoPath bound from the request.
		if(Objects.nonNull(file) && !file.isEmpty()){
			String photoPath = FileUtil.saveFileToServer("park", "carList/photo", UUID.randomUUID() + ".jpg", file);
			item.setPhotoPath(photoPath);
		}

		// A comma in the owner ID card field means several owners were chosen; this is rejected
		// before the API call, although an uploaded photo has already been stored.
		if (StringUtils.isNotBlank(item.getMasterIdCard())
				&& (item.getMasterIdCard().split(",").length > 1)) {
			throw new ZKBusinessException(I18nUtil.i18nCode("vid_carList_only_select_one_owners"));
		}

		List<VidCarListItem> CarListItems = new ArrayList<>();
		CarListItems.add(item);
		// An empty-string id means a new vehicle, while a null id takes the update branch. For an
		// add, a failed API call returns at once, and on success the list returned by the API
		// replaces the local list to be saved.
		if ("".equals(item.getId())) {
			zkResultMsg = vidCarListService.addVidCarListToAPI(CarListItems);
			if (!zkResultMsg.isSuccess()) return I18nUtil.i18nMsg(zkResultMsg);
			CarListItems = (List<VidCarListItem>) zkResultMsg.getData();
		} else {
			// On update the item is saved locally only if the API succeeded, but the API message
			// is returned in either case.
			zkResultMsg = vidCarListService.updateVidCarListToAPI(item);
			CarListItems.clear();
			if (zkResultMsg.isSuccess()) CarListItems.add(item);
		}
		if (CarListItems.size() > 0) {
			vidCarListService.saveItems(CarListItems);
		}
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	/**
	 * 将没有归属该车辆组的车辆信息保存到改车辆组保存到车辆组与车辆信息关联的关系表中
	 *
	 * @return
	 */
	public ZKResultMsg saveCarToCarCroup(@RequestParam("groupId") String groupId, @RequestParam("carId") String carId) {
		ZKResultMsg zkResultMsg = vidCarListService.saveCarToCarGroup(groupId, carId);
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@RequiresPermissions("vid:carGroup:del")
	@LogRequest(module = "park_module", object = "park_carNumber", opType = "park_carNumber_del", requestParams = "names", opContent = "park_carNumber_del")
	public ZKResultMsg delete(@RequestParam("ids") String ids) {
		// The API step returns the ids to remove locally, which may differ from those requested;
		// the reply is always a fresh empty message.
		String deleteIds = vidCarListService.deleteVidCarListToAPI(ids);
		vidCarListService.deleteByIds(deleteIds);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@ApiOperation(value="根据车牌判断当前车辆是否存在")
	public boolean isNotExist(String license) {
		return vidCarListService.isNotExist(license);
	}

	@Override
	public ZKResultMsg getCarBrandList() {
		return new ZKResultMsg(vidCarListService.getCarBrandList());
	}

	@ApiOperation(value="获取目标组所有黑名单车辆信息")
	@Override
	public ZKResultMsg getAllCarList(VidCarListItem condition) {
		ZKResultMsg ret = new ZKResultMsg();
		// Paging comes from the currentPage and pageSize request parameters, not from
		// BaseController. A blank page gives 0 and a blank size gives 50; a non-numeric value
		// throws NumberFormatException before any query.
		String currentPage = request.getParameter("currentPage");
		String pageSizeStr = request.getParameter("pageSize");
		String carGroupId = request.getParameter("carGroupId");
		condition.setVidCarGroupId(carGroupId);

		int pageNo = StringUtils.isBlank(currentPage) ? 0 : Integer.valueOf(currentPage);
		int pageSize = StringUtils.isBlank(pageSizeStr) ? 50 : Integer.valueOf(pageSizeStr);

		Pager pager = vidCarListService.getItemsByPage(condition, pageNo, pageSize);

		List<VidCarListItem> vidCarListItemList = pager.getData();

		// 将photoPath转成本地全路径
		try {
			for (VidCarListItem item : vidCarListItemList) {
				if (item.getPhotoPath() == null) {
					continue;
				}else{
					item.setPhotoPath(FileUtil.getLocalFullPath(item.getPhotoPath()));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		ret.setData(vidCarListItemList);
		return ret;
	}

	@Override
	@ApiOperation(value = "用于显示查询前端图片的信息")
	public String getCarListPicture() {
		FileInputStream fStream = null;
		try {
			// ptype names a subfolder beside the photo that holds a 160x120 copy. For a photo at
			// dir/x.jpg with ptype "small", it serves dir/small/x.jpg and creates that file from
			// the original on the first request.
			String id = request.getParameter("id");
			String ptype = request.getParameter("ptype");

			VidCarListItem vidCarListItem = vidCarListService.getItemById(id);

			String filePath = FileUtil.getLocalFullPath(vidCarListItem.getPhotoPath());
			File file = new File(filePath);
			if (ptype != null) {
				int index = filePath.lastIndexOf(File.separator);
				String newFilePath = filePath.substring(0, index) + File.separator + ptype
						+ filePath.substring(index);
				File newFile = new File(newFilePath);
				// The resized path is used only if its canonical form stays under the photo's
				// folder; otherwise, or when the original is missing, the original path is kept.
				if (isInsideFolder(new File(filePath.substring(0, index)), newFile)) {
					if (newFile.exists()) {
						file = newFile;
					} else {
						if (file.exists()) {
							File f = new File(filePath.substring(0, index) + File.separator + ptype);
							if (!f.exists()) {
								f.mkdirs();
							}
							ImgEncodeUtil.createZoomImage(file, newFile, 160, 120);
							file = newFile;
						}
					}
				}
			}
			fStream = new FileInputStream(file);
			// The buffer is sized from available() and its contents are written raw to the
			// response. Any error, including an unknown id or a missing file, is only logged and
			// no body is written.
			int lenght = fStream.available();
			byte[] data = new byte[lenght];
			fStream.read(data);
			response.getOutputStream().write(data);
		} catch (Exception e) {
			log.error("exception", e);
		} finally {
			if (fStream != null) {
				try {
					fStream.close();
				} catch (IOException e) {
					log.error("exception", e);
				}
			}
		}
		return null;
	}


	/**
	 * Canonical paths resolve "." and ".." segments and symbolic links before the check;
	 * Path.startsWith compares whole name elements, so /a/bc is not inside /a/b.
	 */
	private static boolean isInsideFolder(File base, File target) throws IOException {
		return target.getCanonicalFile().toPath().startsWith(base.getCanonicalFile().toPath());
	}

	/**
	 * 上传图片
	 * @param file
	 * @return
	 */
	@Override
	@ApiOperation(value = "API接口图片查询车辆信息之一上传图片")
	public ZKResultMsg searchCarByPictureFromApi1(@RequestParam(value = "uploadImage", required = false) MultipartFile file) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		//保存图片到server
		if(Objects.nonNull(file) && !file.isEmpty() && file.getSize() <= 5 * 1024 * 1024){
			String photoPath = FileUtil.saveFileToServer("vid", "vcmSearchCarByPicture", System.currentTimeMillis() + ".jpg", file);
			resultMsg.setData(photoPath);
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 车辆搜索界面,图片展示
	 * @return
	 */
	@Override
	public String getCarSearchImageCapture()
	{
		FileInputStream fStream = null;
		try {
			String picFileId = request.getParameter("picFileId");
			String picFlieName = request.getParameter("picFlieName");
			String ispIntegrationServerId = request.getParameter("ispIntegrationServerId");
			// "#t/3kPlr+2PuOw/aWMMGNw==#"需要进行处理，数据库使用下划线替换#号，在此要重新替换回来
			if (picFlieName.equals("thumPicUrl") || picFlieName.equals("picUrl")) {
				picFileId = picFileId.replaceAll("_","#");
			}

			if(StringUtils.isNoneBlank(picFileId))
			{
				String thumPicName =picFileId;
				DownloadPhotoDTO downloadThumPicUrlDTO = new DownloadPhotoDTO();
				downloadThumPicUrlDTO.setDownloadPhotoUrl(picFileId);
				//add suffix name
				downloadThumPicUrlDTO.setPicName(thumPicName+"_"+picFlieName+".jpg");
				downloadThumPicUrlDTO.setFilePath(VidFileDirectoryConstUtil.CLOUDIVS_PEOPLEFACES_LOCALPHOTO);
				downloadThumPicUrlDTO.setIspIntegrationServerId(ispIntegrationServerId);
				byte[] data = vidDownloadPhotoService.getDownloadPhotoBase64Buffer(downloadThumPicUrlDTO);
				response.getOutputStream().write(data);
			}
		} catch (Exception e)
		{
			log.error("exception", e);
		}
		finally {
			if (fStream != null) {
				try {
					fStream.close();
				} catch (IOException e) {
					log.error("exception", e);
				}
			}
		}
		return null;
	}

}
