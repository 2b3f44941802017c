package com.welvira.dubbing.base.model.resp

/**
 * What PayTask.payV2 returns ("resultStatus", "result", "memo").
 */
class AliPayResult(val rawResult: Map<String, String>)
