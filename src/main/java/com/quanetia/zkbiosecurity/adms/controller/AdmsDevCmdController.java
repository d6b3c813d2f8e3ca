/*
 * Serves the device-command pages: listing, viewing, saving, deleting, clearing and exporting
 * commands, plus a test page. The action method queues a command for one device and blocks until
 * its result arrives or polling gives up. The class extends ExportController, which supplies the
 * paging range, filter binding and Excel writing used by list and export.
 */
package com.quanetia.zkbiosecurity.adms.controller;

import com.quanetia.zkbiosecurity.adms.remote.AdmsDevCmdRemote;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevCmdItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AdmsDevCmdController extends ExportController implements AdmsDevCmdRemote {
    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    @RequiresPermissions("adms:devCmd")
    @Override
    public ModelAndView index(String sn) {
        // The serial number is passed on only when given, so the page can open already filtered to
        // one device.
        if (StringUtils.isNotBlank(sn)) {
            request.setAttribute("sn", sn);
        }
        return new ModelAndView("adms/devCmd/admsDevCmd");
    }

    @Override
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", admsDevCmdService.getItemById(id));
        }
        return new ModelAndView("adms/devCmd/editAdmsDevCmd");
    }

    @RequiresPermissions("adms:device:testCmd")
    @Override
    public ModelAndView testCmd(String sn) {
        if (StringUtils.isNotBlank(sn)) {
            request.setAttribute("sn", sn);
        }
        return new ModelAndView("adms/devCmd/testDevCmd");
    }

    @Override
    public ZKResultMsg save(AdmsDevCmdItem item) {
        // The reply is a fresh default message, translated. The outcome of saveItem is not
        // checked.
        ZKResultMsg res = new ZKResultMsg();
        admsDevCmdService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ZKResultMsg action(String sn, String cmdType, String cmdContent) {
        // The command is queued first, and its id is then used to poll for the device's result.
        final Long cmdId = admsDevCmdService.addCmd(sn, cmdContent, false);
        // A new single-thread pool is made for each call. shutdown right after submit lets its
        // thread end once the task finishes, while future.get still waits for the value.
        ExecutorService threadPool = Executors.newSingleThreadExecutor();
        Future<Integer> future = threadPool.submit(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer rs = null;
                // Up to 120 polls run 500 ms apart, so the wait lasts at most about 60 seconds. It
                // stops at the first non-null result.
                for (int i = 0; i < 120; i++) {
                    rs =  admsDevCmdService.getResultVal(cmdId);
                    if (rs != null) {break;}
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        // An interrupted sleep is only printed, and polling goes on.
                        e.printStackTrace();
                    }
                }
                return rs;
            }
        });
        threadPool.shutdown();
        Integer result = null;
        try {
            // The request thread blocks here until polling ends. If get fails, result stays null.
            result = future.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // Only a non-null result of zero or more counts as success. A timeout (null) or a result
        // such as -1 gives the fail message.
        if (result != null && result >= 0){
            return ZKResultMsg.successMsg();
        }
        else {
            return ZKResultMsg.failMsg();
        }
    }

    /**
     * Clears the commands that wait for the devices.
     */
    @RequiresPermissions("adms:devCmd:clearCmd")
    @Override
    public ZKResultMsg clean() {
        admsDevCmdService.cleanAllCmd();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("adms:devCmd:refresh")
    @Override
    public DxGrid list(AdmsDevCmdItem codition) {
        // The count from getLimitCount is passed to the service together with page number and
        // size. The page list is passed to the grid conversion.
        long limit = getLimitCount();
        Pager pager = admsDevCmdService.getItemListByPage(codition, getPageNo(), getPageSize(),limit);
        return GridUtil.convert(pager, codition.getClass(), getPageList());
    }

    @Override
    public ZKResultMsg delete(String ids) {
        admsDevCmdService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("adms:devCmd:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // The empty filter item is filled from the request. Then only the rows between the begin
        // and end index are fetched and written to Excel.
        AdmsDevCmdItem admsDevCmdItem = new AdmsDevCmdItem();
        setConditionValue(admsDevCmdItem);
        List<AdmsDevCmdItem> admsDevCmdItemList = admsDevCmdService.getExportItemList(admsDevCmdItem, getBeginIndex(), getEndIndex());
        excelExport(admsDevCmdItemList, AdmsDevCmdItem.class);
    }
}
