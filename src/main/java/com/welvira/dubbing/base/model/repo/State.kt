/*
 * Three states an operation can report: finished, in progress or failed.
 */
package com.welvira.dubbing.base.model.repo

enum class State { DONE, LOADING, ERROR }
