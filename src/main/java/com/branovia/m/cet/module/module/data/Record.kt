/*
 * Immutable record pairing a title with its product type and url.
 */
package com.branovia.m.cet.module.module.data

data class Record(val product_type: String, val title: String, val url: String)
