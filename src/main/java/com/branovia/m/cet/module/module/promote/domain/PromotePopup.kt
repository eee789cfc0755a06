/*
 * Mutable popup content: a nested list of string rows, plus image, title and subtitle.
 */
package com.branovia.m.cet.module.module.promote.domain

import java.util.ArrayList

class PromotePopup {
    var message: ArrayList<ArrayList<String>>? = null//信息列表
    var image: String = ""//图片地址
    var title: String = ""//标题
    var desc: String = ""//副标题
}
