/*
 * Empty class with no fields or methods.
 */
package com.drarono.ycysj.app.utils.videocompress;

public class Compressor {

}
