// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
