package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccBioTemplateItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;

import java.util.List;

/**
 * <b>设备命令管理：</b><br>
 * <b>1、下发命令：</b>包括人员、卡、指纹、人脸，均需要将数据写入到设备，首先需要查询这些数据是否在之前已经写入到
 * 设备中，如果已经存在，就不需要再写入，如果不存在，就将此数据下发到 设备中<br>
 * <b>2、清除逻辑：</b>删除人员时，在人员删除前，记录人员从哪些设备中下发过，在删除人员后，从设备中删除掉记录的设备列表<br>
 * <b>3、查询接口：</b>通过查询人员是否存在已下发到的设备列表，判断人员是否已经下发到了设备中，并添加到参数中,以方便实现2中的
 * 功能<br>
 */
public interface AccDevCmdManagerService {

	/**
	 * 设置人员到设备
	 * 
	 * @param sn
	 *            设备序列号
	 * @param personList
	 *            人员列表
	 * @param isAdd
	 *            添加或者删除
	 */
	public void setPersonToDev(String sn, List<AccPersonOptItem> personList, boolean isAdd);

	/**
	 * 设置生物模板到设备
	 * 
	 * @param sn
	 *            SN
	 * @param optList
	 *            生物模板的列表
	 * @param isAdd
	 *            添加或者删除
	 */
	public void setPersonBioTemplateToDev(String sn, List<AccBioTemplateItem> optList, boolean isAdd);
}
