/*
 * Generic response wrapper: data carries the typed payload, everything else comes from BaseBean.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;

/**
 * 状态码加数据的返回结构
 */
public class JsonBean<T> extends BaseBean {

    private T data;

    public T getData() {
        return data;
    }
}
