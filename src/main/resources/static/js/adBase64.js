/* Base64 of a text (UTF-8), as the directory routes take the nodes and the password (Base64Util). */
function adBase64(text) {
    return btoa(unescape(encodeURIComponent(text || "")));
}
