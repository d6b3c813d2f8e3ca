/*
 * Declares the /baseDbBackup.do endpoints for backup, restore, FTP and path settings. Each method
 * is chosen by the request parameter named in its mapping. Methods marked @ResponseBody return
 * results as response bodies, and the rest return views. opDownloadFile is declared void and may
 * throw IOException, so its output cannot come from a return value. The restore-related methods
 * bind an optional multipart file together with a BaseDataBackupItem built from the remaining form
 * fields.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseDataBackupItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDbBackupItem;

import java.io.IOException;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/** 数据库备份接口层
 */
@RequestMapping("/baseDbBackup.do")
public interface BaseDbBackupRemote {
	/** 页面模板
	 * @return ModelAndView
	 */
	@RequestMapping
	ModelAndView index();
	
	/** 备份信息的分页查询
	 * @param item 数据库备份对象
	 * @return DxGrid
	 */	
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(BaseDbBackupItem item);

	/** 删除备份信息
	 * @param ids 所选的定时备份信息id
	 * @return 删除数据之后的处理结果
	 */
	@RequestMapping(params = "delete")
	@ResponseBody
	ZKResultMsg del(String ids);

	/** 同步服务器和从服务器(即 立即备份)
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "immeBackup")
	@ResponseBody
	ZKResultMsg immeBackup();

	/** 下载备份文件
	 * @param id 用户选择的定时备份项id
	 * @throws IOException 异常文件
	 */
	@RequestMapping(params = "opDownloadFile")
	@ResponseBody
	void opDownloadFile(@RequestParam("id") String id) throws IOException;
	
	/** 编辑工作流程
	 * @return ModelAndView
	 */
	@RequestMapping(params = "getStartTime")
	ModelAndView getStartTime();
	
	/**
	 * 编辑ftp设置
	* @return ModelAndView
	 */
	@RequestMapping(params = "getFtpSetting")
	ModelAndView getFtpSetting();
	
	/**
	 * 设置上传ftp服务器保存路径
	* @param param 参数
	* @return ZKResultMsg
	 */
	@RequestMapping(params = "saveFtpSetting")
	@ResponseBody
	ZKResultMsg saveFtpSetting(@RequestParam Map<String, String> param);
	
	/**
	 * 启动定时备份系统数据任务
	* @return ZKResultMsg
	 */
	@RequestMapping(params = "planBackup")
	@ResponseBody
	ZKResultMsg planBackup();
	
	/**
	 * 检查ftp 连接是否成功/检查ftp服务器能否正常连接
	* @return ZKResultMsg
	 */
	@RequestMapping(params = "testConnection")
	@ResponseBody
	ZKResultMsg testConnection();
	
	
	/**
	 * 测试远程备份服务器的连接(是否能够连接)
	* @return ZKResultMsg
	 */
	@RequestMapping(params = "backupTestConnection")
	@ResponseBody
	ZKResultMsg backupTestConnection();
	
	/**
	 * 是否显示备份路径设置
	* @return Boolean
	 */
	@RequestMapping(params = "isShowBackupPathSet")
	@ResponseBody
	Boolean isShowBackupPathSet();
	
	
	/**
	 * 设置备份数据保存路径
	* @return ModelAndView
	 */
	@RequestMapping(params = "getBackupPath")
	ModelAndView getBackupPath();

	/**
	 * 设置备份数据保存路径
	* @param backupPath 备份路径
	* @return ZKResultMsg
	 */
	@RequestMapping(params = "setBackupPath")
	@ResponseBody
	ZKResultMsg setBackupPath(@RequestParam String backupPath);


	/**
	 * 资源文件备份
	 * @return ZKResultMsg
	  */
	@RequestMapping(params = "resourceFileBackup")
	@ResponseBody
	ZKResultMsg resourceFileBackup();
	
	/**
	 * 打开定时备份文件路径设置界面
	* @return ModelAndView
	 */
	@RequestMapping(params = "openSecuritySetting")
	ModelAndView openSecuritySetting();
	
	/**
	 * securityKey and securityValue are simple types without annotations, so Spring binds them by
	 * name as optional request parameters. A missing one arrives as null.
	 */
	@RequestMapping(params = "securitySetting")
	@ResponseBody
	ZKResultMsg securitySetting(String securityKey,String securityValue);

	/**
	 * id is optional, so the restore page opens with a null id when the request omits it.
	 */
	@RequestMapping(params = "opDataRestore")
	ModelAndView opDataRestore(@RequestParam(value = "id", required = false) String id);

	/**
	 * The upload part must be named backupFile to bind. When it is absent the argument is null.
	 * The other form fields fill BaseDataBackupItem by property name.
	 */
	@RequestMapping(params = "dataRestore")
	@ResponseBody
	ZKResultMsg dataRestore(@RequestParam(value = "backupFile", required = false) MultipartFile backupFile, BaseDataBackupItem backupItem);

	/**
	 * No request data is bound here, so a backup started this way depends only on what the
	 * implementation reads for itself. The outcome returns as a ZKResultMsg body.
	 */
	@RequestMapping(params = "dataBackup")
	@ResponseBody
	ZKResultMsg dataBackup();

	/**
	 * Takes the same optional file and BaseDataBackupItem pairing as dataRestore, but the part
	 * must be named zipFile, so a client sending backupFile gets null here.
	 */
	@RequestMapping(params = "zipDecryptCheck")
	@ResponseBody
	ZKResultMsg zipDecryptCheck(@RequestParam(value = "zipFile", required = false) MultipartFile zipFile, BaseDataBackupItem backupItem);
}
