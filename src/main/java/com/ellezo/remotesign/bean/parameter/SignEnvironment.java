/*
 * Names the two signing environments, test and production, with no values attached.
 */
package com.ellezo.remotesign.bean.parameter;

/**
 * 面签环境
 */
public enum SignEnvironment {
    TEST, PRODUCTION
}
