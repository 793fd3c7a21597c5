/*
 * Keeps one shared cache of per-request objects: OkHttpInterceptorModel entries keyed by request
 * id and RequestRecord entries keyed by uuid. Each getOrCreate call returns the stored entry or
 * builds one stamped with the current time, and the matching remove call drops it. Every instance
 * method locks on the singleton, so concurrent lookups and inserts on either map don't interleave.
 */
package com.efs.sdk.net.interceptor;

import java.util.HashMap;

public final class InterceptorCache {
    private static InterceptorCache instance;
    private HashMap<String, OkHttpInterceptorModel> modelMap;
    private HashMap<String, RequestRecord> recordMap;

    private InterceptorCache() {
        resetModels();
    }

    /**
     * Locks on the class, so two threads making the first call at once still create only one
     * instance.
     */
    public static synchronized InterceptorCache getInstance() {
        if (instance == null) {
            instance = new InterceptorCache();
        }
        return instance;
    }

    private void resetModels() {
        if (modelMap == null) {
            modelMap = new HashMap<>();
        }
        modelMap.clear();
    }

    /**
     * Repeated calls with one uuid return the same object, which keeps its first createTime;
     * recordMap is only built here on first use.
     */
    public final synchronized RequestRecord getOrCreateRecord(String uuid) {
        if (recordMap == null) {
            recordMap = new HashMap<>();
        }
        if (recordMap.containsKey(uuid)) {
            return recordMap.get(uuid);
        }
        RequestRecord requestRecord = new RequestRecord();
        requestRecord.uuid = uuid;
        requestRecord.createTime = System.currentTimeMillis();
        recordMap.put(uuid, requestRecord);
        return requestRecord;
    }

    public final synchronized void removeRecord(String uuid) {
        if (recordMap != null && recordMap.containsKey(uuid)) {
            this.recordMap.remove(uuid);
        }
    }

    /**
     * Same pattern as getOrCreateRecord: a second call with a known requestId returns the existing
     * model unchanged.
     */
    public final synchronized OkHttpInterceptorModel getOrCreateModel(String requestId) {
        if (modelMap == null) {
            resetModels();
        }
        OkHttpInterceptorModel model = modelMap.get(requestId);
        if (model == null) {
            OkHttpInterceptorModel newModel = new OkHttpInterceptorModel();
            newModel.requestId = requestId;
            newModel.createTime = System.currentTimeMillis();
            modelMap.put(requestId, newModel);
            return newModel;
        }
        return model;
    }

    public final synchronized void removeModel(String requestId) {
        if (modelMap != null && modelMap.containsKey(requestId)) {
            modelMap.remove(requestId);
        }
    }
}
