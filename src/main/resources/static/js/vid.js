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

var vidIvsAlarmNotify = {
    /** a picture cell: the picture at its address, when there is one */
    capturePhotoUrlToIcon: function (value) {
        return value ? "<img src='" + ZKUI.escape(value) + "' style='height:32px' alt=''>" : "";
    },
    capturePhotoToIcon: function (value) {
        return vidIvsAlarmNotify.capturePhotoUrlToIcon(value);
    },
    capturePhotoToFaceIcon: function (value) {
        return vidIvsAlarmNotify.capturePhotoUrlToIcon(value);
    },
    verifyFlagToIcon: function (value) {
        return convertToIcon(value);
    }
};

var vidIvsOCX = {
    /** the id, hidden in the cell */
    getIdVisible: function (value) {
        return "<span style='display:none'>" + ZKUI.escape(value == null ? "" : value) + "</span>";
    },
    /** 1 a recording, else a real-time picture */
    videoTypeToIcon: function (value) {
        return I18n.getValue(String(value) === "1" ? "vid_trans_video" : "vid_trans_capture");
    },
    videoExistsRecordToIcon: function (value) {
        return convertToIcon(value);
    }
};

var vidPatrolReport = {
    /** a log's state: 0 normal, else abnormal */
    setVidPatrolReportStatus: function (value) {
        return I18n.getValue(String(value) === "0" ? "vid_patrolReport_normal" : "vid_patrolReport_abnormal");
    },
    capturePhotoToIcon: function (value) {
        return vidIvsAlarmNotify.capturePhotoUrlToIcon(value);
    }
};
