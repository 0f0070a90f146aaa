/*
 * Four named first-login states; ordinals follow declaration order, ALREADY_REGISTRED being zero.
 */
package com.talvivex.core.executor.gen;

public enum UserFirstLoginState {
    ALREADY_REGISTRED, CODE_EXPIRED, BAD_CODE,FIRST_LOGIN;
}
