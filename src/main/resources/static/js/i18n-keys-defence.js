/* The defence module's page script i18n-keys-defence.js (named by DefenceExtendJSAndCSS). */

/**
 * The library dialogs' save: their routes take the library as a JSON body, which body(form's fields)
 * gives; on ok the dialog closes and its grid reloads, as a dialog's form save does.
 */
function defenceSaveLibraryAsJson(form, body) {
    form.addEventListener("submit", function (event) {
        event.preventDefault();
        event.stopImmediatePropagation();
        if (window.ZKUI.validateForm && !ZKUI.validateForm(form)) return;
        var handle = DhxCommon.getCurrentWindow();
        fetch(form.getAttribute("action"), {method: "POST", headers: {"Content-Type": "application/json", "X-Requested-With": "XMLHttpRequest"},
            body: JSON.stringify(body(form.elements))}).then(function (r) { return r.json(); }).then(function (result) {
            if (!ZKUI.showResult(result)) return;
            DhxCommon.closeWindow(handle);
            if (handle && handle.opts.gridName && ZKUI.Grid) ZKUI.Grid.reloadGrid(handle.opts.gridName);
        });
    });
}

/* The cells that the defence grids' items name (@GridColumn convert) and the manual sign-in list's row delete. */

/** a message key that the grid gives (a format's key, a module's name) as its text */
function defenceText(value) {
    return ZKUI.escape(I18n.getValue(value == null ? "" : String(value)));
}

/** a picture kept encrypted at its path: the cell's place, filled with the picture decrypted (getPhotoBase64) */
function defenceEncPhotoCell(path) {
    return path ? ZKUI.laterCell(function (done) {
        ZKUI.get("defenceTargetAlertReport.do?getPhotoBase64", {photoPath: path}, function (result) {
            if (result && result.data) done(ZKUI.photoCell("data:image/jpeg;base64," + result.data));
        });
    }) : "";
}

/** the id, kept hidden in its cell */
function getIdVisible(value) {
    return "<span style='display:none'>" + ZKUI.escape(value) + "</span>";
}

/** the car list's license photo */
function showCarlicensePhoto(value) {
    return defenceEncPhotoCell(value);
}

var eventCarManage = window.eventCarManage || {};
/** a car's photo in a car library */
eventCarManage.captureDecPhotoToIcon = function (value, id) {
    return value ? ZKUI.photoCell("defenceCarManage.do?getEventCarPic&id=" + encodeURIComponent(id)) : "";
};

var eventPersonManage = window.eventPersonManage || {};
/** a person's photo in a person library (the person's, the visitor's or the stranger's, as its source says) */
eventPersonManage.capturePhotoUrlToIcon = function (value, id) {
    return value ? ZKUI.photoCell("defencePersonManage.do?getEventPersonPic&id=" + encodeURIComponent(id)) : "";
};

var targetAlert = window.targetAlert || {};
/** a target alert's level (1 emergency to 4 prompt, the grid giving its key) as its text in its colour */
targetAlert.alertLevelShow = function (value) {
    var keys = ["defence_target_emergency", "defence_target_important", "defence_target_general", "defence_target_prompt"];
    var level = keys.indexOf(value);
    if (level < 0) level = keys.map(function (key) { return I18n.getValue(key); }).indexOf(value);
    if (level < 0) level = parseInt(value, 10) - 1;
    var color = ["#d9363e", "#f08c00", "#1c7ed6", "#37b24d"][level];
    return color ? "<span class='defence-level" + (level + 1) + "' style='color:" + color + "'>" + defenceText(keys[level]) + "</span>" : defenceText(value);
};
/** the modules that a target alert watches, by name */
targetAlert.equipmentShow = function (value) {
    return value ? String(value).split(",").map(function (name) { return defenceText(name); }).join(", ") : "";
};

/** the module that raised an alert (acc, vid, park) by its name */
function alarmModule(value) {
    var key = value + "_module";
    return I18n.getValue(key) === key ? defenceText(value) : defenceText(key);
}

/** an alert's confirmation (the grid giving defence_confirm or defence_unConfirm) */
function confirmStatus(value) {
    return defenceText(value);
}

/** an alert's picture, kept encrypted */
function alarmPhoto(value) {
    return defenceEncPhotoCell(value);
}

/** an alert's video: its camera (code#recorder), which no player here plays */
function alarmVideo(value) {
    return ZKUI.escape(value);
}

/** an alert's media: a link that shows its captured and alarm pictures and its video's camera (getById) */
function mediaFile(value, id) {
    return "<a href='javascript:void(0)' onclick=\"defenceShowMedia('" + ZKUI.escape(id) + "')\">" + defenceText("defence_media_file") + "</a>";
}

function defenceShowMedia(id) {
    ZKUI.get("defenceTargetAlertReport.do?getById", {id: id}, function (item) {
        item = item || {};
        var html = (item.capturePhoto ? "<img style='max-width:100%' src='" + ZKUI.escape(item.capturePhoto) + "' alt=''>" : "")
            + alarmPhoto(item.alarmPhoto) + (item.alarmVideo ? "<div>" + alarmVideo(item.alarmVideo) + "</div>" : "");
        DhxCommon.createWindow({title: "defence_media_file", width: 540, height: 460, content: html || defenceText("common_none")});
    });
}

/** the manual sign-in's list: a row taken out, not to be signed in; with none left the dialog closes */
function delSelectMusterPointSignIn(id, grid) {
    var ids = document.querySelector("#defenceMusterPointSignInForm input[name=ids]");
    ids.value = ids.value.split(",").filter(function (one) { return one && one !== id; }).join(",");
    if (ids.value) grid.reload({musterPointReportIds: ids.value});
    else DhxCommon.closeWindow();
}
