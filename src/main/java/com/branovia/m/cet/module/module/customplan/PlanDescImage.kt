/*
 * Pairs an image string with a size string; either may be null.
 */
package com.branovia.m.cet.module.module.customplan

data class PlanDescImage(val image: String?, val size: String?)
