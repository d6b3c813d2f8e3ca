/*
 * The passage's page script (named by PsgExtendJSAndCSS, loaded on every screen): the cell converters
 * (@GridColumn convert) and row operations (@GridOperate click) that its items name.
 */

/** the files that the video module keeps of a record (psgTransaction.do?viewVidLinkData): a link that lists them */
function convertPsgVidLinkage(value) {
    return value ? "<a href='javascript:void(0)' data-handle='" + ZKUI.escape(value) + "' onclick='psgShowVidLinkage(this.getAttribute(\"data-handle\"))'>"
        + ZKUI.escape(I18n.getValue("common_mediaFile")) + "</a>" : "";
}

function psgShowVidLinkage(handle) {
    ZKUI.get("psgTransaction.do?viewVidLinkData", {vidLinkageHandle: handle, fileType: "1"}, function (result) {
        var files = (result && result.data) || [];
        DhxCommon.createWindow({title: "common_mediaFile", width: 420, height: 420, content: files.length ? files.map(function (file) {
            return "<p>" + ZKUI.escape(typeof file === "string" ? file : JSON.stringify(file)) + "</p>";
        }).join("") : ZKUI.escape(I18n.getValue("common_none"))});
    });
}

/**
 * A verify mode by its number: the common names, and above them those of the passage on its grids, else those of
 * access control (the doors that defence shows).
 */
function convertToVerifyModeName(value, id, row, column, grid) {
    var common = ["cardOrFpOrPwd", "onlyFp", "onlyPin", "onlyPwd", "onlyCard", "pwdOrFp", "cardOrFp", "cardOrPwd", "pinAndFp", "fpAndPwd",
        "cardAndFp", "cardAndPwd", "cardAndFpAndPwd", "pinAndFpAndPwd", "pinAndFpOrCardAndFp"];
    var more = ["onlyface", "facefp", "facepwd", "facecard", "facefpcard", "facefppwd", "fv", "fvpwd", "fvcard", "fvpwdcard", "pv", "pvcard",
        "pvface", "pvfp", "pvfacefp", "vcm"];
    var n = value === "" || value == null ? NaN : Number(value);
    var key = common[n] ? "common_verifyMode_" + common[n] : n === 200 ? "common_verifyMode_other" : more[n - 15]
        ? (grid && /^psg/.test(grid.gridName) ? "psg" : "acc") + "_verify_mode_" + more[n - 15] : value == null ? "" : String(value);
    return ZKUI.escape(I18n.getValue(key));
}

/** an anti-passback rule: 1 out, 2 in, 3 in and out */
function convertNameByApbRule(value) {
    return ZKUI.escape(I18n.getValue({"1": "psg_apb_controlOut", "2": "psg_apb_controlIn", "3": "psg_apb_controlInOut"}[value] || ""));
}

/** the trends of a record's person: a link that shows his records in the grid */
function convertPsgPersonTrends(value, id, row, column, grid) {
    var pin = grid.getRowData(id).pin;
    return pin ? "<a href='javascript:void(0)' onclick=\"ZKUI.Grid.get('" + ZKUI.escape(grid.gridName) + "').search({pin: this.getAttribute('data-pin')})\""
        + " data-pin='" + ZKUI.escape(pin) + "'>" + ZKUI.escape(I18n.getValue("psg_transaction_personTrends")) + "</a>" : "";
}

/** the video channels bound to a reader, chosen in their dialog */
function psgReaderCheckChannel(id, grid, op) {
    DhxCommon.createWindow({url: grid.fillUrl("psgReader.do?getChannelByEntityId&entityId=(id)&readerName=(name)", [id]),
        title: op.labelI18nShow || op.label, width: 800, height: 520, gridName: grid.gridName});
}

/** the video channels bound to an auxiliary input, chosen in their dialog */
function psgAuxInCheckChannel(id, grid, op) {
    DhxCommon.createWindow({url: grid.fillUrl("psgAuxIn.do?getChannelByEntityId&entityId=(id)", [id]),
        title: op.labelI18nShow || op.label, width: 800, height: 520, gridName: grid.gridName});
}
