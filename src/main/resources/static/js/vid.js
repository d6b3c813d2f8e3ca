/*
 * The video module's page script (named by VidExtendJSAndCSS): the actions of its toolbars on the
 * checked rows, the grids that show the members of the row chosen above, and the cell converters
 * that its grid items name.
 */
var Vid = {
    /** the ids of the checked rows, or a warning when none (or, with one, not exactly one) is checked */
    checked: function (bar, one) {
        var ids = bar.getGrid().getCheckedRowsId();
        if (!ids || (one && ids.indexOf(",") >= 0)) {
            openMessage("warning", "common_prompt_selectObj");
            return null;
        }
        return ids;
    },

    /** opens the view (url + the checked ids) in a window */
    open: function (bar, opt, url, one) {
        var ids = Vid.checked(bar, one);
        if (ids) {
            DhxCommon.createWindow({url: url + encodeURIComponent(ids), title: opt.text, width: opt.width || 600,
                height: opt.height || 450, gridName: bar.gridName});
        }
    },

    /** posts the checked ids (as ids) to the route */
    post: function (bar, url) {
        var ids = Vid.checked(bar);
        if (ids) bar.getGrid().post(url, {ids: ids});
    },

    /** the member grid (gridName) shows the members of the row chosen (param: the row's id) */
    select: function (gridName, param, id) {
        var query = {};
        query[param] = id;
        ZKUI.Grid.get(gridName).reload(query);
    },

    /** the row chosen in the grid above (its id), or a warning */
    chosen: function (gridName, param) {
        var id = (ZKUI.Grid.get(gridName).queryParam || {})[param];
        if (!id) openMessage("warning", "common_prompt_selectObj");
        return id;
    }
};

/** a device's state: 1 online, else offline */
function convertConnectState(value) {
    return I18n.getValue(String(value) === "1" ? "common_online" : "common_offline");
}

/** a record's file: 1 a picture, 2 a video */
function fileTypeToIcon(value) {
    return I18n.getValue(String(value) === "2" ? "vid_trans_video" : "vid_trans_capture");
}

/** a record's state: 0 done, else failed */
function statusConvertToText(value) {
    return I18n.getValue(String(value) === "0" ? "common_op_succeed" : "common_op_failed");
}

/** a picture cell: a data URL or web address as it is, else the picture that the grid's module gives (its query's page and the route given) */
Vid.photo = function (value, grid, route) {
    return value ? ZKUI.photoCell(/^(data:|https?:)/.test(value) ? value : grid.options.query.split("?")[0] + "?" + route) : "";
};

/** a picture cell of a picture stored on the platform (its path) */
Vid.storedPhoto = function (value) {
    return value ? ZKUI.photoCell(/^(data:|https?:)/.test(value) ? value
        : "linkageCenterTransaction.do?getLinkageCenterCapture&filePath=" + encodeURIComponent(value)) : "";
};

/** a picture that a search found on the video platform (its address), as the search's module downloads it */
Vid.searchPhoto = function (value, grid, id, route) {
    var row = grid.getRowData(id) || {};
    return Vid.photo(value, grid, route + "&" + ZKUI.param({picFileId: value, picFlieName: "thumPicUrl", ispIntegrationServerId: row.ispIntegrationServerId}));
};

/** a patrol's state (the text of its format): normal in green, an exception in red */
Vid.patrolStatus = function (value) {
    var normal = value === I18n.getValue("common_normal") || String(value) === "0";
    return "<span style='color:" + (normal ? "green" : "red") + "'>" + ZKUI.escape(value) + "</span>";
};

var vidIvsAlarmNotify = window.vidIvsAlarmNotify || {};

/** the picture of an alarm or a person of a library, as the grid's module gives it by the row (getVidCapture) */
vidIvsAlarmNotify.capturePhotoUrlToIcon = function (value, id, row, column, grid) {
    return Vid.photo(value, grid, "getVidCapture&id=" + encodeURIComponent(id));
};

/** an alarm's picture stored on the platform (a manual alarm's) */
vidIvsAlarmNotify.capturePhotoToIcon = function (value) {
    return Vid.storedPhoto(value);
};

