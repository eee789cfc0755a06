/*
 * Mutable, nullable plan guide entry holding icon, text, button label, jump target and a show
 * flag.
 */
package com.branovia.m.cet.module.module.data

data class PlanGuide(var icon: String?, var text: String?, var btn: String?, var product_type: String?, var url: String?, var is_show: String?)
