/*
 * Top block of a ListenShare. The deserializer sets suggestList or suggestString depending on the
 * JSON shape.
 */
package com.branovia.m.cet.listenread.widget

data class ListenTop(
    val back_image: String,
    val background: String,
    val desc: String,
    var suggestList: List<String>?,
    var suggestString: String?,
    val title: String,
    val title_share: String
)
