/*
 * Runs attendance calculation on demand for chosen persons or departments over a date range,
 * reporting each stage through the shared ProgressCache. calculate first filters the person pins,
 * then loads reference data once: rule parameters, holidays, shifts, time slots, and leave,
 * overtime, adjustment and class maps. It then cuts the pins into batches of 800 and submits each
 * batch to AttCalculateService.calculateBatchPerson, keeping at most threadCount futures
 * outstanding. Every batch reads the same loaded maps. Preparation fills the first 30 percent of
 * total progress, and the remaining 70 is shared evenly among batches. getDeptPins is a helper
 * that returns the pins and ids of a set of departments.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.bean.AttCalculationParamsBean;
import com.quanetia.zkbiosecurity.att.bean.AttRuleParamBean;
import com.quanetia.zkbiosecurity.att.calc.bo.AttLeaveBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttOvertimeBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.remote.AttManualCalculationRemote;
import com.quanetia.zkbiosecurity.att.service.Att4PersPersonService;
import com.quanetia.zkbiosecurity.att.service.AttAdjustService;
import com.quanetia.zkbiosecurity.att.service.AttCalculateService;
import com.quanetia.zkbiosecurity.att.service.AttClassService;
import com.quanetia.zkbiosecurity.att.service.AttHolidayService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.service.AttOvertimeService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.service.AttSignService;
import com.quanetia.zkbiosecurity.att.service.AttTimeSlotService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.Att4PersPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttManualCalculationItem;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttManualCalculationController extends BaseController implements
		AttManualCalculationRemote {

	@Autowired
	private AttPersonService attPersonService;

	@Autowired
	private AttCalculateService attCalculateService;

	@Autowired
	private Att4PersPersonService att4PersPersonService;

	@Autowired
	private ProgressCache progressCache;

	@Autowired
	private AttParamService attParamService;
	
	@Autowired
	private AttHolidayService attHolidayService;

	@Autowired
	private AttLeaveTypeService attLeaveTypeService;

	@Autowired
	private AttShiftService attShiftService;

	@Autowired
	private AttTimeSlotService attTimeSlotService;

	@Autowired
	private AttSignService attSignService;

	@Autowired
	private AttLeaveService attLeaveService;

	@Autowired
	private AttOvertimeService attOvertimeService;

	@Autowired
	private AttAdjustService attAdjustService;

	@Autowired
	private AttClassService attClassService;

	@Autowired
	private AttRecordService attRecordService;

	@Override
	@RequiresPermissions(value = { "att:manualCalculation" })
	public ModelAndView index() {
		return new ModelAndView("att/manualCalculation/attManualCalculation");
	}

	@Override
	@RequiresPermissions(value = { "att:manualCalculation:refresh" })
	public DxGrid list(AttManualCalculationItem condition) {
		// The session id lets the service limit the person grid to what the current user may see.
		Pager pager = attPersonService.getItemsByPageForAttCal(
				request.getSession().getId(), condition, getPageNo(),
				getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg calculating() {
		// This returns an empty localized result and starts no work.
		ZKResultMsg res = new ZKResultMsg();
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions(value = { "att:manualCalculation:calculate" })
	@LogRequest(module = "att_module", object = "att_op_calculation", opType = "att_op_calculation", requestParams = {
			"pins", }, opContent = "att_person_pin")
	public void calculate(String personIds, String deptIds,
                          String startDateStr, String endDateStr, String pins, String totalLeaver, String isIncludeLower) {
		try {
			// beginProcess opens the progress record before any setProcess call. An exception in
			// any later step lands in the catch block, which still finishes the record, so the
			// client is not left polling an open process.
			this.progressCache.beginProcess(ProcessBean
					.createNormalContent(I18nUtil.i18nCode("common_op_startProcessing")));
			int currentProgress = 0;
			int totalProgress = 0;
			// The range is widened to the start of the first day and the end of the last day, so
			// both end dates are counted whole.
			Date startDate = AttDateUtils.getMinOfDay(startDateStr);
			Date endDate = AttDateUtils.getMaxOfDay(endDateStr);
			// Only the exact string "true" includes leavers; null or any other value excludes
			// them.
			boolean attendanceLeaver = "true".equals(totalLeaver);

			// With isIncludeLower set, deptIds is replaced by the comma-joined list of all child
			// departments the service returns.
			if (StringUtils.isNotBlank(deptIds) && "true".equals(isIncludeLower)) {
				List<String> authDeptIdAry = attPersonService.getAllChildDeptById(deptIds);
				deptIds = StringUtils.join(authDeptIdAry.toArray(),",");
			}

			/* 过滤后的人员列表 */
			List<String> pinList = attPersonService.filterPinList(personIds, deptIds, startDate, attendanceLeaver);
			// With zero persons no batch is submitted and both loops are skipped, so the run goes
			// straight to the finished state. batchNum is then 0, but it is never used as a
			// divisor.
			int personTotal = pinList.size();
			log.info("Manual calculate personTotal = {}", personTotal);
			// Each of the three preparation steps adds 10, so totalProgress reaches 30 before
			// batching starts.
			progressCache.setProcess(new ProcessBean(10, totalProgress += 10,
					I18nUtil.i18nCode("att_statistical_filter") + "<br/>"));


			/* 规则参数 */
			AttRuleParamBean attRuleParamBean = attParamService.getRuleParam();
			// 节假日列表
			Set<String> holidaySet = attHolidayService.getHolidayDateSet(startDate, endDate);

			List<AttShiftItem> attShiftItems = attShiftService
					.getByCondition(new AttShiftItem());
			// toMap throws on a duplicate id; such an error ends the run in the catch block.
			Map<String, AttShiftItem> attShiftItemMap = attShiftItems.stream()
					.collect(
							Collectors.toMap(AttShiftItem::getId,
									Function.identity()));
			List<AttTimeSlotItem> attTimeSlotItems = attTimeSlotService
					.getAllTimeSlotItem();
			Map<String, AttTimeSlotItem> attTimeSlotItemMap = attTimeSlotItems
					.stream().collect(
							Collectors.toMap(AttTimeSlotItem::getId,
									Function.identity()));
			progressCache.setProcess(new ProcessBean(10, totalProgress += 10,
					I18nUtil.i18nCode("att_statistical_initData") + "<br/>"));
			// Leave and overtime are loaded for two days before and after the range. Adjustments
			// and classes use the exact range.
			Date dateBefore = DateUtil.getDateBefore(startDate, 2);
			Date dateAfter = DateUtil.getDateAfter(endDate, 2);
			/* 处理异常 */
			Map<String, List<AttLeaveBO>> attLeaveMap = attLeaveService.getLeaveMap(null, dateBefore, dateAfter);
			Map<String, List<AttOvertimeBO>> attOvertimeMap = attOvertimeService.getOvertimeMap(null, dateBefore, dateAfter);
			Map<String, List<AttPersonSchBO>> attAdjustMap = attAdjustService.getAdjustMap(null, startDate, endDate);
			Map<String, List<AttPersonSchBO>> attClassMap = attClassService.getClassMap(null, startDate, endDate);
			progressCache.setProcess(new ProcessBean(10, totalProgress += 10,
					I18nUtil.i18nCode("att_statistical_exception") + "<br/>"));
			// Current-step progress is reset to 0 for the calculation phase, while total progress
			// stays at 30.
			progressCache.setProcess(new ProcessBean(0, totalProgress,
					I18nUtil.i18nCode("att_statistical_begin") + "<br/>"));

			// 计算考勤统计结果
			int remainProgress = 100 - totalProgress;
			// This is a ceiling division: 1600 persons give 2 batches, and 1601 give 3.
			int batchNum = personTotal % 800 == 0 ? personTotal / 800
					: personTotal / 800 + 1;
			int batchIndex = 0;
			// About half the processors plus one; for example, 8 processors allow 5 outstanding
			// batches.
			int threadCount = (Runtime.getRuntime().availableProcessors() / 2) + 1;
			List<CompletableFuture> completableFutureList = new ArrayList<>(
					threadCount);
			log.info("Manual calculate threadCount = {}", threadCount);

			// 批量分布读取，分批次进行异步计算
			int fromIndex = 0;
			// When the cap is reached, the loop blocks until one future completes, then removes
			// every completed one. A failed batch makes join throw, which ends in the catch
			// block.
			while (fromIndex < personTotal) {
				// The last batch is cut short. With 1601 persons the batches are [0,800),
				// [800,1600) and [1600,1601).
				int toIndex = Math.min(personTotal, fromIndex + 800);
				log.info("Manual calculate fromIndex = {} -> toIndex = {},",
						fromIndex, toIndex);
				/* 如果达到最大线程数 */
				if (completableFutureList.size() >= threadCount) {
					// 等待任一线程完成
					CompletableFuture.anyOf(
							completableFutureList
									.toArray(new CompletableFuture[completableFutureList
											.size()])).join();
					// 去除已完成线程
					Iterator<CompletableFuture> iterator = completableFutureList
							.iterator();
					while (iterator.hasNext()) {
						CompletableFuture next = iterator.next();
						if (next.isDone()) {
							next.join();
							iterator.remove();
							batchIndex++;
							// Both values move per finished batch. With remainProgress 70 and
							// batchNum 3, the first done batch gives currentProgress 33 and
							// totalProgress 30 + 70*1/3 = 53.
							currentProgress = 100 * batchIndex / batchNum;
							totalProgress = 100 - remainProgress
									+ remainProgress * batchIndex / batchNum;
							this.progressCache
									.setProcess(new ProcessBean(
											currentProgress,
											totalProgress,
											I18nUtil.i18nCode("att_op_calculation")
													+ totalProgress
													+ "%...<br/>"));
						}
					}
				}
				// subList is a view backed by pinList rather than a copy. pinList is never changed
				// afterwards, which keeps each view valid while its batch runs.
				List<String> subPinList = pinList.subList(fromIndex, toIndex);

				AttCalculationParamsBean calculationParamsBean = new AttCalculationParamsBean();

				// Every batch shares the same rule, holiday, shift, time-slot and exception data
				// and differs only in its pins. The loaded maps are therefore read by several
				// batches at once.
				calculationParamsBean.setPins(subPinList)
						.setStartDate(startDate).setEndDate(endDate)
						.setAttLeaveMap(attLeaveMap)
						.setAttOvertimeMap(attOvertimeMap)
						.setAttAdjustMap(attAdjustMap)
						.setAttClassMap(attClassMap)
						.setAttRuleParamBean(attRuleParamBean)
						.setAttHolidaySet(holidaySet)
						.setAttShiftItemMap(attShiftItemMap)
						.setAttTimeSlotItemMap(attTimeSlotItemMap);

				// The service returns a future for the batch, and the loops here track that future
				// until it completes.
				CompletableFuture completableFuture = attCalculateService
						.calculateBatchPerson(calculationParamsBean);

				completableFutureList.add(completableFuture);
				fromIndex += 800;
			}
			// 等待所有线程都完成
			while (!completableFutureList.isEmpty()) {
				// This drain loop polls every 500 ms instead of blocking, removing finished
				// futures and advancing progress. Once the last batch is removed, batchIndex
				// equals batchNum and totalProgress reaches 100.
				Iterator<CompletableFuture> iterator = completableFutureList
						.iterator();
				while (iterator.hasNext()) {
					CompletableFuture next = iterator.next();
					if (next.isDone()) {
						// join rethrows a failed batch's exception, which ends the run in the
						// catch block.
						next.join();
						iterator.remove();
						batchIndex++;
						currentProgress = 100 * batchIndex / batchNum;
						totalProgress = 100 - remainProgress
								+ remainProgress * batchIndex / batchNum;
						this.progressCache
								.setProcess(new ProcessBean(
										currentProgress,
										totalProgress,
										I18nUtil.i18nCode("att_op_calculation")
												+ totalProgress + "%...<br/>"));
					}
				}
				try {
					// An interrupt during the sleep is ignored, and polling simply continues.
					Thread.sleep(500);
				} catch (InterruptedException e) {
				}
			}

		
			log.info("Manual calculate finish");
			// Progress is set to 100/100 before finishProcess closes the record with the success
			// text.
			progressCache.setProcess(new ProcessBean(100, 100,
					I18nUtil.i18nCode("att_statistical_end") + "<br/>"));
			this.progressCache.finishProcess(ProcessBean
					.createNormalContent(I18nUtil.i18nCode("common_op_succeed")));
		} catch (Exception e) {
			log.error("Manual calculate error", e);
			// The failure is shown as a red HTML line, and the record is then closed with the end
			// text rather than the success text.
			progressCache
					.setProcess(new ProcessBean(100, 100, "<span style='color:red;'>"
							+ I18nUtil.i18nCode("att_statistical_error")
							+ "</span><br/>"));
			this.progressCache.finishProcess(I18nUtil.i18nCode("att_statistical_end"));
		}
	}

	@Override
	public String getDeptPins(String deptIds) {
		JSONObject jsonObject = new JSONObject();
		// deptIds is read as a comma-separated list of department ids.
		List<String> dptIds = Arrays.asList(deptIds.split(","));
		List<Att4PersPersonItem> persPersonItems = att4PersPersonService
				.getPersPersonByDeptIds(dptIds);
		StringBuilder pins = new StringBuilder();
		StringBuilder persIds = new StringBuilder();
		int index = 1;
		for (Att4PersPersonItem persPersonItem : persPersonItems) {
			// A comma follows every entry except the last, so three people give "p1,p2,p3" and
			// matching ids. An empty department list leaves both builders empty.
			if (index != persPersonItems.size()) {
				pins.append(persPersonItem.getPersonPin() + ",");
				persIds.append(persPersonItem.getPersonId() + ",");
			} else {
				pins.append(persPersonItem.getPersonPin());
				persIds.append(persPersonItem.getPersonId());
			}
			index++;
		}
		// The caller receives a JSON string with the keys pins and persIds.
		jsonObject.put("pins", pins);
		jsonObject.put("persIds", persIds);
		return jsonObject.toJSONString();
	}

}