vidIvsAlarmNotify.capturePhotoToFaceIcon = function (value, id, row, column, grid) {
    return Vid.searchPhoto(value, grid, id, /^vidFaceRepositories/.test(grid.options.query) ? "getFaceRepositoriesImageCapture" : "getFaceSearchImageCapture");
};

vidIvsAlarmNotify.capturePhotoToVehicleIcon = function (value, id, row, column, grid) {
    var base64 = /^[A-Za-z0-9+\/]{64,}={0,2}$/.test(value || "");
    return base64 ? ZKUI.photoCell("data:image/jpeg;base64," + value) : Vid.searchPhoto(value, grid, id, "getCarSearchImageCapture");
};

vidIvsAlarmNotify.verifyFlagToIcon = function (value) {
    return convertToIcon(value);
};

/** an alarm's details */
vidIvsAlarmNotify.viewReportDetails = function (id, grid, op) {
    DhxCommon.createWindow({url: "vidIvsAlarmNotify.do?detail&id=" + encodeURIComponent(id), title: op.label, width: 900, height: 550});
};

var vidIvsOCX = window.vidIvsOCX || {};

/** the id, hidden in the cell */
vidIvsOCX.getIdVisible = function (value) {
    return "<span style='display:none'>" + ZKUI.escape(value == null ? "" : value) + "</span>";
};

/** 1 a recording, else a real-time picture (played with the video plug-in, which no browser here has) */
vidIvsOCX.videoTypeToIcon = function (value) {
    return ZKUI.escape(I18n.getValue(String(value) === "1" ? "vid_trans_video" : "vid_trans_capture"));
};

vidIvsOCX.videoExistsRecordToIcon = function (value) {
    return convertToIcon(value);
};

var vidPatrolReport = window.vidPatrolReport || {};

vidPatrolReport.setVidPatrolReportStatus = Vid.patrolStatus;

vidPatrolReport.capturePhotoToIcon = function (value) {
    return Vid.storedPhoto(value);
};

/** a report's details: the report of its plan and shift */
vidPatrolReport.viewReportDetails = function (id, grid, op) {
    ZKUI.get("vidPatrolReport.do?getItemById", {id: id}, function (result) {
        var report = result.data || {};
        DhxCommon.createWindow({url: "vidPatrolReport.do?getReportInfo&" + ZKUI.param({planId: report.planId, shiftId: report.shiftId}),
            title: op.label, width: 800, height: 500});
    });
};

/** a record plan's cameras added, where the plan is not enabled (addCameraCheck): the cameras of no plan to choose */
function checkAddCameraPermiss(id, grid, op) {
    ZKUI.post("vidCameraRecordPlan.do?addCameraCheck", {id: id}, function (result) {
        if (result.ret !== "ok") {
            ZKUI.showResult(result);
            return;
        }
        var cameras = ZKUI.Grid.get("vidCameraRecordPlanCameraGrid");
        if (cameras) Vid.select("vidCameraRecordPlanCameraGrid", "vidCameraRecordPlanId", id);
        DhxCommon.createWindow({url: "skip.do?page=vid_cameraRecordPlan_selectCamera&planId=" + encodeURIComponent(id),
            title: op.label, width: 600, height: 450, gridName: cameras ? cameras.gridName : grid.gridName});
    });
}

/** after a record plan is deleted: the cameras shown below are no longer of a plan */
function afterReloadGrid() {
    var cameras = ZKUI.Grid.get("vidCameraRecordPlanCameraGrid");
    if (cameras) cameras.setData({});
}

/** a new car of the car group, its cars shown below */
function vidCarGroupAddCar(id, grid, op) {
    var cars = ZKUI.Grid.get("vidCarListGrid");
    if (cars) Vid.select("vidCarListGrid", "vidCarGroupId", id);
    DhxCommon.createWindow({url: "vidCarList.do?edit&vidCarGroupId=" + encodeURIComponent(id), title: op.label, width: 600, height: 450,
        gridName: cars ? cars.gridName : grid.gridName});
}

/** persons of pers added to the person library */
function vidGroupManageAddPerson(id, grid, op) {
    DhxCommon.createWindow({url: "skip.do?page=vid_person_addPersonContent&groupId=" + encodeURIComponent(id), title: op.label,
        width: 800, height: 500, gridName: grid.gridName});
}
