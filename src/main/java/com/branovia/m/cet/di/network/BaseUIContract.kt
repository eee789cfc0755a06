/*
 * Callback by which presenters pass response text and its tag to a screen.
 */
package com.branovia.m.cet.di.network

class BaseUIContract {

    interface View{
        fun updateUI(json: String, tag: String)
    }

}
