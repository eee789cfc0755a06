/*
 * Carries translation visibility and fragment index; closeAll is mutable and starts false.
 */
package com.branovia.m.cet.listenread.model

data class ListenReadMessage(val showTranslation: Boolean,val currentFragmentIndex : Int){
    var closeAll : Boolean = false
}
