/*
 * A name with a value that may be null; equality compares both.
 */
package com.welvira.dubbing.base.model.bean

data class NameValuePair(val name: String, val value: String?)
