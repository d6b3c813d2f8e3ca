/*
 * Declares the Spring MVC endpoints under /attOvertime.do for overtime requests, each chosen by
 * which request parameter is present, with a bare request going to index. Form fields are bound
 * onto AttOvertimeItem for save and list. export and importTemplate take the raw servlet request
 * and response and write the output themselves. import receives a multipart file named upload and
 * may fail with IOException. Non-page results are written to the response body.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 *  考勤加班申请远程服务接口
 */
@RequestMapping(value = "/attOvertime.do")
public interface AttOvertimeRemote {

	/**
	 * 考勤加班申请初始化
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 跳转加班申请页面（新增或者编辑）
	 * @param id 加班申请ID
	 * @return
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value="id",required=false) String id);
	
	/**
	 * 保存加班申请
	 * @param item 加班申请实体对象
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AttOvertimeItem item);
	
	/**
	 * 获取加班申请列表
	 * @return
	 */
	@RequestMapping(params ="list")
	@ResponseBody
	public DxGrid list(AttOvertimeItem record);
	
	/**
	 * 删除加班申请
	 * @param ids 考勤加班申请ID数组
	 * @return
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);
	
	/**
	 * 导出考勤加班申请
	 * @return
	 */
	@RequestMapping(params ="export")
	public void export(HttpServletRequest request, HttpServletResponse response);

	/**
	 * 下载导入模版
	 * @return
	 */
	@RequestMapping(params ="importTemplate")
	public void importTemplate(HttpServletRequest request, HttpServletResponse response);
	
	/**
	 * 导入考勤加班申请
	 * @param upload 上传Excel附件
	 * @return
	 */
	@RequestMapping(params = "import")
	@ResponseBody
	public ZKResultMsg importExcel(@RequestParam("upload") MultipartFile upload) throws IOException;

	/**
	 * Takes the same required ids string as delete; if it is missing, Spring rejects the request
	 * before this method runs. The outcome is reported through a ZKResultMsg body.
	 */
	@RequestMapping(params = "approval")
	@ResponseBody
	public ZKResultMsg approval(@RequestParam("ids") String ids);

	/**
	 * Mapped like approval: it is dispatched by the refuse parameter, needs a required ids string,
	 * and returns its outcome as a ZKResultMsg body.
	 */
	@RequestMapping(params = "refuse")
	@ResponseBody
	public ZKResultMsg refuse(@RequestParam("ids") String ids);
}
