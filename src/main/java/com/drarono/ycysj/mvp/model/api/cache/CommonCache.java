/*
 * RxCache provider that caches a user list for two minutes, keyed per query.
 */
package com.drarono.ycysj.mvp.model.api.cache;

import com.drarono.ycysj.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 使用 RxCache 来构建缓存请求
 */
public interface CommonCache {

    /**
     * Each cached entry lives two minutes; the DynamicKey keeps one entry per key, and the
     * EvictProvider lets a caller drop the entry and refetch from oNoCache.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> oNoCache,
                                           DynamicKey idLastUserQueried,
                                           EvictProvider evictProvider);
}
