package com.branovia.m.cet.module.module.data

/**
 * 首页跳转配置
 */
data class HomeNoticeFunction(
      var product_type: String?,
      var url: String?,
      val size: String?,
      val backgroud_image:String?
)
