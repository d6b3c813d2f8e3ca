/*
 * The screens of attendance's applications (leaves, trips, outs, overtime, appended punches,
 * adjustments, class changes) and of their approval flows: pass and refuse on the toolbar, the
 * check that the persons have no other application in the period, the application form of a
 * person logged in himself, and the operations of the approval grids (handle, detail, revoke).
 */

/** toolbar: posts the button's route (pass, refuse) for the checked rows, their fields filled in */
function attApplyOperate(id, bar, opt) {
    var grid = bar.getGrid();
    var ids = grid.getCheckedRowsId();
    if (!ids) {
        openMessage("warning", "common_prompt_selectObj");
        return;
    }
    messageBox({
        text: opt.text, callback: function (ok) {
            if (ok) grid.post(grid.fillUrl(opt.url, ids.split(",")), {ids: ids});
        }
    });
}

/** toolbar: opens the button's route for the one checked row (its id) */
function attApplyOpenChecked(id, bar, opt) {
    var ids = bar.getGrid().getCheckedRowsId();
    if (!ids || ids.indexOf(",") !== -1) {
        openMessage("warning", "common_prompt_onlySelectOneObject");
        return;
    }
    DhxCommon.createWindow({url: opt.url + "&id=" + encodeURIComponent(ids), title: opt.text, width: opt.width || 600,
        height: opt.height || 450});
}

/** the ids of the persons checked in the grid, else those the form already names (an edited item's) */
function attApplyPersons(form, gridName) {
    var grid = ZKUI.Grid.get(gridName);
    var checked = grid ? grid.getCheckedRowsId() : "";
    if (checked) form.elements.personIds.value = checked;
    return form.elements.personIds.value;
}

/**
 * Asks the route (existApply...) with the values that params(form) gives before the form is saved,
 * again whenever they changed; a failed answer marks the field with its message and nothing is sent.
 */
function attApplyCheck(form, route, params, field) {
    var asked = null;
    form.addEventListener("submit", function () {
        var data = params(form);
        var key = ZKUI.param(data);
        if (key === asked) return;
        asked = key;
        var input = form.elements[field];
        input.setCustomValidity("");
        ZKUI.get(route, data, function (result) {
            if (asked === key) input.setCustomValidity(result && result.ret !== "ok" ? I18n.getValue(result.msg) : "");
        });
    }, true);
}

/** toolbar of a person's own screen: his application form of the button's flowType, once a flow for him is set */
function attFlowableApply(id, bar, opt) {
    ZKUI.get("attWfSelfApply.do?validApplyFlow", {flowType: opt.flowType}, function (result) {
        if (!result || result.ret !== "ok") {
            openMessage("warning", (result && result.msg) || "common_op_failed");
            return;
        }
        DhxCommon.createWindow({url: "attWfSelfApply.do?startApply&flowType=" + opt.flowType, title: opt.text, width: 800,
            height: 550, gridName: bar.gridName});
    });
}

function attFlowableOpen(url, grid, title) {
    DhxCommon.createWindow({url: url, title: title, width: 800, height: 550, gridName: grid.gridName});
}

/** approval grids: the application of the task (taskId), to approve or refuse it */
function handleProcess(id, grid) {
    attFlowableOpen("attWfSelfApply.do?approve&taskId=" + encodeURIComponent(grid.getRowData(id).taskId), grid, "wf_flow_handleProcess");
}

/** approval grids: the application of the process (businessKey) and its approvers */
function detailView(id, grid) {
    attFlowableOpen("attWfSelfApply.do?detail&businessKey=" + encodeURIComponent(grid.getRowData(id).businessKey), grid,
        "wf_flow_detail_view");
}

/** approval grids: revokes the application of the process (businessKey) */
function cancelApplyView(id, grid) {
    attFlowableOpen("attWfSelfApply.do?cancelApply&businessKey=" + encodeURIComponent(grid.getRowData(id).businessKey), grid,
        "att_apply_revoke");
}
