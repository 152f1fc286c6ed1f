/*
 * An empty class with no fields, methods or interfaces.
 */
package com.drarono.ycysj.mvp.model.entity;

public class User {
}
