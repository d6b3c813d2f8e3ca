/*
 * Shows and saves the apartment parameter settings, which ApartmentParamSetService holds as a
 * string map with the "apartment.passwd" entry stored encrypted. index decrypts that entry with
 * EncrypAESUtil for display. save encrypts it again before saving when the session passes the
 * isShowChangeAdmin check. saveMap and getParams work on the same map without that step, and
 * photoUpload stores image files for the settings page. The session id goes to the service on
 * every save and every isShowChangeAdmin check.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentParamSetRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentParamSetService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentPersonDetailService;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 参数设置
 *
 */
@Controller
public class ApartmentParamSetController extends BaseController implements ApartmentParamSetRemote {


	@Autowired
	private ApartmentParamSetService apartmentParamSetService;

	@Autowired
	private ApartmentPersonDetailService  apartmentPersonDetailService;

	/**
	 * The system language comes from the system.language property and is passed to the settings
	 * view.
	 */
	@Value("${system.language}")
	private String language;

	@Override
	@RequiresPermissions("apartment:paramSet")
	public ModelAndView index() {
		Map<String, String> apartmentParams = apartmentParamSetService.getApartmentParams();

		// The stored value is replaced in the map by its decrypted form before the map goes to the
		// view.
		String str =  EncrypAESUtil.decryptToString(apartmentParams.get("apartment.passwd")) ;
		apartmentParams.put("apartment.passwd", str);
		request.setAttribute("apartmentParams", apartmentParams);
		request.setAttribute("language", language);
		// The session id decides whether the view shows the admin-change controls.
		request.setAttribute("isShowChangeAdmin", apartmentParamSetService.isShowChangeAdmin(request.getSession().getId()));
		return new ModelAndView("apartment/paramSet/apartmentParamSet");
	}

	@Override
	@RequiresPermissions("apartment:paramSet")
	public ZKResultMsg save(@RequestParam Map<String, String> params) {
		ZKResultMsg res = new ZKResultMsg();
		String sessionId = request.getSession().getId();
		// Encryption follows the same session check as index; when the check is false, the passwd
		// value is passed to the service as submitted.
		boolean isShowChangeAdmin = apartmentParamSetService.isShowChangeAdmin(request.getSession().getId());
		if(isShowChangeAdmin){
			String encrytPwd = EncrypAESUtil.encrytToString(params.get("apartment.passwd"));
			params.put("apartment.passwd", encrytPwd);
		}
		// The session id is passed along with the params.
		apartmentParamSetService.saveItem(params, sessionId );
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("apartment:paramSet")
	public ZKResultMsg saveMap(@RequestParam Map<String, String> params) {
		ZKResultMsg res = new ZKResultMsg();
		// Has no encryption step, unlike save.
		apartmentParamSetService.saveItem(params, request.getSession().getId());
		return I18nUtil.i18nMsg(res);
	}

	@Override
	public ZKResultMsg getParams() {
		// The map is returned as stored, so the passwd entry is not decrypted here.
		ZKResultMsg res = new ZKResultMsg(apartmentParamSetService.getApartmentParams());
		return I18nUtil.i18nMsg(res);
	}


	@Override
	public ModelAndView add(@RequestParam(value = "addType", required = false) String addType) {
		// Uses the same view as index, but does not decrypt passwd or set language and
		// isShowChangeAdmin; addType is added instead.
		Map<String, String> apartmentParams = apartmentParamSetService.getApartmentParams();
		request.setAttribute("apartmentParams", apartmentParams);
		request.setAttribute("addType", addType);
		return new ModelAndView("apartment/paramSet/apartmentParamSet");
	}

	@Override
	public ZKResultMsg getSectionList(String sector) {
		return new ZKResultMsg(apartmentParamSetService.getSectionList(sector));
	}

	/*照片上传*/
	@Override
	@RequiresPermissions("apartment:paramSet")
	public ZKResultMsg photoUpload(MultipartFile file, HttpServletRequest request, HttpServletResponse response) {
		ZKResultMsg zm = new ZKResultMsg();
		// The name is the time in milliseconds, an underscore and a random number from 0 to 999,
		// so two uploads in the same millisecond are less likely to share a name.
		String fileName = System.currentTimeMillis() + "_" + new Random().nextInt(1000);
		// The extension test ignores case because the name is lower-cased first, so "photo.PNG"
		// passes. A null original filename throws here.
		if (file.getOriginalFilename().toLowerCase().matches(".*?(jpg|jpeg|png|bmp|gif)$")) {
			// Every accepted image is stored with a ".jpg" suffix, whatever its original type, and
			// the stored path becomes the message data.
			String photoPath = FileUtil.saveFileToServer("apartment", "paramSet", fileName + ".jpg", file);
			zm.setData(photoPath);
		} else {
			// A rejected file gets ret "fail" and the common_op_failed message key.
			zm.setRet("fail");
			zm.setMsg("common_op_failed");
		}
		return I18nUtil.i18nMsg(zm);
	}


	/**
	 * 验证管理员密码是否存在
	 */
	@Override
	public ZKResultMsg validAdminPwdExist(String pwd) {
		// Delegates to the person-detail service rather than the parameter service; its result
		// becomes the message data.
		return new ZKResultMsg(apartmentPersonDetailService.validAdminPwdExist(pwd));
	}

}
