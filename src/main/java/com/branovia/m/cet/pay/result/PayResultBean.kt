package com.branovia.m.cet.pay.result

/**
 * The plain payment result (Gson): a headline, rows of texts (the first of each row bold), and the
 * bottom button with its tip and the route it opens (none: the button closes the page).
 */
class PayResultBean {
    var result: String? = null
    var message: List<List<String>>? = null
    var btn_text: String? = null
    var btn_tip: String? = null
    var product_type: String? = null
    var url: String? = null
}
