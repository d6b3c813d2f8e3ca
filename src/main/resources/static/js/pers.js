/*
 * The persons' page script (named by PersExtendJSAndCSS): the actions of the persons' buttons
 * (pers/person/persPersonToolItems.html) on the grid of their toolbar, and the downloads of the
 * persons' export dialog.
 */

/** posts the button's route with the checked persons' ids, once confirmed, and reloads the grid */
function persCheckedPost(id, bar, opt) {
    var grid = bar.getGrid(), ids = grid.getCheckedRowsId();
    if (!ids) {
        openMessage("warning", "common_prompt_selectObj");
        return;
    }
    messageBox({text: "common_prompt_executeOperate", callback: function (ok) {
        if (ok) grid.post(opt.url, {ids: ids});
    }});
}

/** a dialog of the button whose form (given) is posted to its route with the checked persons' ids */
function persCheckedForm(bar, opt, fields) {
    var ids = bar.getGrid().getCheckedRowsId();
    if (!ids) {
        openMessage("warning", "common_prompt_selectObj");
        return;
    }
    DhxCommon.createWindow({title: opt.text, width: opt.width || 450, height: opt.height || 220, gridName: bar.gridName,
        content: "<form action='" + ZKUI.escape(opt.url) + "'><input type='hidden' name='ids' value='" + ZKUI.escape(ids) + "'>"
            + fields + "</form>"});
}

/** the biometric templates of a kind (fingerprint, or face with palm and vein) of the checked persons are deleted */
function persDelBioTemplate(id, bar, opt) {
    persCheckedForm(bar, opt, "<select name='type'><option value='fp'>" + ZKUI.escape(I18n.getValue("pers_person_regFinger"))
        + "</option><option value='face'>" + ZKUI.escape(I18n.getValue("pers_person_infraredFace")) + "</option></select>");
}

/** a zip of photos, each named by a person's pin, is uploaded to the button's route */
function persImportPhoto(id, bar, opt) {
    DhxCommon.createWindow({title: opt.text, width: 500, height: 200, gridName: bar.gridName,
        content: "<form action='" + ZKUI.escape(opt.url) + "' enctype='multipart/form-data'>"
            + "<input type='file' name='uploadFile' accept='.zip' required></form>"});
}

/** the persons' counts (persons, resigned, with card, with photo, templates by kind) */
function persDataCount(id, bar, opt) {
    ZKUI.get(opt.url, {}, function (result) {
        var counts = (result && result.data) || {};
        DhxCommon.createWindow({title: opt.text, width: 400, height: 360, content: "<table class='tableStyle'>"
            + Object.keys(counts).map(function (key) {
                return "<tr><th>" + ZKUI.escape(I18n.getValue(key)) + "</th><td>" + ZKUI.escape(counts[key]) + "</td></tr>";
            }).join("") + "</table>"});
    });
}

/** the export dialog of the persons of the toolbar's grid (persPerson.do?exportPage) */
function persExport(id, bar, opt) {
    persExport.gridName = bar.gridName;
    DhxCommon.createWindow({url: "persPerson.do?exportPage", title: opt.text, width: 600, height: 450});
}

/** the import template of the resigned persons: their pin, name, leave date, type and reason */
function persLeavePersonTemplate(id, bar, opt) {
    persDownload(opt.url, {reportType: "xlsx", jsonColumn: JSON.stringify({pin: "pers_person_pin", name: "pers_person_name",
        leaveDate: "pers_dimission_date", leaveTypeString: "pers_dimission_type", leaveReason: "pers_dimission_reason"})});
}

/** posts the fields (a list: each value) to a download route; the file comes back in a hidden frame */
function persDownload(url, params) {
    var frame = document.getElementById("persDownloadFrame");
    if (!frame) {
        frame = document.createElement("iframe");
        frame.id = frame.name = "persDownloadFrame";
        frame.style.display = "none";
        document.body.appendChild(frame);
    }
    var form = document.createElement("form");
    form.method = "post";
    form.action = url;
    form.target = "persDownloadFrame";
    Object.keys(params).forEach(function (key) {
        [].concat(params[key]).forEach(function (value) {
            var input = document.createElement("input");
            input.type = "hidden";
            input.name = key;
            input.value = value;
            form.appendChild(input);
        });
    });
    document.body.appendChild(form);
    form.submit();
    document.body.removeChild(form);
}

/** the verify modes' names by the ids of the verify mode tree (persPerson.do?verifyModeTree), and the bio types' */
var persVerifyModeNames = {"10001": "pers_verifyMode_withPhysicalCard", "1002": "pers_verifyMode_withMobileCredential",
    "1": "pers_verifyMode_withFingerprint", "7": "pers_verifyMode_withFingerVein", "8": "pers_verifyMode_withPalmVein",
    "6": "pers_person_palmprint", "10": "pers_verifyMode_withVisualPalmTemplate", "1005": "pers_verifyMode_withVisualPalmPhoto",
    "2": "pers_verifyMode_withNearfieldInfraredFaceTemplate", "9": "pers_verifyMode_withVisualFaceTemplate",
    "1001": "pers_verifyMode_withVisualFacePhoto"};

function persVerifyModeName(id) {
    return I18n.getValue(persVerifyModeNames[id] || id);
}

/** grid cell: a person's verify modes (the tree's ids, comma separated) by their names */
function persConvertVerifyMode(value) {
    return ZKUI.escape(String(value == null ? "" : value).split(",").filter(Boolean).map(persVerifyModeName).join(", "));
}

/** grid cell: a person's credential types, his bio templates' counts by type ("type:count,...") */
function persConvertBioTemplate(value) {
    return ZKUI.escape(String(value == null ? "" : value).split(",").filter(Boolean).map(function (count) {
        var part = count.split(":");
        return persVerifyModeName(part[0]) + (part[1] ? " (" + part[1] + ")" : "");
    }).join(", "));
}

/** grid cell: whether the person is pushed to the video comparison (he has its id) */
function convertVcm(value) {
    return convertToIcon(value != null && value !== "");
}

/** grid cell: a duplicate's remark, a message key */
function displayRemark(value) {
    return ZKUI.escape(value ? I18n.getValue(value) : "");
}

/** row operation: the persons that a trainer's plan holds (those of its name), in a dialog */
function viewMembers(id, grid, op) {
    ZKUI.post("persPerson.do?getPersPersonItemInfo", {persTrainerPlan: grid.getRowData(id).name, pageSize: 1000}, function (result) {
        DhxCommon.createWindow({title: op.labelI18nShow || op.label, width: 450, height: 380, content: "<table class='tableStyle'><tr><th>"
            + ZKUI.escape(I18n.getValue("pers_person_pin")) + "</th><th>" + ZKUI.escape(I18n.getValue("pers_person_name")) + "</th></tr>"
            + ((result && result.data) || []).map(function (person) {
                return "<tr><td>" + ZKUI.escape(person.pin) + "</td><td>" + ZKUI.escape(person.name) + "</td></tr>";
            }).join("") + "</table>"});
    });
}
