/*
 * Serves the access-control screens that bind access levels to departments. Its grid queries list
 * department-level links and selectable levels, limited to the areas the current session may see.
 * Its add and delete actions save or remove the department link and, when asked, apply the change
 * at once to every person in the department. Those immediate updates split the person ids into
 * chunks sized by CPU, run the chunks in a parallel stream in batches of 500, and report progress
 * through the shared ProgressCache under the request's clientId. A private helper and its Runnable
 * task offer a thread-pool path for very large person lists.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccPersonLevelByDeptRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLevelByDeptService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.thread.CustomThreadPoolExecutor;
import com.quanetia.zkbiosecurity.acc.vo.AccDeptLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeptSelectLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByDeptItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccPersonLevelByDeptController extends BaseController implements AccPersonLevelByDeptRemote{

	private Logger logger = LoggerFactory.getLogger(AccPersonLevelByDeptController.class);

	@Autowired
	private AccPersonLevelByDeptService accPersonLevelByDeptService;

	@Autowired
	private AccPersonService accPersonService;

	@Autowired
	private AccLevelService accLevelService;
	
	@Autowired
	private AccDeviceService accDeviceService;

    /**
     * Shared progress state polled by the client; addLevel and delLevel begin it, update it from
     * worker threads and finish it, including when an exception is raised.
     */
    @Autowired
    private ProgressCache progressCache;

	/**
	*@description: Department permission page
	*/
	@RequiresPermissions("acc:personLevelByDept")
	public ModelAndView index() {
		return new ModelAndView("acc/personLevelByDept/accPersonLevelByDept");
	}

	@Override
	@RequiresPermissions("acc:personLevelByDept:refresh")
	public DxGrid list(AccPersonLevelByDeptItem codition) {
		// The session id is passed so the service can filter rows by what the current session is
		// authorized to see.
		Pager pager=accPersonLevelByDeptService.getPagerFilterAuth(request.getSession().getId(),codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager,codition.getClass());
	}

	@Override
	@RequiresPermissions("acc:personLevelByDept:refresh")
	public DxGrid getDeptLevel(AccDeptLevelItem codition) {
		// When the session has no area restriction this is blank, no area filter is set, and
		// levels from all areas are returned.
		String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
		if (StringUtils.isNotBlank(authAreaIds))
			codition.setAuthAreaIdIn(authAreaIds);
		Pager pager = accLevelService.getDeptLevel(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager,codition.getClass());
	}

	@RequiresPermissions("acc:personLevelByDept:addLevel")
	public DxGrid getDeptSelectLevel(AccDeptSelectLevelItem codition) {
		// Read before the filters below are set, then applied as the filter id so only levels
		// relevant to this department are paged.
		String deptId = codition.getDeptId();

		// A blank selection becomes "-1", so the split below and the in/not-in filters always get
		// a non-empty value.
		if(StringUtils.isBlank(codition.getSelectId())){
			codition.setSelectId("-1");
		}
		List<String> selectLevelIds = new ArrayList<>(Arrays.asList(
				codition.getSelectId().split(",")));
		// "noSelected" excludes the already chosen levels, "selected" restricts to them, and any
		// other type applies neither filter.
		if (codition.getType().equals("noSelected")) {
			codition.setNotInId(StringUtils.join(selectLevelIds, ","));
		} else if (codition.getType().equals("selected")) {
			codition.setInId(StringUtils.join(selectLevelIds, ","));
		}
		String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
		if (StringUtils.isNotBlank(authAreaIds))
			codition.setAuthAreaIdIn(authAreaIds);
		codition.setFilterId(deptId);
		Pager pager = accLevelService.getItemsByPage(codition,getPageNo(), getPageSize());
		return GridUtil.convert(pager,codition.getClass());
	}

	/**
	*@description: Add levels to a department
	*@param: deptId: department id, levelIds: level ids, immeUpdate: "true" to apply to the department's persons immediately
	*/
	@RequiresPermissions("acc:personLevelByDept:addLevel")
	@LogRequest(module = "acc_module", object = "acc_leftMenu_levelSetByDept", opType = "common_level_addPersonLevel", requestParams = {"deptCode", "levelNames"}, opContent = "common_level_name")
	public ZKResultMsg addLevel(String deptId, String levelIds, String immeUpdate) {
	    // Blank input returns the default result without saving anything or touching progress.
	    if (StringUtils.isBlank(deptId) || StringUtils.isBlank(levelIds)) {
	        return I18nUtil.i18nMsg(new ZKResultMsg());
        }
        try {
            // The department link is saved before any person is updated. If the immediate update
            // throws, the link stays, progress is finished, and the error reaches the caller.
            accPersonLevelByDeptService.setDeptLinkLevel(deptId, levelIds);
            //Is it effective immediately?
            if ("true".equals(immeUpdate)) {
                // Comma-separated ids of the department's persons; the batches below are built
                // from this string.
                String personIds = accPersonService.getPersonIdsByDeptIds(deptId);
                // With no persons, no progress is begun, but finishProcess below still runs
                // because immeUpdate is "true".
                if(StringUtils.isNotBlank(personIds)){
                    String clientId = request.getParameter("clientId");
                    progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
                    int personIdSize = personIds.split(",").length;
                    // The value returned here is the chunk argument to splitPersonIds, just as 500
                    // is for the inner batches.
                    int splitCount = accLevelService.getSplitValByCpu(personIdSize);
                    List<String> personArrayIds = accPersonService.splitPersonIds(personIds, splitCount);
                    // A thread-safe counter and a single-element array let the lambda below use
                    // these counts, because captured locals must be effectively final.
                    AtomicInteger currentCount = new AtomicInteger();
                    // Expected number of 500-person batches, used as the progress denominator;
                    // 1,200 persons give ceil(2.4) = 3.
                    int[] totalCount = { (int) Math.ceil(personIdSize / 500.00) };
                    // Chunks run concurrently, so setProcess is called from several threads; the
                    // atomic counter makes sure each finished batch is counted exactly once.
                    personArrayIds.parallelStream().forEach(personIdList -> {
                        List<String> personArrayIdList = accPersonService.splitPersonIds(personIdList, 500);
                        for (String personArrayId : personArrayIdList) {
                            this.accLevelService.addPersonLevel(levelIds, personArrayId);
                            int doneCount = currentCount.incrementAndGet();
                            // Percentage is truncated by the int cast: batch 2 of 3 gives (2 *
                            // 100.00) / 3 = 66.67, shown as 66.
                            progressCache.setProcess(new ProcessBean(0, (int)((doneCount * 100.00) / totalCount[0])), clientId);
                        }
                    });
                }
                progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
            }
        } catch (Exception e) {
            // Progress is finished before rethrowing, so the client's progress display ends even
            // on failure; the error is wrapped as unchecked.
            logger.error("addPerson with level error", e);
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
            throw new RuntimeException(e);
        }
		// Also reached when immeUpdate is not "true"; in that case no progress call is made at
		// all.
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	*@description: Delete levels under departments
	*@param: leftIds: department ids, rightIds: level ids, immeUpdate: "true" to apply to the departments' persons immediately
	*/
	@RequiresPermissions("acc:personLevelByDept:delLevel")
	@LogRequest(module = "acc_module", object = "acc_leftMenu_levelSetByDept", opType = "common_level_delPersonLevel", requestParams = {"deptCode", "levelName"}, opContent = "common_level_name")
    public ZKResultMsg delLevel(String leftIds, String rightIds, String immeUpdate) {
        // Same guard as addLevel: blank department or level ids return the default result and
        // remove nothing.
        if (StringUtils.isBlank(leftIds) || StringUtils.isBlank(rightIds)) {
            return I18nUtil.i18nMsg(new ZKResultMsg());
        }
        // Links are removed first, whatever immeUpdate is; persons are updated only in the
        // immediate branch.
        this.accPersonLevelByDeptService.delLevel(leftIds, rightIds);
        //Is it effective immediately?
        if ("true".equals(immeUpdate)) {
            try {
                String clientId = request.getParameter("clientId");
                progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
                // Built once and shared by all parallel batches, which only read it.
                List<String> levelIdList = new ArrayList<>(Arrays.asList(rightIds.split(",")));
                String personIds = accPersonService.getPersonIdsByDeptIds(leftIds);
                int personIdSize = personIds.split(",").length;
                int splitCount = accLevelService.getSplitValByCpu(personIdSize);
                List<String> personArrayIds = accPersonService.splitPersonIds(personIds, splitCount);
                AtomicInteger currentCount = new AtomicInteger();
                int[] totalCount = { (int) Math.ceil(personIdSize / 500.00) };
                personArrayIds.parallelStream().forEach(personIdList -> {
                    List<String> personArrayIdList = accPersonService.splitPersonIds(personIdList, 500);
                    for (String personArrayId : personArrayIdList) {
                        this.accLevelService.immeDelPersonLevel(levelIdList, personArrayId);
                        int doneCount = currentCount.incrementAndGet();
                        // Computed as a fraction times 100, so batch 1 of 3 gives 0.333 * 100 = 33
                        // after truncation.
                        progressCache.setProcess(new ProcessBean(0, (int)((doneCount * 1.00 / totalCount[0]) * 100)), clientId);
                    }
                });
                progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
            } catch (Exception e) {
                logger.error("deletePerson with level error", e);
                progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
                throw new RuntimeException(e);
            }
        } else {
            // Unlike addLevel, the non-immediate path still finishes progress, which ends any
            // display the client opened for this request.
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

	/**
	*@description: Query dept Linked level.
	*@param: deptId
	*/
	@Override
	public ZKResultMsg getLevelListByDept(@RequestParam("deptId") String deptId) {
		// The service result is carried as the message data and then localized.
		ZKResultMsg rs = new ZKResultMsg(accPersonLevelByDeptService.getLevelListByDept(deptId));
		return I18nUtil.i18nMsg(rs);
	}

	/**
	 * Above 10,000 ids, the list is cut into 1,500-person chunks that run as pool tasks; otherwise
	 * it runs in 500-person batches on the calling thread. Either way, issuedDownloadByLevelIds
	 * runs only after all batches return.
	 */
	private void issuedLevelToDev(String personIds, String levelIds, String type) throws Exception {
		if (personIds.split(",").length > 10000) {
			ExecutorService pool = CustomThreadPoolExecutor.getCustomThreadPoolExecutor();
			List<String> personIdsList = accPersonService.splitPersonIds(personIds, 1500);
			List<String> levelIdList = new ArrayList<>(Arrays.asList(levelIds.split(",")));
			int total = personIdsList.size();
			// One count per task; await returns only after every task has counted down, including
			// tasks that failed.
			CountDownLatch latch = new CountDownLatch(total);
			for (int i = 0; i < total; i++) {
				IssuedLevelToDevTask task = new IssuedLevelToDevTask(latch);
				task.setPersonIds(personIdsList.get(i));
				task.setLevelIdList(levelIdList);
				task.setLevelIds(levelIds);
				task.setType(type);
				pool.execute(task);
				// Progress here tracks tasks submitted, not finished; with 8 chunks, submitting
				// the third gives 3/8 * 100 = 37.
				progressCache.setProcess(new ProcessBean(0, (int) (((i + 1) * 1.00 / total) * 100)));
			}
			latch.await();
			Thread.sleep(1000);
		} else {
			List<String> personArrayIds = accPersonService.splitPersonIds(personIds, 500);
			int total = personArrayIds.size();
			for (int i = 0; i < total; i++) {
				if ("addLevel".equals(type)) {
					this.accLevelService.addPersonLevel(levelIds, personArrayIds.get(i));
				} else if ("delLevel".equals(type)) {
					// Rebuilt from levelIds for each batch; only the "delLevel" branch needs the
					// list form.
					List<String> levelIdList = new ArrayList<>(Arrays.asList(levelIds.split(",")));
					this.accLevelService.immeDelPersonLevel(levelIdList, personArrayIds.get(i));
				}
				progressCache.setProcess(new ProcessBean(0, (int) (((i + 1) * 1.00 / total) * 100)));
			}
		}
		// Runs for both types, and for any other type after batches that did nothing.
		this.accLevelService.issuedDownloadByLevelIds(levelIds);
	}

	/**
	 * Handles one chunk of person ids in 500-person batches; type chooses add or delete, and any
	 * other value only releases the latch.
	 */
	private class IssuedLevelToDevTask implements Runnable {

		private String personIds;
		private String type;
		private String levelIds;
		private List<String> levelIdList;
		private CountDownLatch latch;

		public IssuedLevelToDevTask(CountDownLatch latch) {
			this.latch = latch;
		}

		@Override
		public void run() {
			try {
				List<String> personArrayIds = accPersonService.splitPersonIds(personIds, 500);
				for (int j = 0; j < personArrayIds.size(); j++) {
					if ("addLevel".equals(type)) {
						accLevelService.addPersonLevel(levelIds, personArrayIds.get(j));
					} else if ("delLevel".equals(type)) {
						accLevelService.immeDelPersonLevel(levelIdList, personArrayIds.get(j));
					}
					// A one-second pause after each batch, so a full 1,500-person chunk takes at
					// least three seconds.
					Thread.sleep(1000);
				}
			} catch (Exception e) {
				// A failure is only logged: the chunk's remaining batches are skipped and the
				// caller is not told.
				logger.error("department multithreading add level error", e);
			} finally {
				// Counted down in finally so the caller's await never waits on a task that threw.
				latch.countDown();
			}
		}

		/**
		 * All fields must be set before the task is submitted, since run reads them without
		 * checks; pool.execute publishes these writes to the worker thread.
		 */
		public void setPersonIds(String personIds) {
			this.personIds = personIds;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setLevelIds(String levelIds) {
			this.levelIds = levelIds;
		}

		public void setLevelIdList(List<String> levelIdList) {
			this.levelIdList = levelIdList;
		}
	}
}
