package com.efs.sdk.net.interceptor;

/** One request's record, created and stamped by InterceptorCache. */
public final class RequestRecord {
    /**
     * These are package-private so InterceptorCache can set uuid and createTime directly.
     */
    String uuid;
    long createTime;

    public RequestRecord() {
    }
}
