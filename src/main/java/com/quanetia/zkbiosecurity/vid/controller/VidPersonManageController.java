/*
 * Serves the video module's person-library screens: paged person lists, photo streaming, and
 * adding or removing people and visitors in groups. The list endpoints read paging from the
 * request and query VidPersonManageService. For source 1 or 2 records they rewrite photoPath so
 * the page gets a usable image location. The two capture endpoints look a record up by the id
 * request parameter, write image bytes straight to the servlet response and return null, so no
 * view is rendered. Save and delete calls delegate to the service.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.vid.remote.VidPersonManageRemote;
import com.quanetia.zkbiosecurity.vid.service.VidPersonManageService;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsAlarmItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPersonnalManageItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.List;

import javax.servlet.ServletOutputStream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VidPersonManageController extends BaseController implements VidPersonManageRemote {

	@Autowired
	private VidPersonManageService vidPersonManageService;
	
	@RequiresPermissions("vid:person")
	@Override
    public ModelAndView index() {
		return new ModelAndView("vid/person/personManage");
	}
	
	/**
	 * Returns one page of records inside a ZKResultMsg rather than a grid. currentPage falls back
	 * to getPageNo() when absent and pageSize defaults to 50, so a request with neither parameter
	 * gets the current page at 50 rows.
	 */
	public ZKResultMsg getAllDataList(VidPersonnalManageItem condition) {
		ZKResultMsg msg = new ZKResultMsg();
		
		String posStart = request.getParameter("currentPage");
		String count = request.getParameter("pageSize");
		int pageSize = count == null ? 50 : Integer.valueOf(count);
		Pager pager = vidPersonManageService.getPagerListByItem(condition, posStart == null ? getPageNo() : Integer.parseInt(posStart), pageSize);
		List<VidFaceAlertsAlarmItem> data = pager.getData();
		msg.setData(data);
		return msg;
	}

	/**
	 * Streams the first stored capture of the record named by the id request parameter as raw
	 * bytes. Any exception is logged and swallowed, so the caller only sees whatever was already
	 * written to the response.
	 */
	@Override
    public String getVidCapture() {
		FileInputStream fStream = null;
		try {
			String id = request.getParameter("id");
			VidPersonnalManageItem vidTransaction = vidPersonManageService.getItemById(id);
			String filePath = vidTransaction.getPhotoPath();

			if (StringUtils.isNotBlank(filePath)) {
				filePath = filePath.split(";")[0];//由于多张图像是用;分割且截取图片提取时只需要第一张图片
				filePath = FileUtil.getLocalFullPath(filePath);
				File file = new File(filePath);

				if (file.exists()) {
					if (!file.exists()) {
						file.mkdirs();
					}
					fStream = new FileInputStream(file);
					int lenght = fStream.available();
					byte[] data = new byte[lenght];
					fStream.read(data);
					this.response.getOutputStream().write(data);
				}
			}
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
	 * Uses the same paging as getAllDataList, but first replaces each record's photoPath with
	 * where its picture lives. Source 1 builds the cropped face file from the pin, e.g. pin 1001
	 * gives "<FileUtil.getCropVisitorsFacePath(1001)>/1001.jpg". Source 2 copies personPhotoUrl,
	 * and any other source keeps its stored photoPath.
	 */
	public ZKResultMsg getAllDataBase64List(VidPersonnalManageItem condition) {
		ZKResultMsg msg = new ZKResultMsg();

		String posStart = request.getParameter("currentPage");
		String count = request.getParameter("pageSize");
		int pageSize = count == null ? 50 : Integer.valueOf(count);
		Pager pager = vidPersonManageService.getPagerListByItem(condition, posStart == null ? getPageNo() : Integer.parseInt(posStart), pageSize);
		List<VidPersonnalManageItem> data = pager.getData();

		for(int i = 0 ; i < data.size() ; i++){
			VidPersonnalManageItem vidPersonnalManageItem = data.get(i);
			if(1 == vidPersonnalManageItem.getSource()){
				String path = FileUtil.getCropVisitorsFacePath(vidPersonnalManageItem.getPersPin())+"/"+vidPersonnalManageItem.getPersPin()+ ".jpg";
				vidPersonnalManageItem.setPhotoPath(path);
			}

			//人员照片地址取表中的人员照片字段
			if(2 == vidPersonnalManageItem.getSource()){
				vidPersonnalManageItem.setPhotoPath(vidPersonnalManageItem.getPersonPhotoUrl());
			}
		}
		msg.setData(data);
		return msg;
	}

	/**
	 * Picks the image path by source: 0 reads photoPath, 1 the cropped face file for the pin, 2
	 * personPhotoUrl. Any other source leaves the path blank, so nothing is written to the
	 * response.
	 */
	@Override
    public String getVidCaptureBase64() {
		FileInputStream fStream = null;
		try {
			String id = request.getParameter("id");
			VidPersonnalManageItem vidTransaction = vidPersonManageService.getItemById(id);
			if(null != vidTransaction) {
				String filePath = "";
				//根据来源选择照片地址
				if(vidTransaction.getSource() == 0) {
					//地址读取照片路径字段
					 filePath = vidTransaction.getPhotoPath();
				}
				if(vidTransaction.getSource() == 1){
					//地址读取抓拍来的人脸图
					filePath = FileUtil.getCropVisitorsFacePath(vidTransaction.getPersPin())+"/"+vidTransaction.getPersPin()+ ".jpg";
				}

				if(vidTransaction.getSource() == 2){
					//地址读取人员照片字段
					filePath = vidTransaction.getPersonPhotoUrl();
				}

				if (StringUtils.isNotBlank(filePath)) {
					filePath = filePath.split(";")[0];//由于多张图像是用;分割且截取图片提取时只需要第一张图片
					// The path is replaced by the string AesPhotoUtil returns for it; when that
					// string is non-blank it is Base64-decoded below and sent as raw image bytes.
					filePath = AesPhotoUtil.getDecPhotoBase64(filePath);

					if (StringUtils.isNotBlank(filePath)) {

						byte[] decode = Base64.getDecoder().decode(filePath);
						ByteArrayOutputStream output = new ByteArrayOutputStream();
						output.write(decode);
						ServletOutputStream out = this.response.getOutputStream();
						output.writeTo(out);
					}
				}
			}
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
	 * 编辑人员库人员
	 * @param id
	 * @return
	 */
	@RequiresPermissions("vid:group:edit")
	public ModelAndView edit(String id) {
		// A non-blank id opens the read-only view, and a blank id opens the editable form.
		if(StringUtils.isNotBlank(id)){
			return new ModelAndView("vid/person/editPersonManageReadOnly");
		}else{
			return new ModelAndView("vid/person/editPersonManage");
		}
	}

	/**
	 * 人员库中的人员列表
	 * @param condition
	 * @return
	 */
	@RequiresPermissions("vid:person:personList")
	public DxGrid personList(VidPersonnalManageItem condition) {
		Pager pager = new Pager();
		// A non-blank id on the condition is treated as the group id: it is moved into groupId and
		// id is cleared, so only groupId is set when the service is queried.
		if (StringUtils.isNotBlank(condition.getId())) {
			condition.setGroupId(condition.getId());
			condition.setId(null);
		}
		pager = vidPersonManageService.getPagerListByItem(condition, getPageNo(), getPageSize());

		// Applies the same photo-path rewrite as getAllDataBase64List to the grid page, before
		// GridUtil.convert turns it into a DxGrid of the condition's class.
		for(int i = 0 ; i < pager.getData().size() ; i++ ){
			VidPersonnalManageItem vidPersonnalManageItem = (VidPersonnalManageItem)pager.getData().get(i);
			if(1 == vidPersonnalManageItem.getSource()){
				String path = FileUtil.getCropVisitorsFacePath(vidPersonnalManageItem.getPersPin())+"/"+vidPersonnalManageItem.getPersPin()+ ".jpg";
				vidPersonnalManageItem.setPhotoPath(path);
			}

			//人员照片地址取表中的人员照片字段
			if(2 == vidPersonnalManageItem.getSource()){
				vidPersonnalManageItem.setPhotoPath(vidPersonnalManageItem.getPersonPhotoUrl());
			}
		}

		return GridUtil.convert(pager, condition.getClass());
	}

	@LogRequest(module = "vid_module", object = "vid_personManage", opType = "common_op_new", requestParams = "persPin", opContent = "pers_person_pin")
	@Override
    public ZKResultMsg saveAddPerson(String groupId, String persPin) {
		ZKResultMsg zkResultMsg = vidPersonManageService.save(groupId, persPin);//将人员添加到组
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	/**
	 * 将访客保存到人员组
	 * @param groupId
	 * @param visitorId
	 * @return
	 */
	@LogRequest(module = "vid_module", object = "vid_personManage", opType = "common_op_new", requestParams = "visitorId", opContent = "ID")
	@Override
    public ZKResultMsg saveVisitorToPersonGroup(@RequestParam(value = "groupId") String groupId,
												@RequestParam(value = "visitorId") String visitorId) {

		ZKResultMsg zkResultMsg = vidPersonManageService.saveVisitorToPersonGroup(groupId, visitorId);//将访客添加到组
		// The service result is returned as is, without the I18nUtil.i18nMsg pass that
		// saveAddPerson and del apply to theirs.
		return zkResultMsg;
	}

	@LogRequest(module = "vid_module", object = "vid_personManage", opType = "common_op_del", requestParams = "ids", opContent = "ID")
	@RequiresPermissions("vid:person:del")
	@Override
    public ZKResultMsg del(String ids ,String groupId) {
		ZKResultMsg zkResultMsg = vidPersonManageService.delPersonByPersIdAndGroupId(ids, groupId);
		return I18nUtil.i18nMsg(zkResultMsg);
	}
}
