/*
 * Manages where video recordings and downloads are stored, using the system parameters
 * vid.file_path, vid.free_space and vid.over_range_action. getFileRootPath returns the storage
 * root; if no drive root matches the configured path, it switches to the root with the most free
 * space and saves that path back. The create methods build day folders under that root and return
 * a file name in them. checkSpace deletes old day folders when free space is short.
 */
package com.quanetia.zkbiosecurity.vid.utils;

import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VidFileUtil {

	/**
	 * Name of the download folder. createDownFilePath writes into it, and checkSpace never deletes
	 * it.
	 */
	public static final String tempFilePath = "tempDownLoad";
	
	public static final String tempPicsPath = "tempPics";
	
	/**
	 * 检查视频录像存储空间大小
	 * @param action 与配置的超出范围处理方式比较的值
	 * @return
	 */
	public static boolean checkSpace(String action){
    	BaseSysParamService paramService = SpringUtil.getBean(BaseSysParamService.class);
    	
		String filePath = paramService.getValByName("vid.file_path");
		String freeSpace = paramService.getValByName("vid.free_space");
		String overRangeAction = paramService.getValByName("vid.over_range_action");
		
		File file = new File(filePath);
		if(file.exists()){
			// Free bytes are converted to gigabytes and compared with the integer threshold
			// vid.free_space, e.g. 8.5 is below a threshold of 10.
			double size = file.getFreeSpace() / 1024.0 / 1024 / 1024;
			if(size < Integer.parseInt(freeSpace)){//磁盘空间不够
				// Only action "1" deletes old recordings. Any other setting leaves files alone and
				// only affects the return value.
				if(overRangeAction.equals("1")){//删除本地录像 循环录像覆盖
					File[] listFiles = file.listFiles();
					if(listFiles.length > 1){//录像文件个数大于一个
						SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");  
						String toDayFile = ft.format(new Date());
						
						for(File subFile:listFiles){
							// Folders named with today's date in the "yyyy-MM-dd" form that
							// createFilePath uses, the download folder and plain files are all
							// kept.
							if(!toDayFile.equals(subFile.getName()) && 
							   !tempFilePath.equals(subFile.getName()) && 
							   subFile.isDirectory()){//不是当天录像 也不是临时下载目录就删除
								if(FileUtil.deleteDirectory(subFile.getPath())){//删除成功
									// Free space is measured again after each deleted folder. The
									// loop goes on while space is still short and stops once there
									// is enough or a delete fails.
									size = file.getFreeSpace() / 1024.0 / 1024 / 1024;
									if(size < Integer.parseInt(freeSpace) && listFiles.length > 1){
										continue;
									}else{
										break;
									}
								} else {
									break;
								}
							}
						}
					}
				}
				//返回相应信息
				if(action.equals(overRangeAction)){
					return true;
				}
			} 
		}
		return false;
	}
	
	/**
	 * 获取录像根目录，配置的盘符不可用时改用剩余空间最大的盘符并保存
	 * @return
	 */
	public static String getFileRootPath(){
		BaseSysParamService paramService = SpringUtil.getBean(BaseSysParamService.class);
		String filePath = paramService.getValByName("vid.file_path");
		
		boolean flag = false;
	    File[] listRoots = File.listRoots();
	    long maxFreeSpace = 0;
	    String rootPath = "";
	    for(File rootFile: listRoots){
	    	// The path is upper-cased before matching a root such as "C:\", so a lower-case drive
	    	// letter still counts. A root with zero free space does not count as a match.
	    	if(filePath.toUpperCase().startsWith(rootFile.getPath()) && rootFile.getFreeSpace() > 0){
	    		flag = true;
	    	} 
	    	if(maxFreeSpace < rootFile.getFreeSpace()){
	    		maxFreeSpace = rootFile.getFreeSpace();
	    		rootPath = rootFile.getPath();
	    	}
	    }
	    
	    if(!flag){
	    	// The part after the first separator is kept and moved to the emptiest root, e.g.
	    	// "E:\vidfile" with C:\ freest becomes "C:\vidfile". The new path is saved, so later
	    	// calls use it.
	    	filePath = rootPath + filePath.substring(filePath.indexOf(File.separator) + 1);
	    	paramService.saveValueByName("vid.file_path", filePath);
	    }
		return filePath;
	}
	
	/**
	 * 创建具体的视频录像或者设备抓拍保存的文件夹，并拼出文件名称
	 * 
	 * @param host 设备地址
	 * @param channelNo 通道号
	 * @param actionType 动作类型
	 * @return
	 */
	public static String createFilePath(String host, short channelNo, String actionType){
		String filePath = getFileRootPath();
	    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");  
	    // Layout: root / today's date / actionType. mkdirs creates any missing levels.
	    String curFolder = filePath + File.separator + ft.format(new Date()) + File.separator + actionType;
	    File folder = new File(curFolder);
	    if(!folder.exists()){
	    	folder.mkdirs();
	    }
	    // The channel is zero-based and shown one-based: host "H", channel 0 gives "H-1-" plus the
	    // current milliseconds.
	    String fileName = host + "-" + (channelNo + 1) + "-" +  System.currentTimeMillis();
	    return curFolder + File.separator + fileName;
	}
	
	/**
	 * 创建录像临时下载文件夹的名称 用于存放临时视频文件
	 * 
	 * @param host 设备地址
	 * @param channelNo 通道号
	 * @param startTime 参数时间
	 * @return
	 */
	public static String createDownFilePath(String host, short channelNo, Date startTime){
		String filePath = getFileRootPath();
	    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");  
	    // The day folder uses today's date, not startTime. startTime appears only in the file
	    // name, in milliseconds.
	    String curFolder = filePath + File.separator + tempFilePath + File.separator + ft.format(new Date());
	    File folder = new File(curFolder);
	    if(!folder.exists()){
	    	folder.mkdirs();
	    }
	    String fileName = host + "-" + (channelNo + 1) + "-" +  startTime.getTime();
	    return curFolder + File.separator + fileName;
	}
}
