/*
 * ZKUI.Upload: the Upload directive's file field. Its button opens the hidden file field (the
 * directive's onclick), and the label shows the chosen file's name.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.Upload = function (opts) {
    var file = this.file = document.getElementById(opts.fileId);
    var label = document.getElementById(opts.buttonId).nextElementSibling;
    var button = document.getElementById(opts.buttonId);
    ZKUI.Upload.items[opts.id] = this;
    button.onclick = function () {
        file.click();
    };
    file.addEventListener("change", function () {
        label.textContent = file.files.length ? file.files[0].name : opts.text;
    });
};

ZKUI.Upload.items = {};
