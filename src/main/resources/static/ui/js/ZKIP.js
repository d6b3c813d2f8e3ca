/*
 * ZKUI.IP: the IP directive's (and the ip Input's) four fields of an IPv4 address; the hidden
 * "<id>_hidden" field that the form sends holds the dotted address, or nothing while a part is
 * missing.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.IP = function (opts) {
    var box = document.getElementById(opts.id);
    var hidden = document.getElementById(opts.id + "_hidden");
    var parts = (hidden.value || "").split(".");
    var html = "";
    for (var i = 0; i < 4; i++) {
        html += (i ? "<span>.</span>" : "") + "<input type='text' maxlength='3' class='ip_part' id='" + ZKUI.escape(opts.prefix)
            + "_" + i + "' value='" + ZKUI.escape(/^\d{1,3}$/.test(parts[i]) ? parts[i] : "") + "'>";
    }
    box.innerHTML = html;
    var inputs = box.querySelectorAll("input");
    box.addEventListener("input", function (event) {
        var input = event.target;
        input.value = input.value.replace(/\D/g, "");
        if (parseInt(input.value, 10) > 255) input.value = "255";
        if (input.value.length === 3 && input.nextElementSibling && input.nextElementSibling.nextElementSibling) {
            input.nextElementSibling.nextElementSibling.focus();
        }
        var values = [].map.call(inputs, function (i) {
            return i.value;
        });
        hidden.value = values.indexOf("") === -1 ? values.join(".") : "";
    });
    ZKUI.IP.items[opts.id] = this;
    this.box = box;
    this.hidden = hidden;
};

ZKUI.IP.items = {};

ZKUI.IP.prototype.getValue = function () {
    return this.hidden.value;
};
