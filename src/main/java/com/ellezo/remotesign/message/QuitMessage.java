package com.ellezo.remotesign.message;

/**
 * 挂断事件
 */
public class QuitMessage {



}
