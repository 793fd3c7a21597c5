/*
 * Serializable holder for one HTTP exchange: url, method, status, content type, curl and
 * timestamps. requestId and createTime are package-private and are set by
 * InterceptorCache.getOrCreateModel, while callers fill the public fields.
 */
package com.efs.sdk.net.interceptor;

import java.io.Serializable;

public final class OkHttpInterceptorModel implements Serializable {
    String requestId;
    public String url;
    public String method;
    public int status;
    public String contentType;
    public String curl;
    long createTime;
    public long startTime;
    public long endTime;

    public OkHttpInterceptorModel() {
    }

    @Override
    public final String toString() {
        // startTime and endTime are left out of this text.
        return "OkHttpInterceptorModle{mRequestId='" + this.requestId + "', mUrl='" + this.url + "', mMethod='" + this.method + "', mStatus=" + this.status + ", mContentType='" + this.contentType + "', mCreateTime=" + this.createTime + ", mCURL='" + this.curl + "'}";
    }
}
