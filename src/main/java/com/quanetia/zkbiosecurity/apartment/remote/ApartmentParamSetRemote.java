package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Handlers are chosen by the selector parameter present, and index takes requests with none. save
 * and saveMap bind every request parameter into one map, including the selector key itself, and a
 * repeated parameter keeps only its first value. photoUpload binds the multipart part named photo.
 * validAdminPwdExist requires pwd, and a request without it gets a 400 before the method runs.
 */
@RequestMapping("/apartmentParamSet.do")
public interface ApartmentParamSetRemote {

	/**
	 * 
	 * 描述: 访问主页
	 * 
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 
	 * 描述: 保存参数
	 * 
	 * @param params
	 * @return
	 */
	@RequestMapping(params = { "save" })
	@ResponseBody
	public ZKResultMsg save(@RequestParam Map<String, String> params);
	
	/**
	 * 
	 * 描述: 保存参数，返回map的值用
	 * 
	 * @param params
	 * @return
	 */
	@RequestMapping(params = { "saveMap" })
	@ResponseBody
	public ZKResultMsg saveMap(@RequestParam Map<String, String> params);
	
	/**
	 * 
	 * 描述: 获取所有参数
	 * 
	 * @return
	 */
	@RequestMapping(params = { "getParams" })
	@ResponseBody
	public ZKResultMsg getParams();
	
	/**
	 * 
	 * 描述: 访问导入房间页面
	 * 
	 * @param flag 标志，cloud：云端，server：服务器
	 * @return
	 */
	@RequestMapping(params = { "add" })
	@ResponseBody
	public ModelAndView add(@RequestParam(value = "flag", required = false) String flag);
	
	/**
	 * 
	 * 描述: 获取同步房间信息
	 * 
	 * @param sectionId
	 * @return
	 */
	@RequestMapping(params = { "getSectionList" })
	@ResponseBody
	public ZKResultMsg getSectionList(@RequestParam(required = false) String sectionId);
	

	/**
	 * 
	 * 描述: 上传图片
	 * 
	 * @param photo
	 * @param request
	 * @param response
	 */
	@RequestMapping(params = "photoUpload")
    @ResponseBody
    public ZKResultMsg photoUpload(MultipartFile photo, HttpServletRequest request, HttpServletResponse response);

	/**
	 * 
	 * 描述: 验证系统设置是否设置院管密码
	 * 
	 * @param pwd
	 * @return
	 */
	@RequestMapping(params = "validAdminPwdExist")
    @ResponseBody
    public ZKResultMsg validAdminPwdExist(@RequestParam("pwd") String pwd);
}
