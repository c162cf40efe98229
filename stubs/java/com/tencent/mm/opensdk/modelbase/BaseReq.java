// Stand-in for the WeChat open SDK: a request sent to the WeChat app; only the members this app
// calls.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
