/*
 * Serves the data-conflict page: viewing, listing, detail lookup, the handling form, deletion and
 * Excel export of conflict records, each gated by a permission code. Listing first re-runs the
 * conflict check on every stored record in parallel on the injected executor and waits for all of
 * them, so the grid is read only after the rechecks finish. Deletion reports each record through
 * saveDataSuccess before removing the rows, and export applies the same display filter as the
 * list. The current session id is passed to the service calls that recheck or resolve conflicts.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BaseDataConflictRemote;
import com.quanetia.zkbiosecurity.system.service.BaseDataConflictService;
import com.quanetia.zkbiosecurity.system.utils.BaseDataConflictUtil;
import com.quanetia.zkbiosecurity.system.vo.BaseDataConflictItem;
import com.quanetia.zkbiosecurity.system.vo.DataConflictInfoItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaseDataConflictController extends ExportController implements BaseDataConflictRemote {

    @Autowired
    private BaseDataConflictService baseDataConflictService;
    /**
     * Thread pool that runs the per-id rechecks in saveAgain; the request thread blocks on join
     * until all of them are done.
     */
    @Autowired
    @Qualifier("systemModuleExecutor")
    private Executor systemModuleExecutor;


    @Override
    @RequiresPermissions("system:conflict:refresh")
    public ModelAndView index() {
        return new ModelAndView("system/conflict/baseDataConflict");
    }

    @Override
    @RequiresPermissions("system:conflict:refresh")
    public DxGrid list(BaseDataConflictItem condition) {
        // 查询列表前重新检查所有冲突数据
        saveAgain(null, (short) 0);
        // Set after the recheck and forced to DISPLAY_TRUE whatever the caller sent, so the page
        // always queries with that display value.
        condition.setDisplayOrNot(BaseDataConflictUtil.DISPLAY_TRUE);
        Pager pager = baseDataConflictService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("system:conflict:retest")
    public ZKResultMsg conflictList(String conflictId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        BaseDataConflictItem baseDataConflictItem = baseDataConflictService.getById(conflictId);
        List<DataConflictInfoItem> dataConflictInfoItems = new ArrayList<>();
        if (baseDataConflictItem != null) {
            dataConflictInfoItems = baseDataConflictService.dataConflictInfoItemList(baseDataConflictItem);
        }
        // Covers both a missing record and one with no conflict details, so the client always
        // receives at least one row: a placeholder whose supportedType carries the translated
        // dependent_data_does_not_exist text.
        if (dataConflictInfoItems.isEmpty()) {
            DataConflictInfoItem dataConflictInfoItem = new DataConflictInfoItem();
            dataConflictInfoItem.setSupportedType(I18nUtil.i18nCode("dependent_data_does_not_exist"));
            dataConflictInfoItems.add(dataConflictInfoItem);
        }
        zkResultMsg.setData(dataConflictInfoItems);
        return zkResultMsg;
    }

    /**
     * Rechecks conflicts by id: a blank conflictId means every id from selectAllId, otherwise a
     * comma list, where StringUtils.split drops empty tokens so "a,,b" yields [a, b]. Always
     * returns success; a failing id is only logged.
     */
    private ZKResultMsg saveAgain(String conflictId, short methodType) {
        // id列表
        List<String> idList = new ArrayList<>();

        if (StringUtils.isBlank(conflictId)) {
            List<String> selectAllId = baseDataConflictService.selectAllId();
            idList = selectAllId;
        } else {
            idList = Arrays.asList(StringUtils.split(conflictId, ","));
        }
        if (!idList.isEmpty()) {
            // Read once on the request thread and handed to each task, so the pooled workers never
            // touch the request object.
            String sessionId = request.getSession().getId();
            CompletableFuture.allOf(
                idList.stream()
                    .map((id) ->
                        CompletableFuture.runAsync(() -> {
                            // Catching per id lets every task complete normally, so join does not
                            // throw and the remaining ids still finish.
                            try {
                                baseDataConflictService.saveAgainById(id, sessionId, methodType);
                            } catch (Exception e) {
                                log.error("Failed saveAgainById: {}", id, e);
                            }
                        }, systemModuleExecutor))
                    .toArray(CompletableFuture[]::new)
            ).join();
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    @RequiresPermissions("system:conflict:handle")
    public ModelAndView handle(String id) {
        BaseDataConflictItem item = baseDataConflictService.getById(id);
        request.setAttribute("item", item);
        return new ModelAndView("system/conflict/handleDataConflict");
    }

    @Override
    @RequiresPermissions("system:conflict:delete")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        if (StringUtils.isNotBlank(ids)) {
            String[] idList = ids.split(",");
            for (String id : idList) {
                BaseDataConflictItem baseDataConflictItem = baseDataConflictService.getById(id);
                if (baseDataConflictItem == null) {
                    continue;
                }
                // The record is looked up first because its supportedType and dataKey are needed
                // here and are gone after deleteByIds; ids with no record are skipped, and each
                // remaining one is reported with method type 2.
                baseDataConflictService.saveDataSuccess(baseDataConflictItem.getSupportedType(), baseDataConflictItem.getDataKey(), 
                 (short) 2, request.getSession().getId());
            }

            // Receives the original comma string, including ids that had no record.
            baseDataConflictService.deleteByIds(ids);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    @RequiresPermissions("system:conflict:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        BaseDataConflictItem baseDataConflictItem = new BaseDataConflictItem();
        String exportType = request.getParameter("exportType");


        // Only export type 4 narrows the export to the given ids; other types ignore the ids
        // parameter.
        if ("4".equals(exportType)) {
            String ids = request.getParameter("ids");
            if (StringUtils.isNotEmpty(ids)) {
                baseDataConflictItem.setInId(ids);
            }
        }

        setConditionValue(baseDataConflictItem);
        // Set after setConditionValue so the display filter matches the list regardless of what
        // that call filled in.
        baseDataConflictItem.setDisplayOrNot(BaseDataConflictUtil.DISPLAY_TRUE);
        List<BaseDataConflictItem> intemList = baseDataConflictService.getItemData(BaseDataConflictItem.class, baseDataConflictItem, getBeginIndex(), getEndIndex());
        excelExport(intemList, BaseDataConflictItem.class);

    }
}
