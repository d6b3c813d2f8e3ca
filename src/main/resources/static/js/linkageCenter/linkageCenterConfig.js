/*
 * The linkage centre's page script (named by LinkageCenterExtendJSAndCSS): the cell converter that
 * its records' item names.
 */

/** a linkage's video files (the handle of its video linkage): a link that lists them (viewVidLinkData), a picture as a picture */
function convertLinkageCenterVidLinkageData(value) {
    return value ? "<a href='javascript:void(0)' data-handle='" + ZKUI.escape(value) + "' onclick='linkageCenterVidLinkData(this)'>"
        + ZKUI.escape(I18n.getValue("common_mediaFile")) + "</a>" : "";
}

function linkageCenterVidLinkData(link) {
    ZKUI.get("linkageCenterTransaction.do?viewVidLinkData", {vidLinkageHandle: link.getAttribute("data-handle")}, function (result) {
        var files = (result.data && result.data.dataList) || [];
        DhxCommon.createWindow({title: "common_mediaFile", width: 560, height: 420, content: files.length ? files.map(function (file) {
            return typeof file === "string" ? ZKUI.photoCell("linkageCenterTransaction.do?getLinkageCenterCapture&filePath=" + encodeURIComponent(file))
                : ZKUI.escape(JSON.stringify(file));
        }).join(" ") : ZKUI.escape(I18n.getValue("common_none"))});
    });
}
