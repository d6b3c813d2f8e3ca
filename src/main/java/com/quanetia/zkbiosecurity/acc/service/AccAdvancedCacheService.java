package com.quanetia.zkbiosecurity.acc.service;

/**
 * @describe: 高级设置系列操作业务层
 */
public interface AccAdvancedCacheService {

	/**
	 * 获取当前读头从区域列表
	 * @param readerIdStr 当前读头ID
	 * @return 当前读头从区域列表
	 */
	String getReaderZoneDetail(String readerIdStr);

	/**
	 * 删除当前读头从区域列表
	 * @param readerIdStr 当前读头ID
	 */
	void delReaderZone(String readerIdStr);

	/**
	 * 设置当前读头从区域列表
	 * @param readerIdStr 当前读头ID
	 * @param zoneIdStr 当前读头从区域列表
	 */
	void setReaderZone(String readerIdStr, String zoneIdStr);

	/**
	 * 删除反潜回自定义区域的所有人员
	 * @param zoneIdStr 反潜回自定义区域ID
	 */
	void delApbStatus(String zoneIdStr);

	/**
	 * 判断当前刷卡人员是否设置反潜回
	 * @param pin 当前刷卡人员ID
	 * @return 是设置反潜回且关联区域， 返回相应的zoneIds， or null
	 */
	String getGapbZone(String pin);

	/**
	 * 判断当前刷卡人员是否存在全局反潜回自定义区域
	 * @param zoneIdStr 反潜回自定义区域ID
	 * @param pin 当前刷卡人员ID
	 * @return apbStatusCache_gapb_apbStatus_zFromId_pin
	 */
	String getLogicApbState(String zoneIdStr, String pin);

	/**
	 * 将当前刷卡人员信息存放到全局下的反潜回自定义区域，判断人员是否在此区域
	 * 在存储数据为true；不在存储数据为false
	 * @param zoneIdStr 反潜回自定义区域ID
	 * @param pin 当前刷卡人员ID
	 * @param result 判断数据结果
	 */
	void setLogicApbState(String zoneIdStr, String pin, String result);

	/**
	 * 判断全局分区下的该人员是否存在
	 * @param zoneIdStr 反潜回自定义区域ID
	 * @param timedId 调整为pin人员ID
	 * @return apbStatusCache_gapb_apbStatus_zFromId_pin
	 */
	String getTimedApbState(String zoneIdStr, String timedId);

	/**
	 * 将当前刷卡人员信息存放到全局下的反潜回自定义区域，判断人员是否在此区域
	 * @param zoneIdStr 反潜回自定义区域ID
	 * @param timedId 调整为pin人员ID
	 * @param pin 当前刷卡人员ID
	 */
	void setTimedApbState(String zoneIdStr, String timedId, String pin);

	/**
	 * 判断该分区下全局反潜回该区域相关计时是否存在
	 * @param zoneIdStr 该区域ID
	 * @param pin 当前刷卡人员ID
	 * @return boolean
	 */
	boolean existTimedLogicGapbLogic(String zoneIdStr, String pin);

	/**
	 * 根据区域ID和人员ID获取反潜回自定义区域关联读卡器名称
	 * @param zoneIdStr 反潜回自定义区域ID
	 * @param timedId 调整为pin人员ID
	 * @return apbStatusCache_gapb_apb_reader_key_zFromId_timedId
	 */
	String getTimedLogicApbReader(String zoneIdStr, String timedId);

	/**
	 * 判断该分区下全局反潜回该区域相关计时是否存在
	 * @param zoneIdStr 反潜回自定义区域ID
	 * @param timedId 调整为pin人员ID
	 * @return boolean
	 */
	boolean existTimedLogicGapbTimed(String zoneIdStr, String timedId);

	/**
	 * 根据区域ID和人员ID获取有限时间段反潜回自定义区域关联读卡器名称
	 * @param zoneIdStr 反潜回自定义区域ID
	 * @param timedId 调整为pin人员ID
	 * @return apbStatusCache_gapb_apb_reader_key_zFromId_timedId
	 */
	String getTimedLogicApbTime(String zoneIdStr, String timedId);

	/**
	 * 删除区域ID和人员ID下有限时间段反潜回自定义区域关联读卡器名称
	 * @param zoneIdStr 反潜回自定义区域ID
	 * @param timedId 调整为pin人员ID
	 */
	void delTimedLogicApbTime(String zoneIdStr, String timedId);

	/**
	 * 将有限时间段反潜回自定义区域关联读卡器名称放入缓存
	 * @param zoneIdStr 反潜回自定义区域ID
	 * @param timedId 调整为pin人员ID
	 * @param validReaderName 关联读卡器名称
	 */
	void setTimedLogicApbReader(String zoneIdStr, String timedId, String validReaderName);

	/**
	 * 将有限时间段计数存放到时间段反潜回自定义区域人员列表
	 * @param zoneIdStr 反潜回自定义区域ID
	 * @param timedId 调整为pin人员ID
	 * @param result 判断数据结果
	 */
	void setTimedLogicApbTime(String zoneIdStr, String timedId, String result);

	/**
	 * 判断全局分区下的该人员所属区域是否存在相关区域数据
	 * @param zoneIdStr 反潜回自定义区域ID
	 * @param timedId 调整为pin人员ID
	 * @return boolean
	 */
	boolean notExistFromZone(String zoneIdStr, String timedId);

	/**
	 * 根据反潜回类型和区域ID重置该反潜回人数据
	 * @param antiPassbackType 反潜回类型
	 * @param zoneId 反潜回自定义区域ID
	 */
	void resetApb(Short antiPassbackType, String zoneId);

	/* <1> 获取相关从区域列表以及该读头区域，判断人员是否在此区域，在存储数据为true；不在存储数据为false,
	<2> 将该读头读卡记录存储到缓存
	<3> 根据该区域ID和人员ID计数器计录
	<4> 判断是否为计时条件
	<5> 判断当前刷卡人员在该区域的反潜回关联的有限时间段并且是否在计时
	<6> 判断是否存在该读头数据
	<7> 判断是否存在读卡记录数据
	<8> 启动计时
	<9> 判断该区域的反潜回关联的有限时间段时间超限--从区域
	<10> 判断是否存在该读头数据
	<11> 判断该区域的反潜回关联的全局时间段时间超限--从区域
	<12> 判断是否存在该读头数据
	<13> 判断该区域的反潜回关联有限时间段类型下人员是否存在--从区域
	<14> 判断是否存在该读头在该区域的反潜回有限时间段存储的关联读头
	<15> 将刷卡人员信息存放到反潜回时间段读卡记录表
	<16> 判断是否存在该刷卡人员的读卡记录
	<17> 将刷卡人员信息存放到反潜回时间段读卡记录表--到区域
	<18> 将刷卡人员信息存放到全局下的反潜回区域--到区域
	<19> 处理读卡记录表--到区域
	<20> 处理读卡记录表--从区域
	 */
	/**
	 * 处理反潜回流程
	 * @param readerIdStr 刷卡读头
	 * @param pin 当前刷卡人员ID
	 */
	void setGapbReader(String readerIdStr, String pin);

}
