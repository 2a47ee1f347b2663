// Stand-in for Huawei's HMF Task: the pending result of an asynchronous call.
package com.huawei.hmf.tasks;

public abstract class Task<T> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();
}
