/*
 * Contract a host supplies so this module can fetch a token through a callback and check login
 * state.
 */
package com.branovia.im.mediator;

import com.branovia.im.entity.TokenCallback;

public interface Mediator {

    /**
     * 获取token
     */
    void getToken(TokenCallback callback);

    /**
     * 判断是否登录
     */
    boolean isLogin();

}
